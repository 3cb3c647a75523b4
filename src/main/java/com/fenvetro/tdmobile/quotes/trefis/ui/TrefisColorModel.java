/*
 * Derives the colors for division charts from a themed palette and the app's color inversion
 * setting.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui;

import android.content.Context;
import android.graphics.Color;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public final class TrefisColorModel {

    /**
     * The palette index comes from numChildren clamped to the array bounds, and treeLevel is
     * clamped to 0..6. Opacity drops by 0.15 per level: level 0 gives alpha 255, and level 4 gives
     * 1 − 0.6 = 0.4, so round(0.4 × 255) = 102.
     */
    public static int getDivisionColor(Context context, int numChildren, int treeLevel) {
        int[] colors = context.getResources().getIntArray(R.array.profile_color_chart);
        if (numChildren < 0) {
            numChildren = 0;
        } else if (numChildren >= colors.length) {
            numChildren = colors.length - 1;
        }
        if (treeLevel < 0) {
            treeLevel = 0;
        } else if (treeLevel > 6) {
            treeLevel = 6;
        }
        final float alpha = 1 - treeLevel * 0.15f;
        int originalColor = colors[numChildren];

        int newAlpha = (int) Math.round(alpha * 255);
        int red = Color.red(originalColor);
        int green = Color.green(originalColor);
        int blue = Color.blue(originalColor);

        return Color.argb(newAlpha, red, green, blue);
    }

    /**
     * When the user has colors inverted, debt is shown in green instead of red.
     */
    public static int getDebtColor(Context context) {
        return context.getResources().getColor(UiUtils.isColorsInverted(context) ? R.color.tda_green_32 : R.color.tda_red_60);
    }
}
