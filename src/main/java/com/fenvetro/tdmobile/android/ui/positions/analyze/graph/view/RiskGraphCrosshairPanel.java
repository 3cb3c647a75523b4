/*
 * Android panel for the crosshair element. While the panel is editing, it pushes each touch
 * position into the crosshair model, redraws, and ends editing on up or cancel. A drag scroller on
 * the panel's viewport calls back onDragScroll, which scrolls the indexes guide and then places
 * the crosshair under the finger again. crosshairMoved records whether the current gesture has
 * moved, and while it is set the panel asks its parent not to intercept touches.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.graph.view;

import android.view.MotionEvent;

import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.dxmobchart.chartviewcore.core.treewalker.NativePanelFactory;
import com.fenvetro.dxmobchart.core.contracts.Parent;
import com.fenvetro.dxmobchart.core.panels.AndroidElementPanel;
import com.fenvetro.dxmobchart.core.panels.AndroidPanel;
import com.fenvetro.dxmobchart.core.panels.AndroidPanelDragScroller;
import com.fenvetro.tdmobile.android.ui.positions.analyze.graph.drawers.RiskGraphCrosshairDrawer;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.crosshair.RiskGraphCrosshairModel;

import javax.annotation.Nonnull;

public class RiskGraphCrosshairPanel extends AndroidElementPanel<RiskGraphCrosshairModel> implements AndroidPanelDragScroller.DragScrollListener {

    /**
     * Set by ACTION_MOVE and cleared by ACTION_UP or ACTION_CANCEL, so it stays true from the
     * first move until the gesture ends.
     */
    public boolean crosshairMoved;
    public final AndroidPanelDragScroller dragScroller;

    public RiskGraphCrosshairPanel(ElementPanel<RiskGraphCrosshairModel> panel, @Nonnull NativePanelFactory<AndroidPanel<?>> factory, NativeUtils nativeUtils) {
        super(panel, factory, nativeUtils);
        this.dragScroller = new AndroidPanelDragScroller(panel.getViewport());
        this.dragScroller.setDragScrollListener(this);
    }

    @Override
    public boolean isTouchable() {
        return true;
    }

    @Override
    public boolean isPanelTouch(MotionEvent event) {
        // While editing, every event counts as a touch on this panel, whatever the base hit test
        // says.
        return isEditing() || super.isPanelTouch(event);
    }

    @Override
    public void setEditing(boolean value) {
        super.setEditing(value);
        RiskGraphCrosshairDrawer drawer = (RiskGraphCrosshairDrawer) getModelPanel().getDrawer();
        drawer.setEditing(value);
        // The model panel is recomputed only when editing starts, so it is current before the
        // drawer shows the editing state; turning editing off only triggers a redraw.
        if (value) {
            getModelPanel().compute();
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, Parent parent) {
        // Outside editing mode the event is refused, so other panels can handle it.
        if (!isEditing()) {
            return false;
        }
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                crosshairMoved = true;
                updateCrosshairPosition(event.getX(), event.getY());
                break;
            // Cancel and up apply the last finger position before editing ends, so the crosshair
            // stays where the gesture left it.
            case MotionEvent.ACTION_CANCEL:
                crosshairMoved = false;
                updateCrosshairPosition(event.getX(), event.getY());
                setEditing(false);
                break;
            case MotionEvent.ACTION_UP:
                crosshairMoved = false;
                updateCrosshairPosition(event.getX(), event.getY());
                setEditing(false);
                break;
        }
        // The drag scroller receives every event seen in editing mode, including the up or cancel
        // that has just turned editing off.
        dragScroller.onTouchEvent(event);
        if (crosshairMoved) {
            requestDisallowInterceptTouchEvent(true);
        }
        // Every event in editing mode is consumed, including ACTION_DOWN, which the switch does
        // not handle.
        return true;
    }

    public void updateCrosshairPosition(float x, float y) {
        getModelPanel().getDataModel().moveCrosshair(x, y);
        invalidate();
    }

    /**
     * Writes the price straight into the data source without calling invalidate, so the caller
     * must trigger the redraw.
     */
    public void setCrosshairPrice(double value) {
        getModelPanel().getDataModel().getDataSource().getData().setPrice(value);
    }

    @Override
    public void onDragScroll(float dx, float eventX, float eventY) {
        // The guide is scrolled before the crosshair is updated, so the update runs after the new
        // offset is in place.
        getIndexesGuide().scroll(dx);
        updateCrosshairPosition(eventX, eventY);
        invalidate();
    }

}
