/*
 * Merges the net-liquidation graph source and extended-hours holder contracts into one type.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.netliq

import com.fenvetro.dxmobchart.model.adapters.ExtendedHoursHolder
import com.fenvetro.tdmobile.chartmodel.netliqgraph.NetLiqGraphSource

interface NetLiqChartData : NetLiqGraphSource, ExtendedHoursHolder
