package com.gardenor.util.collection;

import androidx.annotation.Nullable;

import java.util.Collection;

/**
 * Helpers on collections.
 */
public final class IterUtil {

    private IterUtil() {
    }

    /**
     * @return true when the collection is null or holds nothing
     */
    public static boolean isEmpty(@Nullable Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
