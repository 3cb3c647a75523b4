/*
 * Native panel for the crosshair element, active only while in edit mode: moves the crosshair with
 * the finger, lifted above the finger by up to a density-scaled snap distance. Every edit-mode
 * event also goes to a drag scroller whose callback scrolls the indexes guide by dx and
 * repositions the crosshair. Lifting or cancelling the touch leaves edit mode, sets the drawer to
 * DONE and places the crosshair one last time.
 */
package com.fenvetro.dxmobchart.core.panels;

import android.view.MotionEvent;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.DrawerMode;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.dxmobchart.chartviewcore.core.Panel;
import com.fenvetro.dxmobchart.chartviewcore.core.treewalker.NativePanelFactory;
import com.fenvetro.dxmobchart.core.contracts.Parent;
import com.fenvetro.dxmobchart.drawers.CrosshairDrawer;

import javax.annotation.Nonnull;

public class AndroidCrosshairPanel extends AndroidElementPanel<CrosshairModel> implements AndroidPanelDragScroller.DragScrollListener {

    public final AndroidPanelDragScroller dragScroller;
    public final float snapDistance;
    /**
     * Becomes true on the first ACTION_MOVE and false again on up or cancel.
     */
    public boolean dragging; // Don't drag when touch only starts on panel without moving to another position

    public AndroidCrosshairPanel(ElementPanel<CrosshairModel> modelPanel, @Nonnull NativePanelFactory<AndroidPanel<?>> nativePanelFactory, NativeUtils nativeUtils) {
        super(modelPanel, nativePanelFactory, nativeUtils);
        // 48 density-independent units in pixels, e.g. density 3 gives 144 px.
        this.snapDistance = nativeUtils.getScreenDensity() * 48;

        dragScroller = new AndroidPanelDragScroller(modelPanel.getViewport());
        dragScroller.setDragScrollListener(this);
    }

    @Override
    public boolean isPanelTouch(MotionEvent ev) {
        // While editing, every touch counts as inside this panel, so the drag keeps working after
        // the finger leaves the crosshair.
        if (isEditing()) {
            return true;
        }

        return super.isPanelTouch(ev);
    }

    @Override
    public boolean isTouchable() {
        // Lets the group's touch dispatch consider this panel at all.
        return true;
    }

    @Override
    public void onDragScroll(float dx, float x, float y) {
        // Scroll first so the crosshair is then placed against the shifted viewport.
        getIndexesGuide().scroll(dx);
        updateCrosshairPosition(x, y);
        invalidate();
    }

    public void updateCrosshairPosition(float x, float y) {
        Panel modelPanel = getModelPanel();
        if (modelPanel instanceof CrosshairPanel) {
            ((CrosshairPanel) modelPanel).updateCrosshairPosition(x, Math.max(modelPanel.getTopY(), y - clampDistanceToBottom(y)));
            invalidate();
        }
    }

    public final float clampDistanceToBottom(float y) {
        // Offset shrinks near the bottom edge: the smaller of snapDistance and the finger's
        // distance to the bottom.
        return Math.min(snapDistance, Math.abs(getModelPanel().getBottomY() - y));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev, Parent parent) {
        // Touches are ignored outside edit mode; the method always returns false, so the group's
        // dispatch loop moves on to the panels behind this one.
        if (isEditing()) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    dragging = true;
                    updateCrosshairPosition(ev.getX(), ev.getY());
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    // Ending a gesture leaves edit mode, which also notifies the editing listener
                    // if the state changed.
                    setEditing(false);
                    updateDrawerMode(DrawerMode.DONE);
                    updateCrosshairPosition(ev.getX(), ev.getY());
                    break;
            }
            // The scroller sees every edit-mode event, including the final up or cancel.
            dragScroller.onTouchEvent(ev);
            // Only after real movement are ancestors asked not to intercept, so a touch that never
            // moves can still be taken by them.
            if (dragging) {
                requestDisallowInterceptTouchEvent(true);
            }
        }

        return false;
    }

    @Override
    public void setEditing(boolean editing) {
        super.setEditing(editing);

        // Keeps the drawer's mode in step with the editing flag.
        updateDrawerMode(editing ? DrawerMode.EDIT : DrawerMode.DONE);
    }

    public final void updateDrawerMode(DrawerMode mode) {
        ((CrosshairDrawer) getModelPanel().getDrawer()).setDrawerMode(mode);
    }

}
