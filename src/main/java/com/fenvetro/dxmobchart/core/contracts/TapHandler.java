/*
 * Handles one tap kind for a motion event; returning true consumes it.
 */
package com.fenvetro.dxmobchart.core.contracts;

import android.view.MotionEvent;

public interface TapHandler {
    boolean onTapEvent(TapEvent event, MotionEvent ev);
}
