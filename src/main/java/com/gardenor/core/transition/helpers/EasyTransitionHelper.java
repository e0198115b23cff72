package com.gardenor.core.transition.helpers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared-element transitions between two screens: the leaving one registers its views by name
 * and starts the next screen; the arriving one names its matching views and starts its entering
 * transition once they are laid out.
 */
public final class EasyTransitionHelper {

    private EasyTransitionHelper() {
    }

    /**
     * @param activity the arriving screen; with none, the transitions are not started
     */
    public static Builder getBuilder(@Nullable Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {

        private final Activity mActivity;
        private final List<Pair<View, String>> mSharedElements = new ArrayList<>();

        private Builder(@Nullable Activity activity) {
            mActivity = activity;
        }

        public Builder registerTransition(View view, String transitionName) {
            ViewCompat.setTransitionName(view, transitionName);
            mSharedElements.add(Pair.create(view, transitionName));
            return this;
        }

        /**
         * Starts the screen with the registered views as shared elements.
         */
        @SuppressWarnings("unchecked")
        public void startActivity(Activity activity, Intent intent) {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                    mSharedElements.toArray(new Pair[0]));
            ActivityCompat.startActivity(activity, intent, options.toBundle());
        }

        /**
         * Names the view and starts the entering transition once it is about to be drawn.
         */
        public void startTransition(final View view, String transitionName) {
            ViewCompat.setTransitionName(view, transitionName);
            if (mActivity == null) {
                return;
            }
            view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                    ActivityCompat.startPostponedEnterTransition(mActivity);
                    return true;
                }
            });
        }

        public void startTransitionImmediately() {
            if (mActivity != null) {
                ActivityCompat.startPostponedEnterTransition(mActivity);
            }
        }
    }
}
