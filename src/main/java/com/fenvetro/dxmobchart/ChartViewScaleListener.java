/*
 * Callbacks for a scale gesture: its start, horizontal scale changes, and its end.
 */
package com.fenvetro.dxmobchart;

public interface ChartViewScaleListener {

    public void onScaleBegin();

    public void onScaleChanged(float valueX);

    public void onScaleEnd();
}
