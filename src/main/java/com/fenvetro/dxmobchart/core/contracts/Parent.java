/*
 * Calls a child panel forwards to its container: redraw, relayout, touch interception and the tree
 * observer.
 */
package com.fenvetro.dxmobchart.core.contracts;

import com.fenvetro.dxmobchart.core.panels.TreeEventsObserver;

public interface Parent {
    void invalidate();

    void requestLayout();

    void requestDisallowInterceptTouchEvent(boolean disallowIntercept);

    TreeEventsObserver getTreeEventsObserver();
}
