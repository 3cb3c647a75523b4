package com.obridex.accountprotection.collection.utils;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * this class calculates the keyboard height from the IME insets of the root window,
 * returning -1 when it cannot be determined
 */
public class KeyboardService {

    public static int calculateKeyboardHeight(@Nullable View view) {
        return getKeyboardInsetHeight(view);
    }

    /**
     * Returns the bottom IME inset in pixels, 0 when the keyboard is hidden, or -1 for a null
     * view, a detached view without root insets, or any failure.
     */
    public static int getKeyboardInsetHeight(View view) {
        if (view == null) {
            return -1;
        }

        try {
            WindowInsetsCompat rootWindowInsetsCompat = ViewCompat.getRootWindowInsets(view);
            if (rootWindowInsetsCompat == null) {
                return -1;
            }

            // Only the bottom edge is read, since the on-screen keyboard rises from the bottom of
            // the window.
            Insets inset = rootWindowInsetsCompat.getInsets(WindowInsetsCompat.Type.ime());
            return inset.bottom;
        } catch (Throwable ignore) {
        }
        return -1;
    }
}
