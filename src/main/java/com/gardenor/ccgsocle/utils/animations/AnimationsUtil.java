package com.gardenor.ccgsocle.utils.animations;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.OvershootInterpolator;

/**
 * View animations shared by the screens.
 */
public final class AnimationsUtil {

    private AnimationsUtil() {
    }

    /**
     * Pops the view in (scaling up from nothing, made visible first) or out (scaling down to
     * nothing, then given the visibility).
     *
     * @param visibility View.VISIBLE pops in; GONE or INVISIBLE pops out
     */
    public static void popAnim(final int visibility, final View view, int startDelay, int duration) {
        view.animate().cancel();
        if (visibility == View.VISIBLE) {
            view.setScaleX(0f);
            view.setScaleY(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().scaleX(1f).scaleY(1f)
                    .setStartDelay(startDelay).setDuration(duration)
                    .setInterpolator(new OvershootInterpolator())
                    .setListener(null)
                    .start();
        } else {
            view.animate().scaleX(0f).scaleY(0f)
                    .setStartDelay(startDelay).setDuration(duration)
                    .setInterpolator(null)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            view.setVisibility(visibility);
                        }
                    })
                    .start();
        }
    }
}
