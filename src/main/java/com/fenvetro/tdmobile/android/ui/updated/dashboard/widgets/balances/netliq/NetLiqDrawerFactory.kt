/*
 * Supplies one drawer for each net-liq chart model type, and each drawer is built from that
 * model's own settings. Kotlin picks the create overload from the static type of the model
 * argument, so every model kind has to be matched by one of these signatures. Most models get the
 * chart library's standard drawers. The candle model is drawn as a line, and the crosshair and
 * transfers models get the net-liq drawers defined in this package. An instance can be assigned to
 * NetLiqChartViewAdapter.drawerFactory, which passes it into the chart model when that model is
 * created.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.netliq

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleModel
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours.ExtendedHoursModel
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels.TimeAxisLabelsModel
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.points.TimeAxisPointsModel
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsModel
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.lines.YAxisLinesModel
import com.fenvetro.dxmobchart.chartviewcore.core.CoreDrawer
import com.fenvetro.dxmobchart.drawers.CandleLineDrawer
import com.fenvetro.dxmobchart.drawers.ExtendedHoursDrawer
import com.fenvetro.dxmobchart.drawers.TimeAxisLabelsDrawer
import com.fenvetro.dxmobchart.drawers.TimeAxisPointsDrawer
import com.fenvetro.dxmobchart.drawers.YAxisLabelsDrawer
import com.fenvetro.dxmobchart.drawers.YAxisLinesDrawer
import com.fenvetro.tdmobile.chartmodel.netliqgraph.NetLiqNativeDrawerFactory
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.crosshair.NetLiqCrosshairModel
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.transfers.NetLiqTransfersModel
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.transfers.NetLiqTransfersSettings

class NetLiqDrawerFactory: NetLiqNativeDrawerFactory {
    override fun create(model: CandleModel): CoreDrawer {
        // Candle data is rendered as a line rather than as candles.
        return CandleLineDrawer(model.getSettings())
    }

    override fun create(model: YAxisLabelsModel): CoreDrawer {
        return YAxisLabelsDrawer(model.getSettings())
    }

    override fun create(model: YAxisLinesModel): CoreDrawer {
        return YAxisLinesDrawer(model.getSettings())
    }

    override fun create(model: TimeAxisLabelsModel): CoreDrawer {
        return TimeAxisLabelsDrawer(model.getSettings())
    }

    override fun create(model: TimeAxisPointsModel): CoreDrawer {
        return TimeAxisPointsDrawer(model.getSettings())
    }

    override fun create(model: NetLiqCrosshairModel): CoreDrawer {
        // NetLiqCrosshairDrawer casts its settings to NetLiqCrosshairSettings when applying them,
        // so the model must carry that type.
        return NetLiqCrosshairDrawer(model.getSettings())
    }

    override fun create(model: NetLiqTransfersModel): CoreDrawer {
        // Throws ClassCastException if the transfers model holds settings of any other type.
        return NetLiqTransfersDrawer(model.getSettings() as NetLiqTransfersSettings)
    }

    override fun create(model: ExtendedHoursModel): CoreDrawer {
        return ExtendedHoursDrawer(model.getSettings())
    }
}
