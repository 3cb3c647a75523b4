package com.obridex.accountprotection.collection.utils;

import android.os.Build;
import android.view.MotionEvent;

public class OverlayDetectionService {

    // returns whether the touch event was received while the window was obscured by another window
    public static boolean isOverlayDetected(MotionEvent event) {
        // Stays false if reading the flags throws, so a failure reads as no overlay.
        boolean wasOverlayDetected = false;

        try {
            int flags = event.getFlags();

            // window was obscured when the touch was delivered
            boolean filterTouchesWhenObscured = (flags & MotionEvent.FLAG_WINDOW_IS_OBSCURED) != 0;

            // window was partially obscured (available from API 29)
            boolean filterTouchesNotVisible = false;
            // The partially obscured flag exists only from API 29; on older devices only the fully
            // obscured flag is checked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                filterTouchesNotVisible = (flags & MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED) != 0;
            }
            if (filterTouchesWhenObscured || filterTouchesNotVisible) {
                wasOverlayDetected = true;
            }
        } catch (Throwable ignore) {
        }

        return wasOverlayDetected;
    }
}
