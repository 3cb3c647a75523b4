/*
 * Native panel for one chart element. A draw recomputes the model, clips the canvas to the pixel
 * data's clipping area and lets the drawer paint. Touches are hit-tested through the model's touch
 * detector within a density-scaled radius. An editing flag reports real changes to one optional
 * listener; subclasses override where editing is stored and how touches act.
 */
package com.fenvetro.dxmobchart.core.panels;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchInformation;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;
import com.fenvetro.dxmobchart.chartviewcore.core.treewalker.NativePanelFactory;
import com.fenvetro.dxmobchart.chartviewcore.helpers.BaseIndexesGuideImpl;
import com.fenvetro.dxmobchart.chartviewcore.struct.Rectangle;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexCoordinates;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AndroidElementPanel<M extends ChartElementModel<?, ?, ?, ?>> extends AndroidPanel<ElementPanel<M>> {

    public final float touchRadius;
    public OnEditingListener editingListener;
    public boolean editing;

    public AndroidElementPanel(@Nonnull ElementPanel<M> modelPanel, @Nonnull NativePanelFactory<AndroidPanel<?>> nativePanelFactory, NativeUtils nativeUtils) {
        super(modelPanel, nativePanelFactory);
        // 15 density-independent units in pixels, e.g. density 2 gives 30 px.
        touchRadius = nativeUtils.getScreenDensity() * 15;
    }

    @Override
    public boolean isPanelTouch(MotionEvent ev) {
        // A touch counts only when a detector and pixel data both exist and the detector reports a
        // hit.
        ChartTouchInformation chartTouchInformation = getChartTouchInformation(ev);
        return chartTouchInformation != null && chartTouchInformation.isTouchingChart();
    }

    @Nullable
    @Override
    public <T> ChartTouchInformation<T> getChartTouchInformation(MotionEvent ev) {
        // Returns null when the model has no touch detector or no pixel data; callers must check.
        ChartElementModel<?, ?, ?, ?> dataModel = getModelPanel().getDataModel();
        ChartTouchDetector chartTouchDetector = dataModel.getChartTouchDetector();
        if (chartTouchDetector != null) {
            PixelData pixelData = dataModel.getPixelData();
            if (pixelData != null) { // PixelData is null when there is no data in a viewing range
                return chartTouchDetector.getChartTouchInformation(pixelData, ev.getX(), ev.getY(), touchRadius);
            }
        }
        return null;
    }

    public BaseIndexesGuideImpl getIndexesGuide() {
        return (BaseIndexesGuideImpl) getModelPanel().getIndexesGuide();
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        // Only a real change notifies, so setting the same value twice fires once.
        if (this.editing != editing) {
            this.editing = editing;
            notifyEditingChanged();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Computes on every draw, before pixel data is read, so the drawing matches the current
        // model.
        getModelPanel().compute();

        PixelData pixelData = getModelPanel().getDataModel().getPixelData();

        // With no pixel data nothing is drawn for this element.
        if (pixelData != null) {
            // save and restore keep the clip to this element, so panels drawn later on the same
            // canvas are not clipped.
            canvas.save();
            Rectangle clippingArea = pixelData.getClippingArea();
            canvas.clipRect(clippingArea.getLeft(), clippingArea.getTop(), clippingArea.getRight(),
                clippingArea.getBottom());
            ((Drawer) getModelPanel().getDrawer()).draw(canvas, pixelData);
            canvas.restore();
        }
    }

    public void setOnEditingListener(OnEditingListener editingListener) {
        this.editingListener = editingListener;
    }

    public final void notifyEditingChanged() {
        // Reads the field once so the null check and the call use the same listener.
        OnEditingListener editingListener = this.editingListener;
        if (editingListener != null) {
            editingListener.onEditingChanged(this);
        }
    }

    /**
     * Converts a pixel position to value and index coordinates through the model panel.
     */
    public ValueIndexCoordinates reverseCompute(float pixelX, float pixelY) {
        return getModelPanel().reverseCompute(pixelX, pixelY);
    }

    public interface OnEditingListener {
        void onEditingChanged(AndroidElementPanel<?> elementPanel);
    }
}
