/*
 * Callback given the tap kind, the panel tapped and the event; true consumes it.
 */
package com.fenvetro.dxmobchart.core.contracts;

import android.view.MotionEvent;

import com.fenvetro.dxmobchart.core.panels.AndroidPanel;

public interface TapListener {
    boolean onTapEvent(TapEvent event, AndroidPanel<?> panel, MotionEvent ev);
}
