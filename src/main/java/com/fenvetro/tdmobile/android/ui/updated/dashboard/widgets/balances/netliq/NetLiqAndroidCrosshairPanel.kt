/*
 * Android-side touch panel for the net-liquidation chart crosshair. While the panel is in editing
 * mode, drag moves become crosshair coordinates that are forwarded to the model panel. Lifting the
 * finger or cancelling the gesture ends editing. The editing state is mirrored onto the
 * CrosshairDrawer mode (EDIT or DONE), and ending a drag also turns off the crosshair flag on the
 * charting model, when one was given.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.netliq

import android.view.MotionEvent

import com.fenvetro.dxmobchart.chartviewcore.core.DrawerMode
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils
import com.fenvetro.dxmobchart.chartviewcore.core.treewalker.NativePanelFactory
import com.fenvetro.dxmobchart.core.contracts.Parent
import com.fenvetro.dxmobchart.core.panels.AndroidElementPanel
import com.fenvetro.dxmobchart.core.panels.AndroidPanel
import com.fenvetro.dxmobchart.drawers.CrosshairDrawer
import com.fenvetro.tdmobile.chartmodel.netliqgraph.NetLiqGraphChartingModel
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.crosshair.NetLiqCrosshairModel
import com.fenvetro.tdmobile.chartmodel.netliqgraph.layout.NetLiqCrosshairPanel

class NetLiqAndroidCrosshairPanel(modelPanel: ElementPanel<NetLiqCrosshairModel>,
                                  nativePanelFactory: NativePanelFactory<AndroidPanel<*>>,
                                  nativeUtils: NativeUtils?,
                                  private var chartModel: NetLiqGraphChartingModel?) : AndroidElementPanel<NetLiqCrosshairModel>(
        modelPanel, nativePanelFactory, nativeUtils) {
    /**
     * Last touch position in panel coordinates, taken from MotionEvent x/y; both start at 0 until
     * the first move.
     */
    private var crosshairX: Float = 0.toFloat()
    private var crosshairY: Float = 0.toFloat()
    private var dragging: Boolean = false

    override fun isPanelTouch(event: MotionEvent?): Boolean {
        // While editing, every event counts as a panel touch, whatever the base check decides, so
        // the drag keeps reaching onTouchEvent.
        return isEditing || super.isPanelTouch(event)
    }

    override fun isTouchable(): Boolean {
        return true
    }

    /**
     * Keeps the drawer mode in step with the editing flag; the cast throws if the model panel's
     * drawer is not a CrosshairDrawer.
     */
    override fun setEditing(editing: Boolean) {
        super.setEditing(editing)
        (modelPanel.drawer as CrosshairDrawer).mode = if (editing) DrawerMode.EDIT else DrawerMode.DONE
    }

    /**
     * Only MOVE, UP and CANCEL are handled; DOWN and other actions change nothing. The result is
     * always false, so the event is reported as not consumed.
     */
    override fun onTouchEvent(event: MotionEvent, parent: Parent?): Boolean {
        if (isEditing) {
            when (event.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    dragging = true
                    updateCrosshairPosition(event.x, event.y)
                }
                // Ending the gesture clears dragging first, so the intercept request below is
                // skipped for this event; it then leaves edit mode and hides the crosshair.
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    dragging = false
                    isEditing = false
                    (modelPanel.drawer as CrosshairDrawer).mode = DrawerMode.DONE
                    chartModel?.crosshairEnabled = false
                }
            }
            // keep parents from intercepting touches while the crosshair is dragged
            if (dragging) {
                requestDisallowInterceptTouchEvent(true)
            }
        }
        return false
    }

    /**
     * Stores the point and hands it to the model panel, which must be a NetLiqCrosshairPanel or
     * the cast throws. It then invalidates so the crosshair is redrawn at the new spot.
     */
    fun updateCrosshairPosition(xpos: Float, ypos: Float) {
        crosshairX = xpos
        crosshairY = ypos
        (modelPanel as NetLiqCrosshairPanel).updateCrosshairPosition(crosshairX, crosshairY)
        invalidate()
    }
}
