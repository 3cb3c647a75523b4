/*
 * A SurfaceView that, once given an aspect ratio, widens or lengthens its measured size to keep
 * that ratio. The result can be larger than the space offered. setAspectRatio stores the ratio and
 * asks for a new layout pass. onMeasure compares the offered size's ratio with the stored one and
 * grows whichever side is needed.
 */
package net.selrofen.glancevideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class AutoFitSurfaceView extends SurfaceView {

    /**
     * A zero in either field switches fitting off; assigning the fields directly skips
     * requestLayout.
     */
    public int ratioWidth = 0;
    public int ratioHeight = 0;

    public AutoFitSurfaceView(Context context) {
        this(context, null);
    }

    public AutoFitSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With no ratio set, the view takes exactly the size offered by the spec.
        if (0 == ratioWidth || 0 == ratioHeight) {
            setMeasuredDimension(width, height);
        } else {
            float viewRatio = (float) width / height;
            float aspectRatio = (float) ratioWidth / ratioHeight;
            if (viewRatio == aspectRatio) {
                setMeasuredDimension(width, height);
            } else if (aspectRatio > viewRatio) {
                setMeasuredDimension((int) (height * aspectRatio), height);
            } else {
                setMeasuredDimension(width, (int) (width * (1.0f / aspectRatio)));
            }
        }
    }

    /**
     * Zero is accepted and turns fitting off; only negatives are rejected.
     */
    public void setAspectRatio(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }
}
