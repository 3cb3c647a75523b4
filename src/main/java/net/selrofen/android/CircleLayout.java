/*
 * Clips every child of this RelativeLayout to the largest circle centred in the view.
 * onSizeChanged rebuilds the shared path whenever the size changes, and dispatchDraw applies that
 * path as a clip before the children draw.
 */
package net.selrofen.android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class CircleLayout extends RelativeLayout
{
    private Path path = new Path();

    public CircleLayout(Context context)
    {
        super(context);
        setup();
    }

    public CircleLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setup();
    }

    public CircleLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        setup();
    }

    private void setup()
    {
        // software layer so clipPath applies to the children
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void dispatchDraw(Canvas canvas)
    {
        // Saving first lets restoreToCount remove the clip, so anything drawn after the children
        // is not cut to the circle.
        int save = canvas.save();

        canvas.clipPath(path);

        super.dispatchDraw(canvas);

        canvas.restoreToCount(save);
    }

    @Override
    public void onSizeChanged(
            int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);

        float radius;
        float x = w / 2f;
        float y = h / 2f;

        // The smaller half-side keeps the circle inside the view; for 300 by 200 the centre is
        // (150,100) and the radius is 100.
        radius = Math.min(x,y);

        path.reset();
        path.addCircle(x, y, radius, Path.Direction.CW);
        path.close();
    }
}
