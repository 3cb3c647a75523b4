/*
 * Packs the color picker arguments into a Bundle and the chosen color into a result Intent, and
 * reads them back with defaults for null or missing values: color and color source default to 0,
 * and opacity defaults to 255.
 */
package com.fenvetro.tdmobile.chart.settings.color;

import android.content.Intent;
import android.os.Bundle;

public class ColorPickerMarshaller {
    static final String COLOR_EXTRA = "COLOR_EXTRA";
    private static final String COLOR_SOURCE_EXTRA = "COLOR_SOURCE_EXTRA";
    private static final String COLOR_SOURCE_OPACITY_EXTRA = "COLOR_SOURCE_OPACITY_EXTRA";

    public static Bundle argsToBundle(int colorValue, int colorSource) {
        final Bundle bundle = new Bundle(2);
        bundle.putInt(COLOR_EXTRA, colorValue);
        bundle.putInt(COLOR_SOURCE_EXTRA, colorSource);
        return bundle;
    }

    public static Bundle argsToBundle(int colorValue, int colorSource, int opacity) {
        final Bundle bundle = new Bundle(2);
        bundle.putInt(COLOR_EXTRA, colorValue);
        bundle.putInt(COLOR_SOURCE_EXTRA, colorSource);
        bundle.putInt(COLOR_SOURCE_OPACITY_EXTRA, opacity);
        return bundle;
    }

    public static int colorFromIntent(Intent intent) {
        // COLOR_EXTRA is shared with colorToIntent, so this reads back the color the picker
        // returned; a null intent gives 0.
        return intent != null ? intent.getIntExtra(COLOR_EXTRA, 0) : 0;
    }

    public static int colorFromBundle(Bundle bundle) {
        return bundle != null ? bundle.getInt(COLOR_EXTRA, 0) : 0;
    }

    public static int colorSourceFromBundle(Bundle bundle) {
        return bundle != null ? bundle.getInt(COLOR_SOURCE_EXTRA, 0) : 0;
    }

    public static int colorSourceOpacityFromBundle(Bundle bundle) {
        // 255 is full alpha, so a picker opened without an opacity shows opaque colors.
        return bundle != null ? bundle.getInt(COLOR_SOURCE_OPACITY_EXTRA, 255) : 255;
    }

    public static Intent colorToIntent(int color) {
        Intent intent = new Intent();
        intent.putExtra(COLOR_EXTRA, color);
        return intent;
    }
}
