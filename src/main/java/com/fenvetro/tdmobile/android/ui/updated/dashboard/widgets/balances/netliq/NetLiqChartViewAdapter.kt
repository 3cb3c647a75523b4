/*
 * Stores net-liq chart data and rebuilds the chart around it. The adapter builds a
 * NetLiqGraphChartingModel from whatever drawerFactory and formatterProvider hold when
 * createChartModel runs, along with the device's default time zone. setChartData stores the source
 * in a NetLiqDataContainer, asks the model to build a NetLiqRootPanel from it, and reports the new
 * structure to the base adapter. Set settingsProvider and paddingManager before the first
 * setChartData call, because panel building reads both.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.netliq

import com.fenvetro.dxmobchart.BaseChartViewAdapter
import com.fenvetro.dxmobchart.chartviewcore.core.GroupPanel
import com.fenvetro.dxmobchart.chartviewcore.core.SettingsProvider
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuide
import com.fenvetro.dxmobchart.chartviewcore.helpers.BaseIndexesGuideImpl
import com.fenvetro.dxmobchart.droid.base.AndroidNativeUtils
import com.fenvetro.dxmobchart.model.FormatterProvider
import com.fenvetro.dxmobchart.model.NativeIndexFactory
import com.fenvetro.tdmobile.chartmodel.netliqgraph.NetLiqGraphChartingModel
import com.fenvetro.tdmobile.chartmodel.netliqgraph.NetLiqNativeDrawerFactory
import com.fenvetro.tdmobile.chartmodel.netliqgraph.layout.NetLiqRootPanel
import java.util.TimeZone

class NetLiqChartViewAdapter : BaseChartViewAdapter<NetLiqGraphChartingModel>() {

    /**
     * The lambda passes the base indexes-guide implementation through createIndexesGuide
     * unchanged, so the model uses that implementation directly.
     */
    private val nativeIndexFactory = NativeIndexFactory { impl -> createIndexesGuide(impl) }
    private val dataContainer: NetLiqDataContainer = NetLiqDataContainer()

    /**
     * Read only in createChartModel, so a value assigned after the model exists does not reach
     * that model.
     */
    var drawerFactory: NetLiqNativeDrawerFactory? = null
    var formatterProvider: FormatterProvider? = null
    var paddingManager: NetLiqPaddingManager? = null

    override fun createChartModel(nativeUtils: AndroidNativeUtils): NetLiqGraphChartingModel {
        return NetLiqGraphChartingModel(drawerFactory, nativeIndexFactory, nativeUtils,
                formatterProvider, TimeZone.getDefault())
    }

    fun applyIndexesGuideSettings() = getChartModel().applyIndexesGuideSettings()

    fun clearChartData() = setChartData(NetLiqChartSource.EMPTY_SOURCE)

    /**
     * A null argument leaves the crosshair state as it is.
     */
    fun enableCrosshair(enabled: Boolean?) { enabled?.let { getChartModel().setCrosshairEnabled(it) }}

    val isCrosshairEnabled: Boolean get() = getChartModel().isCrosshairEnabled

    /**
     * Emptiness comes from the source held in the container, not from the chart model.
     */
    val isEmpty: Boolean get() = dataContainer.chartSource.size == 0

    /**
     * The chart model is told first, then the base adapter's notification runs.
     */
    override fun notifyDataSetChanged() {
        getChartModel().notifyDataSetChanged()
        super.notifyDataSetChanged()
    }

    fun setChartData(chartData: NetLiqChartData) {
        // The container is updated before createPanels is called, so panels that read from the
        // container see the new source.
        dataContainer.chartSource = chartData
        val panel: NetLiqRootPanel? = (chartModel as NetLiqGraphChartingModel).createPanels(dataContainer, chartData,
                settingsProvider, paddingManager)
        notifyStructureChanged(panel as GroupPanel<*>)
    }

    fun setNativeUtils(nativeUtils: AndroidNativeUtils) { this.nativeUtils = nativeUtils }
    fun setSettingsProvider(settingsProvider: SettingsProvider) { this.settingsProvider = settingsProvider }

    companion object {
        /**
         * Identity mapping: the base implementation is the IndexesGuide.
         */
        fun createIndexesGuide(impl: BaseIndexesGuideImpl): IndexesGuide = impl
    }
}
