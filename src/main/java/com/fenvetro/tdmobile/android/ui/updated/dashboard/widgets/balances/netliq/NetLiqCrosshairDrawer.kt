/*
 * Draws the net-liq crosshair databox as a rounded plate with text lines stacked from its top.
 * applySettings must run before drawDatabox, because it creates the three lateinit paints from
 * NetLiqCrosshairSettings. The cash value and date lines are drawn first, indented by the pixel
 * data's values offset. Each cash event follows at the plate's inner left edge, and every line
 * sits one lineStep below the one before it.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.netliq

import android.graphics.Canvas
import android.graphics.Paint
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairPixelData
import com.fenvetro.dxmobchart.drawers.CrosshairDrawer
import com.fenvetro.dxmobchart.droid.base.PaintHelper
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.crosshair.NetLiqCrosshairPixelData
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.crosshair.NetLiqCrosshairSettings

class NetLiqCrosshairDrawer(settings: NetLiqCrosshairSettings?) : CrosshairDrawer(settings, null) {

    private lateinit var databoxCashValueTextPaint: Paint
    private lateinit var databoxDateTextPaint: Paint
    private lateinit var databoxCashEventTextPaint: Paint

    override fun applySettings() {
        super.applySettings()
        databoxCashValueTextPaint = PaintHelper.createPaintFromTextPaint((settings as NetLiqCrosshairSettings).databoxCashValueTextPaint)
        databoxDateTextPaint = PaintHelper.createPaintFromTextPaint((settings as NetLiqCrosshairSettings).databoxDateTextPaint)
        databoxCashEventTextPaint = PaintHelper.createPaintFromTextPaint((settings as NetLiqCrosshairSettings).databoxCashEventTextPaint)
    }

    /**
     * Nothing is drawn when the pixel data has no plate rectangle.
     */
    override fun drawDatabox(canvas: Canvas, pixelData: CrosshairPixelData) {
        val p = pixelData as NetLiqCrosshairPixelData

        p.databoxPlateRect?.let {
            val cornerRadius = settings.databoxCornerRadius.toFloat()
            canvas.drawRoundRect(it.left, it.top, it.right, it.bottom, cornerRadius, cornerRadius, databoxPlatePaint)

            val horizontalPadding = settings.databoxTextPadding.toFloat()
            val verticalPadding = (settings as NetLiqCrosshairSettings).databoxHorizontalTextPadding.toFloat()

            val dataLeftX = it.left + horizontalPadding

            // Only the value and date lines get this extra offset; event lines start at dataLeftX.
            val cashValueLeftX = dataLeftX + p.databoxValuesOffset

            // ascent() is negative, so subtracting it moves the first baseline below the padding.
            // For example, top 10, padding 4 and ascent -12 give a baseline of 26. The ascent
            // comes from databoxTextPaint, not from the per-line paints.
            var currentY = it.top + verticalPadding - databoxTextPaint.ascent()

            val lineStep = p.databoxLineStep.toFloat()

            val cashValue = p.databoxCashValue
            val date = p.databoxDate

            canvas.drawText(cashValue, cashValueLeftX, currentY, databoxCashValueTextPaint)
            currentY += lineStep
            canvas.drawText(date, cashValueLeftX, currentY, databoxDateTextPaint)
            currentY += lineStep

            // With two events there are four lines, and the last baseline sits three lineSteps
            // below the first.
            p.databoxCashEvents.forEach {
                canvas.drawText(it, dataLeftX, currentY, databoxCashEventTextPaint)
                currentY += lineStep
            }
        }

    }
}
