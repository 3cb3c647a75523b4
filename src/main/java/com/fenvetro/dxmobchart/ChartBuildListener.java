/*
 * Callback that receives the panel produced by a chart rebuild.
 */
package com.fenvetro.dxmobchart;

import com.fenvetro.dxmobchart.core.panels.AndroidPanel;

public interface ChartBuildListener {

    void onChartRebuilt(AndroidPanel<?> rebuildPanel);
}
