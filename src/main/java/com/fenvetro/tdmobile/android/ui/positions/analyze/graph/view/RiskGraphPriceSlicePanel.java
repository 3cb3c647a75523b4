/*
 * Android panel for a price slice. In editing mode, a touch down starts dragging the slice, each
 * move places it at the finger position, and up or cancel ends the drag. The dragging state lives
 * in PriceSliceModel, so isDragging and setDragging read and write the model, while dragActive is
 * a panel-local flag that asks the parent not to intercept touches. A drag scroller on the
 * viewport reports scroll distance through onDragScroll, which scrolls the indexes guide and moves
 * the slice to the event point.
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
import com.fenvetro.tdmobile.android.ui.positions.analyze.graph.drawers.RiskGraphPriceSliceDrawer;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice.PriceSliceModel;

import javax.annotation.Nonnull;

public class RiskGraphPriceSlicePanel extends AndroidElementPanel<PriceSliceModel> implements AndroidPanelDragScroller.DragScrollListener {

    /**
     * Set on down or move and cleared on up or cancel, but only when the model is dragging at that
     * moment.
     */
    public boolean dragActive;
    public final AndroidPanelDragScroller dragScroller;

    public RiskGraphPriceSlicePanel(ElementPanel<PriceSliceModel> panel, @Nonnull NativePanelFactory<AndroidPanel<?>> factory, NativeUtils nativeUtils) {
        super(panel, factory, nativeUtils);
        this.dragScroller = new AndroidPanelDragScroller(panel.getViewport());
        this.dragScroller.setDragScrollListener(this);
    }

    @Override
    public boolean isTouchable() {
        return true;
    }

    @Override
    public void setEditing(boolean value) {
        super.setEditing(value);
        // Leaving editing also ends any drag, so the model is never left dragging while the panel
        // is not editing.
        if (!value) {
            setDragging(false);
        }
        getModelPanel().getDataModel().setEditing(value);
        RiskGraphPriceSliceDrawer drawer = (RiskGraphPriceSliceDrawer) getModelPanel().getDrawer();
        drawer.setEditing(value);
        invalidate();
    }

    public boolean isDragging() {
        PriceSliceModel dataModel = getModelPanel().getDataModel();
        return dataModel.isDragging();
    }

    @Override
    public boolean isPanelTouch(MotionEvent event) {
        // While a drag is in progress, every event counts as a touch on this panel, so the drag
        // keeps receiving moves that leave its area.
        return isDragging() || super.isPanelTouch(event);
    }

    public void setDragging(boolean value) {
        PriceSliceModel dataModel = getModelPanel().getDataModel();
        dataModel.setDragging(value);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, Parent parent) {
        if (!isEditing()) {
            return false;
        }
        // Stays false unless the event started, continued or ended a drag; a down that arrives
        // while already dragging, for example, returns false.
        boolean rez = false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!isDragging()) {
                    setDragging(true);
                    dragActive = true;
                    movePriceSlice(event.getX(), event.getY());
                    rez = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isDragging()) {
                    dragActive = true;
                    movePriceSlice(event.getX(), event.getY());
                    rez = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up and cancel act only on an active drag; otherwise they leave dragActive and
                // the model unchanged.
                if (isDragging()) {
                    dragActive = false;
                    setDragging(false);
                    rez = true;
                }
                break;
        }
        // The drag scroller receives every event seen in editing mode, whatever the switch
        // decided.
        dragScroller.onTouchEvent(event);
        // dragActive stays true from down until up or cancel, so the request not to intercept is
        // repeated for every event in the drag.
        if (dragActive) {
            requestDisallowInterceptTouchEvent(true);
        }
        return rez;
    }

    public final void movePriceSlice(float x, float y) {
        getModelPanel().getDataModel().movePriceSlice(x, y);
        invalidate();
    }

    @Override
    public void onDragScroll(float dx, float eventX, float eventY) {
        getIndexesGuide().scroll(dx);
        movePriceSlice(eventX, eventY);
        invalidate();
    }

}
