/*
 * Static debug hooks that do nothing when called: init, setLeakCanaryEnabled and failDebug have
 * empty bodies, and getName returns an empty string for any argument, null included.
 */
package com.fenratia;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DebugUtils {
    /**
     * Unchecked, so it can be thrown without a throws clause.
     */
    public static class AssertionFailure extends RuntimeException {
        public AssertionFailure() {
            super();
        }

        public AssertionFailure(String message) {
            super(message);
        }
    }

    public static void init(Context context) {
    }

    public static void setLeakCanaryEnabled(boolean enabled) {
    }

    public static void failDebug(String message) {
    }

    /**
     * @param object any object
     * @return an empty name
     */
    @NonNull
    public static String getName(@Nullable Object object) {
        return "";
    }
}
