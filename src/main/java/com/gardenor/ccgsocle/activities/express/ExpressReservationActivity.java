/*
 * Shows the express showtime screen, opened from a floating action button that morphs into it
 * through a shared-element transition on API 21 and above. openMe collects the button and any
 * system bar backgrounds as shared elements. onCreate enables content transitions, postpones entry
 * until the first pre-draw, and installs enter and return transitions that cross-fade the button
 * icon, with the enter also sliding the showtime container into place. A listener set with
 * setOnAnimationFinishListener is told when the enter transition ends. Below API 21 the screen
 * opens with no transition.
 */
package com.gardenor.ccgsocle.activities.express;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.activities.base.BaseToolbarActivity;
import com.gardenor.ccgsocle.fragments.express.ExpressReservationFragment;
import com.gardenor.core.coordinator.models.EasyToolbarParams;
import com.gardenor.core.floatingactionbutton.views.EasyFloatingActionButton;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ExpressReservationActivity extends BaseToolbarActivity {

    /**
     * Extra key under which openMe stores the calling activity's hashCode.
     */
    private static final String ARG_UNIQUE_ID_TRANSITION = "arg_unique_id_transition";

    /**
     * Held weakly so this activity does not keep the listener reachable. Once collected, it is
     * skipped at transition end.
     */
    private WeakReference<OnAnimationFinishListener> mOnAnimationFinishListenerWeakReference;

    public static void openMe(Activity activity, FloatingActionButton fab) {
        Intent intent = new Intent(activity, ExpressReservationActivity.class);

        // Shared elements are matched by transition name, so the fab's name must also be set on
        // the matching view in the opened screen.
        if (Build.VERSION.SDK_INT >= 21) {
            List<Pair<View, String>> pairs = new ArrayList<>();
            pairs.add(Pair.create((View) fab, fab.getTransitionName()));
            prepareDecorForAnimation(activity, pairs);

            // The status bar and navigation bar backgrounds are included in the transition
            // so that they are not drawn underneath the activity transitions
            Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                    pairs.toArray(new Pair[pairs.size()])).toBundle();

            // Keep a unique identifier to keep track of the calling Activity
            intent.putExtra(ARG_UNIQUE_ID_TRANSITION, activity.hashCode());

            activity.startActivity(intent, options);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Adds the navigation bar and status bar backgrounds of the decor, when present, to the shared elements.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static void prepareDecorForAnimation(Activity screen, List<Pair<View, String>> views) {
        // Each background is looked up in the decor and added only when found. Either lookup can
        // return null, so the list gains zero, one or two pairs.
        View decor = screen.getWindow().getDecorView();
        View navigationBackground = decor.findViewById(android.R.id.navigationBarBackground);
        View statusBackground = decor.findViewById(android.R.id.statusBarBackground);
        if (navigationBackground != null) {
            views.add(Pair.create(navigationBackground, "android:navigation:background"));
        }
        if (statusBackground != null) {
            views.add(Pair.create(statusBackground, "android:status:background"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate because window features must be set before any content
        // is added. With the overlay off, shared elements draw inside the normal view hierarchy
        // rather than above it.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setSharedElementsUseOverlay(false);
        }

        super.onCreate(savedInstanceState);

        // Shows the up arrow with the default indicator, through the -1 path in the base class.
        activateHomeAsUp();

        if (Build.VERSION.SDK_INT >= 21) {
            // Entry waits until the layout exists. The one-shot pre-draw listener below resumes it
            // on the first frame.
            postponeEnterTransition();

            final View decor = getWindow().getDecorView();
            decor.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public boolean onPreDraw() {
                    // Removed first because pre-draw fires on every frame, and the transition must
                    // start only once.
                    decor.getViewTreeObserver().removeOnPreDrawListener(this);
                    startPostponedEnterTransition();
                    // Returning true lets this first frame draw.
                    return true;
                }
            });

            // Both transitions are installed while entry is still postponed, before it can start.
            setupEnterAnimation();
            setupReturnAnimation();
        }
    }

    /**
     * Moves the background to translationY 0 with a decelerating curve over
     * express_animation_duration. Nothing happens if the view is absent.
     */
    private void animateExpressShowtimeContainer(){
        FrameLayout expressShowTimesBackground = (FrameLayout) findViewById(R.id.express_showtimes_background);
        if(expressShowTimesBackground!= null){
            expressShowTimesBackground.animate()
                    .setDuration(getResources().getInteger(R.integer.express_animation_duration))
                    .translationY(0.0f)
                    .setInterpolator(new LinearOutSlowInInterpolator())
                    .start();
        }
    }

    @TargetApi(21)
    private void setupEnterAnimation() {
        // On enter, the container slide and the icon cross-fade both begin when the shared element
        // starts moving.
        Transition transition = TransitionInflater.from(this).inflateTransition(R.transition.open_express_transition);
        getWindow().setSharedElementEnterTransition(transition);
        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                final EasyFloatingActionButton fab = (EasyFloatingActionButton) findViewById(R.id.fab);
                animateExpressShowtimeContainer();
                if (fab != null) {
                    // Index 0 shows first and startTransition fades to index 1, so the icon goes
                    // from express-reserve to location. Cross-fade hides the first layer as the
                    // second appears.
                    Drawable[] drawables = new Drawable[]{
                            ContextCompat.getDrawable(ExpressReservationActivity.this, R.drawable.fab_express_reserve),
                            ContextCompat.getDrawable(ExpressReservationActivity.this, R.drawable.fab_location)
                    };
                    TransitionDrawable fabTransitionDrawable = new TransitionDrawable(drawables);
                    fab.setImageDrawable(fabTransitionDrawable);
                    fabTransitionDrawable.setCrossFadeEnabled(true);
                    fabTransitionDrawable.startTransition(getResources().getInteger(R.integer.express_animation_duration));
                }

            }

            @Override
            public void onTransitionEnd(Transition transition) {
                // Removes itself so it does not fire again if the same transition object runs
                // later.
                transition.removeListener(this);
                // With no listener registered, or one already collected, nobody is notified.
                if (mOnAnimationFinishListenerWeakReference != null && mOnAnimationFinishListenerWeakReference.get() != null) {
                    mOnAnimationFinishListenerWeakReference.get().onAnimationFinish();
                }
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                // nothing
            }

            @Override
            public void onTransitionPause(Transition transition) {
                // nothing
            }

            @Override
            public void onTransitionResume(Transition transition) {
                // nothing
            }
        });
    }

    @TargetApi(21)
    private void setupReturnAnimation() {
        // The return transition reverses the icon, from location back to express-reserve. It does
        // not animate the container or call the finish listener.
        Transition transition = TransitionInflater.from(this).inflateTransition(R.transition.close_express_transition);
        getWindow().setSharedElementReturnTransition(transition);
        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                final EasyFloatingActionButton fab = (EasyFloatingActionButton) findViewById(R.id.fab);
                if (fab != null) {
                    Drawable[] drawables = new Drawable[]{
                            ContextCompat.getDrawable(ExpressReservationActivity.this, R.drawable.fab_location),
                            ContextCompat.getDrawable(ExpressReservationActivity.this, R.drawable.fab_express_reserve)
                    };
                    TransitionDrawable fabTransitionDrawable = new TransitionDrawable(drawables);
                    fab.setImageDrawable(fabTransitionDrawable);
                    fabTransitionDrawable.setCrossFadeEnabled(true);
                    fabTransitionDrawable.startTransition(getResources().getInteger(R.integer.express_animation_duration));
                }
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                transition.removeListener(this);
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                // nothing
            }

            @Override
            public void onTransitionPause(Transition transition) {
                // nothing
            }

            @Override
            public void onTransitionResume(Transition transition) {
                // nothing
            }
        });
    }

    @Override
    public Fragment getContentFragment() {
        return ExpressReservationFragment.getInstance();
    }

    @Override
    public EasyToolbarParams createToolbarParams() {
        EasyToolbarParams toolbarParams = new EasyToolbarParams();
        toolbarParams.title = getResources().getString(R.string.express_showtime);
        toolbarParams.isCollapsing = true;
        return toolbarParams;
    }

    public void setOnAnimationFinishListener(OnAnimationFinishListener onAnimationFinishListener) {
        // Replaces any earlier listener. Passing null stores a reference whose get() is null, so
        // no callback is made.
        mOnAnimationFinishListenerWeakReference= new WeakReference<>(onAnimationFinishListener);
    }

    /**
     * Interface for listening finish animation event.
     */
    public interface OnAnimationFinishListener {
        void onAnimationFinish();
    }
}
