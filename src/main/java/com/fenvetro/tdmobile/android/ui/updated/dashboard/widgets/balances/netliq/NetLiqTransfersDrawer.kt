/*
 * Draws each transfer point of the NetLiq chart as a filled circle with the pixel data's shared
 * radius, unless a stored toggle hides the points. The storage lookup waits until it is first
 * needed. The circle paint is built from settings in applySettings, which must run before draw.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.netliq

import android.graphics.Canvas
import android.graphics.Paint
import com.fenvetro.dxmobchart.droid.base.PaintHelper
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.transfers.NetLiqTransfersPixelData
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.transfers.NetLiqTransfersSettings
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.model.DataStorage

class NetLiqTransfersDrawer(settings: NetLiqTransfersSettings) :
    Drawer<NetLiqTransfersPixelData, NetLiqTransfersSettings>(settings) {

    /**
     * Resolved once, on the first access to settingsStorage, so the DI graph is only touched when
     * drawing first needs the toggle.
     */
    private val settingsSyncLazy = lazy {
        DI.appComponent.getPlatformDependentModel().getSettingsSyncFactory()
            .getStorageFactory()
            .getStorage("NetLiqGraph")
    }

    override fun draw(canvas: Canvas, pixelData: NetLiqTransfersPixelData) {
        // Data points are shown unless the stored toggle says otherwise
        val isDataPointsVisible = if (settingsStorage.hasValue("NetLiqGraphDataPointsToggle")) {
            settingsStorage.getBoolean("NetLiqGraphDataPointsToggle")
        } else {
            true
        }

        if (!isDataPointsVisible) {
            return
        }

        pixelData.points.forEach {
            val x = it.x
            val y = it.y
            val radius = pixelData.radius
            canvas.drawCircle(x, y, radius, circlePaint)
        }
    }

    val settingsStorage: DataStorage
        get() = settingsSyncLazy.value

    /**
     * Left uninitialized until applySettings runs, so drawing a point before then throws.
     */
    private lateinit var circlePaint: Paint

    override fun applySettings() {
        circlePaint = PaintHelper.createPaintFromFillPaint(settings.circlePaint)
    }
}
