/*
 * An immersive ad page. onCreateView reads a Skin and a Panel from the arguments and loads the
 * thumbnail, video and call-to-action image from files already downloaded through
 * EasyImmersiveManager. It also tints the down-arrow images and starts a looping fade across them,
 * and it pulses the CTA image once that image loads. A click on the arrows or the CTA sends a
 * local "goToChild" broadcast carrying this page's position. Playback follows onVisible: becoming
 * visible posts a start of the video, and becoming hidden tears down the player and swaps in a
 * fresh view. onDestroyView cancels both animators.
 */
package com.gardenor.core.ads.immersive.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gardenor.core.R;
import com.gardenor.core.ads.immersive.model.Panel;
import com.gardenor.core.ads.immersive.model.Skin;
import com.gardenor.core.ads.immersive.utils.EasyImmersiveManager;
import com.gardenor.core.ads.immersive.widgets.EasyLoopingVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Immersive page playing a looping video, with animated down buttons and a call to action.
 *
 */
public class EasyImmersiveVideoLoopFragment extends EasyImmersivePageFragment {
    /**
     * Argument keys under which newInstance stores the parcelable Skin and Panel.
     */
    private static final String SKIN = "skin";
    private static final String PANEL = "panel";

    /**
     * This is applied to every step of the down-arrow sequence. Ten steps of 200 ms make one cycle
     * last 2000 ms.
     */
    private static final int ANIM_STEP_DURATION = 200;

    private EasyLoopingVideoView mVideoView;
    private ViewGroup mVideoContainer;
    private Uri mVideoUri;
    /**
     * Playback start is posted here so that it runs on the main looper after the current callback.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * The array is filled from the down-button container's children. animateDownButtons reads
     * indices 0 to 2, so the layout must provide at least three ImageView children.
     */
    private ImageView[] mDownButtons;
    private ObjectAnimator mCtaAnimator;
    private AnimatorSet mDownButtonsAnimator;

    /**
     * The panel must be non-null here because its position goes into the base bundle alongside the
     * page position.
     */
    public static EasyImmersiveVideoLoopFragment newInstance(int position, Skin skin, Panel panel) {
        Bundle args = getBundle(position, panel.getPosition());
        args.putParcelable(SKIN, skin);
        args.putParcelable(PANEL, panel);
        EasyImmersiveVideoLoopFragment fragment = new EasyImmersiveVideoLoopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isChild() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is not attached here, because the fragment framework adds the returned view
        // itself.
        View root = inflater.inflate(R.layout.easy_fragment_immersive_video_loop, container, false);

        mVideoContainer = (ViewGroup) root.findViewById(R.id.easy_video_container);
        mVideoView = (EasyLoopingVideoView) root.findViewById(R.id.easy_video);
        ImageView thumbnailView = (ImageView) root.findViewById(R.id.easy_thumbnail);
        ViewGroup downButtons = (ViewGroup) root.findViewById(R.id.easy_down_button);
        ViewGroup cta = (ViewGroup) root.findViewById(R.id.easy_cta);
        final ImageView ctaImage = (ImageView) root.findViewById(R.id.easy_cta_image);
        TextView textCta = (TextView) root.findViewById(R.id.easy_cta_text);

        EasyImmersiveManager manager = EasyImmersiveManager.get(getContext());
        Panel panel = getArguments().getParcelable(PANEL);
        Skin skin = getArguments().getParcelable(SKIN);

        // If either argument is missing, a blank layout is returned. mVideoUri then stays null, so
        // onVisible never plays anything.
        if (panel != null && skin != null) {
            File videoFile = manager.getDownloadedFile(panel.getMediaUrl());
            // The URI is null when the video was not downloaded, and onVisible then skips
            // playback.
            mVideoUri = videoFile == null ? null : Uri.fromFile(videoFile);

            File thumbnailFile = manager.getDownloadedThumbnailFile(panel.getMediaUrl());
            if (thumbnailFile != null) {
                // Glide is told not to write a disk-cache copy of this already local thumbnail.
                RequestOptions requestOptions =
                        new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide
                        .with(this)
                        .load(thumbnailFile)
                        .apply(requestOptions)
                        .into(thumbnailView);
            }

            // Down button
            View.OnClickListener goToChildClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToChild();
                }
            };

            // The skin's "bottomArrow" colour is multiplied into each arrow image.
            int colorFilter = skin.getColor("bottomArrow");
            downButtons.setOnClickListener(goToChildClick);
            mDownButtons = new ImageView[downButtons.getChildCount()];
            for (int i = 0; i < downButtons.getChildCount(); i++) {
                mDownButtons[i] = (ImageView) downButtons.getChildAt(i);
                // mutate gives each arrow its own drawable state, so the tint does not spread to
                // other users of the same drawable.
                mDownButtons[i].getDrawable().mutate().setColorFilter(colorFilter, PorterDuff.Mode.MULTIPLY);
            }
            // This starts as soon as the view is built, and the loop is only stopped by
            // onDestroyView.
            animateDownButtons();

            cta.setOnClickListener(goToChildClick);

            // CTA Image
            File ctaImageFile = manager.getDownloadedFile(panel.getCallToAction().getImage());
            // With a known target size, the CTA image gets fixed pixel dimensions. Otherwise it
            // keeps the size from the layout.
            Point imageSize = manager.getDownloadedImageTargetSize(panel.getCallToAction().getImage());
            if (imageSize != null) {
                ViewGroup.LayoutParams params = ctaImage.getLayoutParams();
                params.width = imageSize.x;
                params.height = imageSize.y;
                ctaImage.setLayoutParams(params);
            }

            // Glide caches the decoded resource on disk.
            RequestOptions requestOptions =
                    new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide
                    .with(this)
                    .asBitmap()
                    .apply(requestOptions)
                    .load(ctaImageFile)
                    .into(new BitmapImageViewTarget(ctaImage) {
                        @Override
                        public void onResourceReady(Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {
                            // super puts the bitmap into the view first. The pulse then scales it
                            // from 1 to 0.8 over 1000 ms and back in reverse, forever, so one full
                            // in-and-out cycle takes 2000 ms.
                            super.onResourceReady(resource, transition);
                            PropertyValuesHolder holder1 = PropertyValuesHolder
                                    .ofFloat("scaleX", 1f, .8f);
                            PropertyValuesHolder holder2 = PropertyValuesHolder
                                    .ofFloat("scaleY", 1f, .8f);
                            final ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(ctaImage, holder1, holder2);
                            animator.setDuration(1000);
                            animator.setRepeatCount(ObjectAnimator.INFINITE);
                            animator.setRepeatMode(ObjectAnimator.REVERSE);
                            animator.start();
                            // The animator is kept so onDestroyView can cancel it. If the image
                            // never loads, this field stays null.
                            mCtaAnimator = animator;
                        }
                    });

            // CTA Text
            textCta.setTextColor(skin.getColor("callToAction"));
            textCta.setText(panel.getCallToAction().getLabel());
        }

        return root;
    }

    /**
     * Each animator gives only an end value, so it fades from the arrow's current alpha. The ten
     * steps run one after another, brightening arrows 1 and 2 and dimming arrow 0, then flickering
     * arrow 2 and lighting arrow 1, then dimming 2 and 1 while restoring 0. The result is a
     * cascading downward pulse.
     */
    private void animateDownButtons() {
        List<Animator> animators = new ArrayList<>();
        animators.add(ObjectAnimator.ofFloat(mDownButtons[1], "alpha", 1));
        animators.add(ObjectAnimator.ofFloat(mDownButtons[0], "alpha", 0));
        animators.add(ObjectAnimator.ofFloat(mDownButtons[2], "alpha", 1));
        animators.add(ObjectAnimator.ofFloat(mDownButtons[1], "alpha", 0));
        animators.add(ObjectAnimator.ofFloat(mDownButtons[2], "alpha", 0));
        animators.add(ObjectAnimator.ofFloat(mDownButtons[2], "alpha", 1));
        animators.add(ObjectAnimator.ofFloat(mDownButtons[1], "alpha", 1));
        animators.add(ObjectAnimator.ofFloat(mDownButtons[2], "alpha", 0));
        animators.add(ObjectAnimator.ofFloat(mDownButtons[0], "alpha", 1));
        animators.add(ObjectAnimator.ofFloat(mDownButtons[1], "alpha", 0));

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(ANIM_STEP_DURATION);
        animatorSet.playSequentially(animators);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            // AnimatorSet.cancel also triggers onAnimationEnd, so without this flag, cancelling in
            // onDestroyView would restart the loop.
            private boolean mCanceled;

            @Override
            public void onAnimationStart(Animator animation) {
                // The flag is reset on every start, including each restart from onAnimationEnd.
                mCanceled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCanceled) {
                    // Restarting the same set when it ends, instead of using a repeat count, is
                    // what makes the sequence loop.
                    animatorSet.start();
                }
            }
        });
        animatorSet.start();
        mDownButtonsAnimator = animatorSet;
    }

    private synchronized void goToChild() {
        Intent intent = new Intent("goToChild");
        // mPosition is the page position held by the base fragment. LocalBroadcastManager delivers
        // the intent only to in-process receivers registered for "goToChild".
        intent.putExtra("position", mPosition);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    /**
     * The player is stopped and released, then replaced by a new EasyLoopingVideoView with the
     * same id and full-size parameters. The next onVisible(true) therefore has an unused view to
     * play in, and mVideoView is never left null after the first call.
     */
    private void destroyVideoView() {
        if (mVideoView != null) {
            mVideoView.stopPlayback();
            mVideoView.release(true);
            mVideoContainer.removeView(mVideoView);
            mVideoView = new EasyLoopingVideoView(getContext());
            mVideoView.setId(R.id.easy_video);
            mVideoView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            mVideoContainer.addView(mVideoView);
        }
    }

    @Override
    public void onVisible(boolean visible) {
        super.onVisible(visible);
        if (mVideoUri != null && mVideoView != null) {
            if (visible) {
                // The runnable reads mVideoView when it runs, so if the view was swapped in the
                // meantime, the video starts in the newer one.
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mVideoView.setVideoURI(mVideoUri);
                        mVideoView.start();
                    }
                });
            } else {
                // Hiding the page frees the player rather than pausing it, and becoming visible
                // again reloads the URI from scratch.
                destroyVideoView();
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (mCtaAnimator != null) {
            // Cancelling the CTA pulse stops its infinite repeat.
            mCtaAnimator.cancel();
            mCtaAnimator = null;
        }
        if (mDownButtonsAnimator != null) {
            // The down-arrow loop sees the cancel flag and does not restart.
            mDownButtonsAnimator.cancel();
            mDownButtonsAnimator = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is also released here, covering a page that never received onVisible(false).
        destroyVideoView();
    }
}
