/*
 * Receives a raw touch event with its container; true means the event was consumed.
 */
package com.fenvetro.dxmobchart.core.contracts;

import android.view.MotionEvent;

public interface TouchHandler {
    boolean onTouchEvent(MotionEvent event, Parent parent);
}
