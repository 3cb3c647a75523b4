/*
 * Adapts any rectangle-shaped model to the chart's two-point contract, treating the top-left
 * corner as the start point and the bottom-right corner as the end point. The class stays abstract
 * so that shapes such as the oval can reuse the mapping. Impl is the concrete plain-rectangle form
 * and adds the settings dispatch.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.rectangle.DrawingRectangleData;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingSettingsManager;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingPropertiesVisitor;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.models.RectangleDrawingModel;

/**
 * Drawing is based on {@link RectangleDrawingModel}
 */
public abstract class RectangleDrawingAdapter<T extends RectangleDrawingModel> extends BiPointedDrawingDataAdapter<T> implements DrawingRectangleData {

    public RectangleDrawingAdapter(T model, DataKey dataKey) {
        super(model, dataKey);
    }

    /**
     * Here `this` is typed as the generic rectangle adapter, so subclasses that do not override
     * accept, such as the oval, are edited through the rectangle overload.
     */
    @Override
    public DrawingPropertiesAdapter<? extends DrawingDataAdapter<T>> accept(DrawingPropertiesVisitor visitor) {
        return visitor.visit(this);
    }

    @Override
    public DrawingPointTO getModelEndPoint() {
        return getModel().getBottomRight();
    }

    @Override
    public DrawingPointTO getModelStartPoint() {
        return getModel().getTopLeft();
    }

    @Override
    public void setModelEndPoint(DrawingPointTO point) {
        getModel().setBottomRight(point);
    }

    @Override
    public void setModelStartPoint(DrawingPointTO point) {
        getModel().setTopLeft(point);
    }

    public static class Impl extends RectangleDrawingAdapter<RectangleDrawingModel> {

        public Impl(RectangleDrawingModel model, DataKey dataKey) {
            super(model, dataKey);
        }

        /**
         * Called with Impl, which selects the settings manager's overload for that type.
         */
        @Override
        public void updateSettings(DrawingSettingsManager settingsManager) {
            settingsManager.updateSettings(this);
        }
    }
}
