package com.gardenor.util.io;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;

/**
 * Helpers on streams and sizes.
 */
public final class IOUtil {

    private IOUtil() {
    }

    /**
     * Closes the stream, if any, ignoring a failure to close.
     */
    public static void closeQuietly(@Nullable Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing left to do with a stream that fails to close
            }
        }
    }
}
