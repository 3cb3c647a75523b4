package com.fenvetro.tdmobile.android.ui.quotes.details.depth.hist;

import android.content.Context;
import android.content.res.TypedArray;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;

/**
 * Set of colors to be drawn as instrument's pieces in histogram
 */
public class PriceColors {

    public final int[] colors;

    public PriceColors(Context context) {
        colors = loadColors(context);
    }

    public final int[] loadColors(Context context) {
        int colorListId = ThemeManager.getRes(context, R.attr.priceColorList);
        TypedArray colorsTypedArray = context.getResources().obtainTypedArray(colorListId);
        int[] colorsList = new int[colorsTypedArray.length()];
        for (int i = 0; i < colorsTypedArray.length(); i++) {
            // An entry that does not resolve to a color becomes 0.
            colorsList[i] = colorsTypedArray.getColor(i, 0);
        }
        // The typed array is recycled only after every color has been copied out, since it can't
        // be read once recycled.
        colorsTypedArray.recycle();
        return colorsList;
    }

    /**
     * Returns color for given {@code position}.
     * If {@code position} is invalid, returns color for last item.
     *
     * @param position the position to get color for.
     * @return the color for given {@code position}.
     */
    public int getPriceColor(int position) {
        int result;
        // Any out-of-range position, negative or past the end, falls back to the last color; an
        // empty list gives color 0.
        if ((position <= -1) || (position >= colors.length)) {
            result = colors.length > 0 ? colors[colors.length - 1] : 0;
        } else {
            result = colors[position];
        }
        return result;
    }
}
