/*
 * Gives the chart library its platform pieces. It holds one localizer, built from the application
 * at construction and returned on every call.
 */
package com.fenvetro.tdmobile.android.chart

import com.fenvetro.dxmobchart.model.PlatformDependentChart
import com.fenvetro.dxmobchart.model.localization.ChartLocalize
import com.fenvetro.tdmobile.android.app.TDApplication

class PlatformDependentChartImpl(private val application: TDApplication) : PlatformDependentChart {

    private val chartLocalize: ChartLocalize = ChartLocalizeImpl(application)

    override fun getChartLocalize(): ChartLocalize {
        return chartLocalize
    }
}
