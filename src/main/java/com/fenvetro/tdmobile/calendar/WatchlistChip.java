/*
 * Image span that draws a watchlist icon inside text, aligned to the bottom of the line.
 */
package com.fenvetro.tdmobile.calendar;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class WatchlistChip extends ImageSpan {
    public WatchlistChip(Drawable watchlistIcon) {
        super(watchlistIcon, ALIGN_BOTTOM);
    }
}
