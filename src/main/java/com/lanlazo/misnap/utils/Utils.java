package com.lanlazo.misnap.utils;

import android.content.Context;
import android.view.Surface;
import android.view.WindowManager;

/**
 * Device orientation helpers of the capture flow.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * @return how far the display is turned from its natural orientation: 0, 90, 180 or 270
     * degrees (0 when it cannot be read)
     */
    @SuppressWarnings("deprecation")
    public static int getCameraRotationDegrees(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return 0;
        }
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            case Surface.ROTATION_0:
            default:
                return 0;
        }
    }

    /**
     * @return the basic orientation of the current configuration: 1 for portrait, 2 for landscape
     * (the values of {@link android.content.res.Configuration#ORIENTATION_PORTRAIT} and
     * {@link android.content.res.Configuration#ORIENTATION_LANDSCAPE})
     */
    public static int getDeviceBasicOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }
}
