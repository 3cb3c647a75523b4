/*
 * Callback that receives one float value for each scroll event.
 */
package com.fenvetro.dxmobchart;

public interface ChartViewScrollListener {
    
    void onScroll(float v);
}
