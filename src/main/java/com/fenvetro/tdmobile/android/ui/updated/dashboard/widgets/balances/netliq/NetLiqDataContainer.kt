/*
 * Holds the graph source the chart model reads. It returns that source as it is, through a
 * pass-through value converter, and it starts at the empty source so it is never null.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.netliq

import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter
import com.fenvetro.dxmobchart.model.ConvertableDataContainer
import com.fenvetro.tdmobile.chartmodel.netliqgraph.NetLiqGraphSource

class NetLiqDataContainer : ConvertableDataContainer<NetLiqGraphSource> {

    var chartSource: NetLiqGraphSource = NetLiqChartSource.EMPTY_SOURCE

    override fun getValueConverter(): ValueConverter {
        return ValueConverter.TRANSPARENT_VALUE_CONVERTER
    }

    override fun getData(): NetLiqGraphSource {
        return chartSource
    }
}
