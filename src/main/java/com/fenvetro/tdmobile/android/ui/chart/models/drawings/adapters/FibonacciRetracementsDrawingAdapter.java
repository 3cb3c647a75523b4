/*
 * Adapts a FibonacciRetracementsDrawingModel to the chart's retracement data. Anchors come from
 * FibonacciDrawingAdapter, and this class only adds visitor and settings dispatch for its own
 * type.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciretracement.DrawingFibonacciRetracementData;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingSettingsManager;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingPropertiesVisitor;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciRetracementsDrawingModel;

public class FibonacciRetracementsDrawingAdapter extends
		FibonacciDrawingAdapter<FibonacciRetracementsDrawingModel> implements
		DrawingFibonacciRetracementData {

	public FibonacciRetracementsDrawingAdapter(FibonacciRetracementsDrawingModel model, DataKey dataKey) {
		super(model, dataKey);
	}

    @Override
    public DrawingPropertiesAdapter<? extends DrawingDataAdapter<FibonacciRetracementsDrawingModel>> accept(
            DrawingPropertiesVisitor visitor) {
        // The visitor overload called is the most specific one that accepts a
        // FibonacciRetracementsDrawingAdapter.
        return visitor.visit(this);
    }

    @Override
    public void updateSettings(DrawingSettingsManager settingsManager) {
        // The same rule selects the settings manager overload.
        settingsManager.updateSettings(this);
    }
}
