/*
 * Exposes a Fibonacci time-extensions model through the chart's three-point drawing contract. The
 * chart's first, second and third points map onto the model's start, middle and end points. The
 * point getters and setters pass the model's point objects through unchanged. Property editing and
 * settings updates go through overloads chosen by this subclass's static type.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeextensions.DrawingFibonacciTimeExtensionsData;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingSettingsManager;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingPropertiesVisitor;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciTimeExtensionsDrawingModel;

/**
 * Drawing is based on {@link FibonacciTimeExtensionsDrawingModel}
 */
public class FibonacciTimeExtensionsDrawingAdapter extends TerPointedDrawingDataAdapter<FibonacciTimeExtensionsDrawingModel> implements DrawingFibonacciTimeExtensionsData {

    public FibonacciTimeExtensionsDrawingAdapter(FibonacciTimeExtensionsDrawingModel model,
                                                 DataKey dataKey) {
        super(model, dataKey);
    }

    /**
     * Here `this` is statically typed as this subclass, so Java picks the visitor overload for
     * time extensions rather than one for the generic three-point parent.
     */
    @Override
    public DrawingPropertiesAdapter<? extends DrawingDataAdapter<FibonacciTimeExtensionsDrawingModel>> accept
            (DrawingPropertiesVisitor visitor) {
        return visitor.visit(this);
    }

    @Override
    public DrawingPointTO getModelFirstPoint() {
        return getModel().getStart();
    }

    /**
     * The second point is the model's middle point; swapping these mappings would move the wrong
     * model point when a handle is dragged.
     */
    @Override
    public DrawingPointTO getModelSecondPoint() {
        return getModel().getMiddle();
    }

    @Override
    public DrawingPointTO getModelThirdPoint() {
        return getModel().getEnd();
    }

    @Override
    public void setModelFirstPoint(DrawingPointTO point) {
        getModel().setStart(point);
    }

    @Override
    public void setModelSecondPoint(DrawingPointTO point) {
        getModel().setMiddle(point);
    }

    @Override
    public void setModelThirdPoint(DrawingPointTO point) {
        getModel().setEnd(point);
    }

    /**
     * Overload resolution on this static type selects the settings manager's time-extensions
     * overload.
     */
    @Override
    public void updateSettings(DrawingSettingsManager settingsManager) {
        settingsManager.updateSettings(this);
    }
}
