package com.gardenor.ccgsocle.utils;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.Nullable;

/**
 * Checks of the sign-up form's fields. Null or empty values are invalid.
 */
public final class FormUtil {

    /**
     * The shortest password accepted, as for a fidelity card's password.
     */
    private static final int PASSWORD_MIN_LENGTH = 6;

    private FormUtil() {
    }

    public static boolean isValidEmail(@Nullable String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPassword(@Nullable String password) {
        return password != null && password.length() >= PASSWORD_MIN_LENGTH;
    }
}
