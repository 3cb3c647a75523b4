/*
 * Measures action bar, navigation bar and status bar heights in pixels and keeps each in a static
 * Integer on first request. Null means not measured yet. Once a value is stored, these methods
 * return it without measuring again, so a failed or missing lookup stays cached as 0.
 */
package com.fenvetro.tdmobile.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class BarsHeightHelper {
    public static Integer statusBarHeightCache = null;
    public static Integer navigationBarHeightCache = null;
    public static Integer actionBarHeightCache = null;

    public static int getActionBarHeight(@NonNull Context context) {
        if (actionBarHeightCache == null) {
            // Stored as 0 before resolving, so a theme without the attribute caches 0.
            actionBarHeightCache = 0;
            TypedValue actionbarSize = new TypedValue();
            // Resolves the theme's actionBarSize attribute and converts its complex dimension with
            // the resources' display metrics.
            if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, actionbarSize, true)) {
                actionBarHeightCache = TypedValue.complexToDimensionPixelSize(actionbarSize.data, context.getResources().getDisplayMetrics());
            }
        }
        return actionBarHeightCache;
    }

    public static int getNavigationBarHeight(@NonNull Context context) {
        if (navigationBarHeightCache == null) {
            // Set to 0 before measuring, so an exception below is printed and 0 stays cached.
            navigationBarHeightCache = 0;
            try {
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = windowManager.getDefaultDisplay();

                DisplayMetrics displayMetrics = new DisplayMetrics();
                DisplayMetrics realDisplayMetrics = new DisplayMetrics();

                display.getMetrics(displayMetrics);
                display.getRealMetrics(realDisplayMetrics);

                int displayHeight = displayMetrics.heightPixels;
                int realDisplayHeight = realDisplayMetrics.heightPixels;

                // Taken as the real display height minus the usable height; e.g. 2400 real and
                // 2274 usable gives 126. Equal heights leave 0.
                if (displayHeight != realDisplayHeight) {
                    navigationBarHeightCache = realDisplayHeight - displayHeight;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return navigationBarHeightCache;
    }

    public static int getStatusBarHeight(@NonNull Context context) {
        if (statusBarHeightCache == null) {
            // Looks up the platform dimen by name; getIdentifier returns 0 when none is found,
            // which gives a height of 0.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            statusBarHeightCache = resourceId > 0
                    ? context.getResources().getDimensionPixelSize(resourceId)
                    : 0;
        }
        return statusBarHeightCache;
    }
}
