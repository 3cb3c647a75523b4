/*
 * Clips a FrameLayout so child views draw inside a circle and its own drawing inside a rounded
 * rectangle. onSizeChanged rebuilds the shared circle path, centred, with a radius of half the
 * smaller side, and sets the corner radius to half the width. dispatchDraw applies that circle
 * around child drawing, while onDraw builds a fresh rounded-rect path each call.
 */
package net.selrofen.glancevideo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundedFrameLayout extends FrameLayout {
    public float cornerRadius = 0.0f;
    public RectF cornerRect = new RectF();
    public Path clipPath = new Path();

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Read without a namespace, defaulting to 0; onSizeChanged replaces it with half the width
        // once the view is laid out.
        cornerRadius = attrs.getAttributeFloatValue(null, "corner_radius", 0.0f);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Saving and restoring to count keeps the clip from affecting drawing after the children.
        int count = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(count);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int count = canvas.save();
        float w = getWidth();
        float h = getHeight();

        // A local path is built here as a rounded rect, so the shared circle path is left intact.
        Path clipPath = new Path();
        clipPath.reset();
        cornerRect.set(0, 0, w, h);
        clipPath.addRoundRect(cornerRect, cornerRadius, cornerRadius, Path.Direction.CCW);
        clipPath.close();
        canvas.clipPath(clipPath);

        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        float centerwf = (float)(w)/2.0f;
        float centerhf = (float)(h)/2.0f;
        cornerRadius = centerwf;

        clipPath.reset();
        clipPath.addCircle(centerwf, centerhf, Math.min(centerwf, centerhf), Path.Direction.CW);
        clipPath.close();
    }
}
