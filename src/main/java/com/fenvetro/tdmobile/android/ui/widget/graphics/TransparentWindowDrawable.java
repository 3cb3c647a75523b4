package com.fenvetro.tdmobile.android.ui.widget.graphics;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * Drawable that allows to draw something everywhere and leaves transparent area inside of it
 */
public class TransparentWindowDrawable extends Drawable {

    public final Rect windowRect = new Rect();
    public Paint paint;

    /**
     * Creates {@link TransparentWindowDrawable} with color from passed {@link View}'s background {@link Drawable}
     * @param view {@link View} to read background color.
     * If {@link View}'s background not {@link ColorDrawable}, color will be opaque black
     */
    public TransparentWindowDrawable(@NonNull View view) {
        Drawable background = view.getBackground();
        if(background instanceof ColorDrawable){
            int color = ((ColorDrawable)background).getColor();
            initPaint(color);
        }else{
            initPaint(Color.BLACK);
        }
    }

    /**
     * Fills with the given color, leaving the window rectangle empty.
     */
    public TransparentWindowDrawable(@ColorInt int color){
        initPaint(color);
    }

    /**
     * Creates a fresh Paint each call, so alpha and color filter set earlier are lost.
     */
    public final void initPaint(@ColorInt int color) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
    }

    /**
     * Sets rectangle in view coordinates that corresponds semi-transparent view's window.
     * Drawable will leave this region untouched .
     * @param left The X coordinate of the left side of the rectangle
     * @param top The Y coordinate of the top of the rectangle
     * @param right The X coordinate of the right side of the rectangle
     * @param bottom The Y coordinate of the bottom of the rectangle
     */
    public void setWindowRect(int left, int top, int right, int bottom) {
        // Coordinates are relative to the drawable's canvas. An empty rect leaves nothing cut out,
        // so the whole bounds are filled.
        windowRect.set(left, top, right, bottom);
        invalidateSelf();
    }

    public void setWindowRect(Rect rect) {
        // The values are copied into windowRect, so later changes to the argument have no effect.
        windowRect.set(rect);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // Everything except the window is kept drawable; save and restore keep this clip from
        // affecting later drawing on the same canvas.
        canvas.clipRect(windowRect, Region.Op.DIFFERENCE);
        canvas.drawRect(getBounds(), paint);
        canvas.restore();
    }

    @Override
    public int getOpacity() {
        // The window area is left transparent, so the drawable is always translucent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }
}
