package com.gardenor.util.string;

import androidx.annotation.Nullable;

/**
 * Helpers on strings.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * Upper-cases the first character and keeps the rest: "drame" gives "Drame". Null and empty
     * strings come back as they are.
     */
    @Nullable
    public static String capitalize(@Nullable String string) {
        if (string == null || string.isEmpty()) {
            return string;
        }
        return string.substring(0, 1).toUpperCase() + string.substring(1);
    }
}
