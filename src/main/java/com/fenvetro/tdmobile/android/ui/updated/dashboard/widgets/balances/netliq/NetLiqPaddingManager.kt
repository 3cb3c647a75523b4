/*
 * Gives the chart one padding value for both the value line and the Y-axis labels, ignoring each
 * model, including null.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.netliq

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.valueline.ValueLineModel
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsModel
import com.fenvetro.dxmobchart.chartviewcore.core.ContentPadding
import com.fenvetro.dxmobchart.chartviewcore.core.ContentPaddingImpl
import com.fenvetro.dxmobchart.model.DefaultPaddingManager

/**
 * insets is mutable, so reassigning it changes what every later create call returns.
 */
class NetLiqPaddingManager(var insets: ContentPadding = ContentPaddingImpl.DEFAULT) : DefaultPaddingManager() {

    override fun create(model: ValueLineModel?): ContentPadding {
        return insets
    }

    override fun create(model: YAxisLabelsModel?): ContentPadding {
        return insets
    }
}
