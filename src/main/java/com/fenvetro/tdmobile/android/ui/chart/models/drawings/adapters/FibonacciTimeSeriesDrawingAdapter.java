/*
 * Adapts a Fibonacci time-series model to the chart's two-point drawing contract. The start and
 * end accessors map straight onto the model's start and end points, with no conversion or null
 * handling in this class. Property editing and settings updates go through overloads picked by
 * this class's static type.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccitimeseries.DrawingFibonacciTimeSeriesData;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingSettingsManager;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingPropertiesVisitor;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciTimeSeriesDrawingModel;

/**
 * Drawing is based on {@link FibonacciTimeSeriesDrawingModel}
 */
public class FibonacciTimeSeriesDrawingAdapter extends BiPointedDrawingDataAdapter<FibonacciTimeSeriesDrawingModel> implements DrawingFibonacciTimeSeriesData {

    public FibonacciTimeSeriesDrawingAdapter(FibonacciTimeSeriesDrawingModel model, DataKey dataKey) {
        super(model, dataKey);
    }

    @Override
    public DrawingPropertiesAdapter<? extends DrawingDataAdapter<FibonacciTimeSeriesDrawingModel>> accept(DrawingPropertiesVisitor visitor) {
        return visitor.visit(this);
    }

    /**
     * Returns the model's point object as stored, without the null or EMPTY checks that the
     * single-point adapter applies to its point.
     */
    @Override
    public DrawingPointTO getModelEndPoint() {
        return getModel().getEnd();
    }

    @Override
    public DrawingPointTO getModelStartPoint() {
        return getModel().getStart();
    }

    @Override
    public void setModelEndPoint(DrawingPointTO point) {
        getModel().setEnd(point);
    }

    /**
     * Replaces the model's start point with the given object itself; no copy is made in this
     * method.
     */
    @Override
    public void setModelStartPoint(DrawingPointTO point) {
        getModel().setStart(point);
    }

    /**
     * Selects the settings manager's overload for Fibonacci time series.
     */
    @Override
    public void updateSettings(DrawingSettingsManager settingsManager) {
        settingsManager.updateSettings(this);
    }
}
