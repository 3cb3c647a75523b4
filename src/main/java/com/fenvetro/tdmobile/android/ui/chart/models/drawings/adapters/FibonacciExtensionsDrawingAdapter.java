/*
 * Adapts a FibonacciExtensionsDrawingModel, which has three anchors, to the chart's extension data
 * via TerPointedDrawingDataAdapter. The adapter's first, second and third points map to the
 * model's start, middle and end. The getters and setters below must keep that same mapping.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.extensions.DrawingFibonacciExtensionsData;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingSettingsManager;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingPropertiesVisitor;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciExtensionsDrawingModel;

public class FibonacciExtensionsDrawingAdapter extends
        TerPointedDrawingDataAdapter<FibonacciExtensionsDrawingModel> implements DrawingFibonacciExtensionsData {

    public FibonacciExtensionsDrawingAdapter(FibonacciExtensionsDrawingModel model, DataKey dataKey) {
        super(model, dataKey);
    }

    @Override
    public DrawingPropertiesAdapter<? extends DrawingDataAdapter<FibonacciExtensionsDrawingModel>> accept(
            DrawingPropertiesVisitor visitor) {
        return visitor.visit(this);
    }

    @Override
    public DrawingPointTO getModelFirstPoint() {
        return getModel().getStart();
    }

    @Override
    public DrawingPointTO getModelSecondPoint() {
        // The second point is the model's middle anchor, not its end.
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
        // Each setter writes the same model slot that its matching getter reads.
        getModel().setMiddle(point);
    }

    @Override
    public void setModelThirdPoint(DrawingPointTO point) {
        getModel().setEnd(point);
    }

    @Override
    public void updateSettings(DrawingSettingsManager settingsManager) {
        // Passing this picks the settings manager overload that best matches the extensions
        // adapter.
        settingsManager.updateSettings(this);
    }
}
