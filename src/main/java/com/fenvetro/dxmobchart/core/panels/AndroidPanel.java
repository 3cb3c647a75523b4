/*
 * Base class that ties one model panel to the Android view side. Layout, measure and minimum sizes
 * are forwarded to the model, while invalidate, relayout, touch-intercept requests and the tree
 * events observer go up the parent chain until a Parent that is not a panel answers. Taps go to
 * this panel's own listeners first and then to the tree observer; touch and draw do nothing here.
 * The owning group sets the panel index and parent when it attaches the panel.
 */
package com.fenvetro.dxmobchart.core.panels;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchInformation;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.NativePanel;
import com.fenvetro.dxmobchart.chartviewcore.core.Panel;
import com.fenvetro.dxmobchart.chartviewcore.core.treewalker.NativePanelFactory;
import com.fenvetro.dxmobchart.core.contracts.Parent;
import com.fenvetro.dxmobchart.core.contracts.TapEvent;
import com.fenvetro.dxmobchart.core.contracts.TapHandler;
import com.fenvetro.dxmobchart.core.contracts.TapListenable;
import com.fenvetro.dxmobchart.core.contracts.TapListener;
import com.fenvetro.dxmobchart.core.contracts.TouchHandler;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class AndroidPanel<P extends Panel> implements Parent, NativePanel<P>, TouchHandler, TapHandler, TapListenable {
    /**
     * Index of a panel that belongs to no group.
     */
    public static final int INVALID_PANEL_INDEX = -1;
    public final P modelPanel;
    public final NativePanelFactory nativePanelFactory;
    /**
     * Holds the tap listeners registered on this panel.
     */
    public final TapEventHelper tapEventHelper = new TapEventHelper();

    /**
     * Position in the parent group's children list, set by that group.
     */
    public int panelIndex = INVALID_PANEL_INDEX;
    public Parent parent;

    public AndroidPanel(@Nonnull P modelPanel, @Nonnull NativePanelFactory<AndroidPanel<?>> nativePanelFactory) {
        this.modelPanel = modelPanel;
        this.nativePanelFactory = nativePanelFactory;
    }

    @Override
    public P getModelPanel() {
        return modelPanel;
    }

    public NativePanelFactory<AndroidPanel<?>> getNativePanelFactory() {
        return nativePanelFactory;
    }

    public DataKey getDataKey() {
        return modelPanel.getDataKey();
    }

    @Override
    public void invalidate() {
        // A detached panel silently drops invalidate, relayout and intercept requests.
        Parent parent = this.parent;
        if (parent != null) {
            parent.invalidate();
        }
    }

    @Override
    public void requestLayout() {
        Parent parent = this.parent;
        if (parent != null) {
            parent.requestLayout();
        }
    }

    public void onLayout(int left, int top, int right, int bottom) {
        getModelPanel().layout(left, top, right, bottom);
    }

    public void onMeasure(int widthSpec, int heightSpec) {
        getModelPanel().measure(widthSpec, heightSpec);
    }

    public void onDraw(Canvas canvas) {
    }

    public int getPanelIndex() {
        return panelIndex;
    }

    public void setPanelIndex(int panelIndex) {
        this.panelIndex = panelIndex;
    }

    public boolean isPanelTouch(MotionEvent ev) {
        // Default hit test: the point lies inside the model panel's layout bounds.
        return modelPanel.isInsideLayout(ev.getX(), ev.getY());
    }

    public boolean isTouchable() {
        // Not touchable by default, so group touch dispatch skips the panel, though taps can still
        // reach it.
        return false;
    }

    public Parent getParent() {
        return parent;
    }

    public void setParent(Parent parent) {
        this.parent = parent;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        Parent parent = this.parent;
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, Parent parent) {
        return false;
    }

    @Override
    public boolean onTapEvent(TapEvent event, MotionEvent ev) {
        // The tree observer is asked only when no listener on this panel consumed the tap.
        return tapEventHelper.onTapEvent(event, this, ev) || getTreeEventsObserver().dispatchTapEvent(event, this, ev);
    }

    @Override
    public TreeEventsObserver getTreeEventsObserver() {
        // The panel must have a parent, because the field is used without a null check.
        return parent.getTreeEventsObserver();
    }

    @Override
    public void addTapListener(TapListener tapListener, TapEvent... tapEvent) {
        tapEventHelper.addTapListener(tapListener, tapEvent);
    }

    @Override
    public void removeTapListener(TapListener tapListener, TapEvent... tapEvent) {
        tapEventHelper.removeTapListener(tapListener, tapEvent);
    }

    @Nullable
    public <T> ChartTouchInformation<T> getChartTouchInformation(MotionEvent ev) {
        // The base panel has no chart hit data; element panels override this.
        return null;
    }

    public int getMinimumWidth() {
        return modelPanel.getMinimumWidth();
    }

    public int getMinimumHeight() {
        return modelPanel.getMinimumHeight();
    }
}
