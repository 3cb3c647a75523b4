/*
 * Scroll container over a LinearLayout whose rows are found by hit-testing a point against each
 * visible child.
 */
package com.fenvetro.tdmobile.android.ui.syncscroll;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

public class LinearLayoutScrollContainer extends AbstractListScrollContainer {
    public final LinearLayout linearLayout;   // reference to LinearLayout which has to be scrolled
    /**
     * Created on the first findScrollable call and reused afterwards, so later calls allocate
     * nothing.
     */
    public Rect hitRect;   // temporary fields for hit test computation

    public LinearLayoutScrollContainer(LinearLayout linearLayout) {
        super(linearLayout);
        this.linearLayout = linearLayout;
    }

    @Override
    public SynchronizedScrollable findScrollable(int px, int py) {
        Rect rect = hitRect;
        if (hitRect == null) {
            rect = new Rect();
            hitRect = rect;
        }
        // Scans from the last child backwards, so the later child wins where hit rects overlap. A
        // hit child is cast to SynchronizedScrollable, and null means no visible child contains
        // the point.
        for (int i = linearLayout.getChildCount() - 1; i >= 0; i--) {
            View view = linearLayout.getChildAt(i);
            if (view.getVisibility() == View.VISIBLE) {
                view.getHitRect(rect);
                if (rect.contains(px, py)) return (SynchronizedScrollable) view;
            }
        }
        return null;
    }
}
