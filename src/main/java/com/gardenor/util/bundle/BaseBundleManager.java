package com.gardenor.util.bundle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Typed wrapper over one Bundle: subclasses add attach/extract pairs on {@link #getBundle()}.
 * {@code from} copies the extras of a screen into the bundle; {@code into} copies the bundle out
 * as a fragment's arguments, an intent's extras or into a saved state.
 *
 * @param <T> the subclass, returned by {@code from} for chaining
 */
public abstract class BaseBundleManager<T extends BaseBundleManager<T>> {

    private final Bundle mBundle = new Bundle();

    @NonNull
    public Bundle getBundle() {
        return mBundle;
    }

    /**
     * Reads the extras of the intent that started the activity.
     */
    public T from(@NonNull Activity activity) {
        return from(activity.getIntent());
    }

    /**
     * Reads the fragment's arguments.
     */
    public T from(@NonNull Fragment fragment) {
        return from(fragment.getArguments());
    }

    public T from(@Nullable Intent intent) {
        return from(intent == null ? null : intent.getExtras());
    }

    /**
     * A null bundle adds nothing, so every extract then returns its default.
     */
    @SuppressWarnings("unchecked")
    public T from(@Nullable Bundle bundle) {
        if (bundle != null) {
            mBundle.putAll(bundle);
        }
        return (T) this;
    }

    /**
     * Adds the values to the fragment's arguments, keeping the ones already there.
     */
    public void into(@NonNull Fragment fragment) {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            fragment.setArguments(new Bundle(mBundle));
        } else {
            arguments.putAll(mBundle);
        }
    }

    public void into(@NonNull Intent intent) {
        intent.putExtras(mBundle);
    }

    public void into(@NonNull Bundle bundle) {
        bundle.putAll(mBundle);
    }
}
