package com.fenvetro.tdmobile.chart;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that drops the gravity of its child once the content is taller
 * than the view, so the top of the content stays reachable by scrolling.
 */
public class FixedGravityScrollView extends NestedScrollView {
    public FixedGravityScrollView(Context context) {
        super(context);
    }

    public FixedGravityScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedGravityScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * After the normal measure, gravity is cleared only when the child is taller than this view.
     * Centred content that overflows would otherwise push its top out of scroll range.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            if (content.getMeasuredHeight() > getMeasuredHeight()) {
                // This assumes the child has FrameLayout params, which NestedScrollView provides.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getLayoutParams();
                params.gravity = Gravity.NO_GRAVITY;
                content.setLayoutParams(params);
            }
        }
    }

    // Reports focus as handled so descendants don't take focus on their own
    @Override
    public boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        return true;
    }
}
