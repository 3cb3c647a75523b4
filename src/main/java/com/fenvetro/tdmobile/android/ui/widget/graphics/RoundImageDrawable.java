/*
 * Draws a bitmap cut to a circle: a clamped BitmapShader on an anti-aliased paint fills a circle
 * centred in the inset bounds. onBoundsChange derives those bounds from the assigned rectangle
 * shrunk by the inset on each side, and draw reads them, so nothing is drawn until bounds are set.
 * The intrinsic size is the bitmap's own size.
 */
package com.fenvetro.tdmobile.android.ui.widget.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class RoundImageDrawable extends Drawable {

    public final Paint paint;
    public final int inset;
    public final RectF bounds = new RectF();
    public final int intrinsicWidth;
    public final int intrinsicHeight;

    public RoundImageDrawable(Bitmap bitmap, int borderInset) {
        // No local matrix is set, so the bitmap is sampled at its native size from the canvas
        // origin; CLAMP extends its edge pixels beyond it instead of tiling.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        intrinsicWidth = bitmap.getWidth();
        intrinsicHeight = bitmap.getHeight();
        inset = borderInset;
    }

    @Override
    public void draw(Canvas canvas) {
        // The radius uses the smaller side, so on non-square bounds the circle stays within the
        // shorter side.
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        // Centre of the inset bounds; e.g. bounds from 4 to 96 across and 4 to 56 down give centre
        // (50, 30) and radius 26.
        float x = bounds.left + bounds.width() / 2;
        float y = bounds.top + bounds.height() / 2;
        canvas.drawCircle(x, y, radius, paint);
    }

    @Override
    public int getIntrinsicHeight() {
        return intrinsicHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return intrinsicWidth;
    }

    @Override
    public int getOpacity() {
        // Translucent because the corners outside the circle stay unpainted.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void onBoundsChange(Rect sourceRect) {
        super.onBoundsChange(sourceRect);
        // Uses the rectangle's width and height, not its left and top, so the bounds are relative
        // to the drawable's own origin; e.g. a 100x60 rect with inset 4 gives (4, 4, 96, 56).
        bounds.set(inset, inset, sourceRect.width() - inset, sourceRect.height() - inset);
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
