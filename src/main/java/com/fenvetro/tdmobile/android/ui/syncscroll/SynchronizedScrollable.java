/*
 * Contract for a row or cell that follows the shared horizontal offset. It takes the offset
 * through applyScroll and reports its column, content and container widths. Through processTouch
 * and findChild it handles touches or passes them to a child.
 */
package com.fenvetro.tdmobile.android.ui.syncscroll;

import android.view.MotionEvent;

public interface SynchronizedScrollable {
    void applyScroll(int scrollX);

    int getColumnWidth();

    int getScroll();

    void validateScroll();

    void setScrollManager(SynchronizedScrollContainer scrollManager);

    int getContentWidth();

    int getContainerWidth();

    void setHandleTouches(boolean handleTouches);

    boolean processTouch(MotionEvent event);

    SynchronizedScrollable findChild(int x, int y);
}
