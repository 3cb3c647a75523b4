/*
 * Panel factory for the net-liquidation chart: it substitutes NetLiqAndroidCrosshairPanel for the
 * crosshair element and leaves every other element to the base AndroidNativePanelFactory.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.netliq

import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils
import com.fenvetro.dxmobchart.core.panels.AndroidNativePanelFactory
import com.fenvetro.dxmobchart.core.panels.AndroidPanel
import com.fenvetro.dxmobchart.model.KeysFactory
import com.fenvetro.tdmobile.chartmodel.netliqgraph.NetLiqGraphChartingModel
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.crosshair.NetLiqCrosshairModel

class NetLiqAndroidPanelsFactory(nativeUtils: NativeUtils,
                                 private val chartModel: NetLiqGraphChartingModel?) : AndroidNativePanelFactory(
        nativeUtils) {

    override fun createNativeElementPanel(elementPanel: ElementPanel<*>): AndroidPanel<*> {
        // Matching is by data key alone, and the unchecked cast assumes the crosshair element
        // carries a NetLiqCrosshairModel. The factory passes itself as the panel's factory and
        // shares its possibly null charting model.
        return if (elementPanel.dataKey == KeysFactory.CROSSHAIR) {
            NetLiqAndroidCrosshairPanel(elementPanel as ElementPanel<NetLiqCrosshairModel>,
                    this, nativeUtils, chartModel)
        } else super.createNativeElementPanel(elementPanel)
    }
}
