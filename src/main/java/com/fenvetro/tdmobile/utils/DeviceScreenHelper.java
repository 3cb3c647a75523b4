/*
 * Caches screen size and density in static fields on first request. The usable size comes from the
 * resources' display metrics, the real size from the default display's real metrics, and the
 * density from the window manager's metrics. Each size pair stores the shorter side as width and
 * the longer as height, so the values do not depend on orientation at the time of measuring. Null
 * means not measured; once set, the getters return the stored values.
 */
package com.fenvetro.tdmobile.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class DeviceScreenHelper {
    public static Integer deviceWidth = null;
    public static Integer deviceHeight = null;

    public static Integer realDeviceWidth = null;
    public static Integer realDeviceHeight = null;

    public static Float density = null;

    public static void cacheScreenSize(Context context) {
        // Only the width is checked, since width and height are always set together.
        if (deviceWidth == null) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

            int w = displayMetrics.widthPixels;
            int h = displayMetrics.heightPixels;

            // Example: a landscape report of 2400x1080 stores width 1080 and height 2400.
            if (w < h) {
                deviceWidth = w;
                deviceHeight = h;
            } else {
                deviceWidth = h;
                deviceHeight = w;
            }
        }
    }

    public static void cacheRealScreenSize(Context context) {
        if (realDeviceWidth == null) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getRealMetrics(displayMetrics);

            int w = displayMetrics.widthPixels;
            int h = displayMetrics.heightPixels;

            if (w < h) {
                realDeviceWidth = w;
                realDeviceHeight = h;
            } else {
                realDeviceWidth = h;
                realDeviceHeight = w;
            }
        }
    }

    public static int getDeviceWidth(@NonNull Context context) {
        cacheScreenSize(context);
        return deviceWidth;
    }

    public static int getDeviceHeight(@NonNull Context context) {
        cacheScreenSize(context);
        return deviceHeight;
    }

    public static int getRealDeviceWidth(@NonNull Context context) {
        cacheRealScreenSize(context);
        return realDeviceWidth;
    }

    public static int getRealDeviceHeight(@NonNull Context context) {
        cacheRealScreenSize(context);
        return realDeviceHeight;
    }

    public static double dpToPx(float dp, @NonNull Context context){
        // Multiplies by the cached density and does not round; e.g. 16 dp at density 2.75 gives
        // 44.0 px.
        return dp * getDensity(context);
    }

    public static float getDensity(@NonNull Context context){
        if (density == null){
            // The density comes from the default display's metrics, a different source from the
            // resources metrics read by cacheScreenSize.
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            density = metrics.density;
        }

        return density;
    }
}
