/*
 * Platform-supplied hook that gives the chart its ChartLocalize instance.
 */
package com.fenvetro.dxmobchart.model;

import com.fenvetro.dxmobchart.model.localization.ChartLocalize;

public interface PlatformDependentChart {

    ChartLocalize getChartLocalize();
}
