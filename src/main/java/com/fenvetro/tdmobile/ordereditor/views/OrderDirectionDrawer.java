/*
 * Draws one arrow drawable centred on a point and rotated about it, then restores the canvas so
 * later drawing is unaffected. Half sizes are cached once from the intrinsic size.
 */
package com.fenvetro.tdmobile.ordereditor.views;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Helper class for rendering arrows connecting entry views.
 */
public class OrderDirectionDrawer {
    public final Drawable drawable;
    public final int halfWidth;
    public final int halfHeight;

    public OrderDirectionDrawer(Drawable drawable) {
        this.drawable = drawable;
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // These are integer halves, so an odd intrinsic width such as 25 gives bounds 24 wide.
        halfWidth = w / 2;
        halfHeight = h / 2;
    }

    public void drawImage(Canvas canvas, int x, int y, float rotation) {
        drawable.setBounds(x - halfWidth, y - halfHeight, x + halfWidth, y + halfHeight);

        int save = canvas.save();
        canvas.rotate(rotation, x, y);

        drawable.draw(canvas);

        canvas.restoreToCount(save);
    }

    public void drawImage(Canvas canvas, int x, int y, float rotation, int dx, int dy) {
        drawable.setBounds(x - halfWidth, y - halfHeight, x + halfWidth, y + halfHeight);

        int save = canvas.save();
        // The shift is applied before the rotation, so the arrow moves in screen axes by half its
        // width and height against dx and dy, back toward the indicator for corner slots.
        canvas.translate(-halfWidth * dx, -halfHeight * dy);
        canvas.rotate(rotation, x, y);

        drawable.draw(canvas);

        canvas.restoreToCount(save);
    }
}
