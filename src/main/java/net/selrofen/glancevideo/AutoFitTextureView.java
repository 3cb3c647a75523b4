/*
 * A TextureView that measures itself to keep an aspect ratio given through setAspectRatio, growing
 * one side past the offered space when the ratios differ. When the height grows beyond the space,
 * the view is also moved up by half the overflow. The horizontal case is not shifted.
 */
package net.selrofen.glancevideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AutoFitTextureView extends TextureView {

    /**
     * A zero in either field switches fitting off; assigning the fields directly does not request
     * a layout.
     */
    public int ratioWidth = 0;
    public int ratioHeight = 0;

    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (0 == ratioWidth || 0 == ratioHeight) {
            setMeasuredDimension(width, height);
        } else {
            float viewRatio = (float) width / height;
            float aspectRatio = (float) ratioWidth / ratioHeight;
            if (viewRatio == aspectRatio) {
                setMeasuredDimension(width, height);
            } else if (aspectRatio > viewRatio) {
                // Keeps height and widens; e.g. 1080x1920 offered with ratio 4:3 measures
                // 2560x1920.
                setMeasuredDimension((int) (height * aspectRatio), height);
            } else {
                // E.g. 1080x1920 offered with ratio 9:21 gives a = 1080 * 21 / 9 = 2520.
                float a = width * (1.0f / aspectRatio);
                setMeasuredDimension(width, (int)a);
                // center the taller view vertically
                if (a > height) {
                    // For that example the offset is (1920 - 2520) / 2 = -300. If a is not larger
                    // than the height, a Y set by an earlier pass is left as it was.
                    setY(((float)height - a)/2);
                }
            }
        }
    }

    /**
     * Zero is accepted and turns fitting off; negatives throw before any field changes.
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
