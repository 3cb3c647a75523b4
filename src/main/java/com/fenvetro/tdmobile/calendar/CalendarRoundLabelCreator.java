/*
 * Builds round event labels: a filled circle in the event type's color with the type's icon for a
 * given count cut out of it, sized by the calendar label dimensions. One drawable per event type
 * is cached together with the count it was drawn for, and it is rebuilt when another count is
 * requested or after the label size changes. Both paints are created lazily and reused for every
 * drawing.
 */
package com.fenvetro.tdmobile.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.calendar.data.EventType;

import java.util.HashMap;
import java.util.Map;

public class CalendarRoundLabelCreator {

    public final Context context;
    public final Map<EventType, BitmapDrawable> drawableCache;
    /**
     * Count each cached drawable was drawn with; checked together with drawableCache to decide
     * whether the cached label can be reused.
     */
    private final Map<EventType, Integer> drawableCounts = new HashMap<>();
    public Paint fillPaint;
    public Paint clearPaint;
    public int labelWidth;
    public int labelHeight;

    public CalendarRoundLabelCreator(Context context) {
        this.context = context;
        this.drawableCache = new HashMap<>();

        Resources res = context.getResources();
        this.labelWidth = res.getDimensionPixelOffset(R.dimen.calendar_label_width);
        this.labelHeight = res.getDimensionPixelOffset(R.dimen.calendar_label_height);
    }

    public BitmapDrawable createDrawable(EventType eventType) {
        return createDrawable(eventType, 1);
    }

    public BitmapDrawable createDrawable(EventType eventType, int count) {
        // The cache key is the event type. The cached drawable is redrawn when a different count
        // is requested for that type.
        BitmapDrawable drawable = drawableCache.get(eventType);
        Integer cachedCount = drawableCounts.get(eventType);
        if (drawable == null || cachedCount == null || cachedCount != count) {
            Paint fillPaint = getFillPaint();
            // The shared fill paint's color is overwritten on each build, so it holds only the
            // latest type's color.
            fillPaint.setColor(eventType.getColor());

            Bitmap bitmap = Bitmap.createBitmap(labelWidth, labelHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Circle of diameter labelWidth centered in the bitmap; if the height is smaller than
            // the width, top and bottom are clipped.
            canvas.drawCircle(labelWidth / 2f, labelHeight / 2f, labelWidth / 2f, getFillPaint());
            Bitmap iconBitmap = eventType.loadIcon(context, count);
            if (iconBitmap != null) {
                // Drawn with the DST_OUT paint, so the icon's opaque pixels erase the circle
                // beneath and show as a transparent cutout; integer halving centers it, e.g. a 40
                // px label and 25 px icon give an offset of 7.
                canvas.drawBitmap(iconBitmap, (labelWidth - iconBitmap.getWidth()) / 2, (labelHeight - iconBitmap.getHeight()) / 2, getClearPaint());
            }
            drawable = new BitmapDrawable(context.getResources(), bitmap);
            drawableCache.put(eventType, drawable);
            drawableCounts.put(eventType, count);
            drawable.setBounds(0, 0, labelWidth, labelHeight);
        }
        return drawable;
    }

    public final Paint getClearPaint() {
        if (clearPaint == null) {
            clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // DST_OUT keeps the destination only where the source is transparent.
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        }
        return clearPaint;
    }

    public final Paint getFillPaint() {
        if (fillPaint == null) {
            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        return fillPaint;
    }

    public int getLabelHeight() {
        return labelHeight;
    }

    public int getLabelWidth() {
        return labelWidth;
    }

    public void setLabelHeight(int labelHeight) {
        // Clearing the cache forces every type to be redrawn at the new size; leftover counts do
        // not matter, since a missing drawable alone triggers a redraw.
        this.drawableCache.clear();
        this.labelHeight = labelHeight;
    }

    public void setLabelWidth(int labelWidth) {
        this.drawableCache.clear();
        this.labelWidth = labelWidth;
    }

}
