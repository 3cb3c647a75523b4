/*
 * SwipeLayout that sends background and click-listener calls to its surface view instead of to
 * itself. When there is no surface view yet, the call is dropped, since none of the three
 * overrides calls super, so these calls have to be made after the surface view exists.
 */
package com.fenvetro.tdmobile.android.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.daimajia.swipe.SwipeLayout;

/**
 * Swipe layout that passes background and click listener to its surface view.
 */
public class ClickableSwipeLayout extends SwipeLayout {

    public ClickableSwipeLayout(Context context) {
        super(context);
    }

    public ClickableSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableSwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setBackground(Drawable d) {
        View surface = getSurfaceView();
        if (surface != null) {
            surface.setBackground(d);
        }
    }

    @Override
    public void setBackgroundResource(int resid) {
        View surface = getSurfaceView();
        if (surface != null) {
            surface.setBackgroundResource(resid);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        View surface = getSurfaceView();
        if (surface != null) {
            surface.setOnClickListener(l);
        }
    }
}
