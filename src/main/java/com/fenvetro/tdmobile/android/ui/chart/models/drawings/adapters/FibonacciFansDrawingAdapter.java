/*
 * Adapts a FibonacciFansDrawingModel to the chart's rays data. Anchors come from
 * FibonacciDrawingAdapter, and this class only adds dispatch by its own type to visitors and the
 * settings manager.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccirays.DrawingFibonacciRaysData;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingSettingsManager;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingPropertiesVisitor;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciFansDrawingModel;

public class FibonacciFansDrawingAdapter extends FibonacciDrawingAdapter<FibonacciFansDrawingModel> implements
		DrawingFibonacciRaysData {

	public FibonacciFansDrawingAdapter(FibonacciFansDrawingModel model, DataKey dataKey) {
		super(model, dataKey);
	}

	@Override
    public DrawingPropertiesAdapter<? extends DrawingDataAdapter<FibonacciFansDrawingModel>> accept(
            DrawingPropertiesVisitor visitor) {
        // The overload chosen follows the compile-time type of this, which is
        // FibonacciFansDrawingAdapter here.
        return visitor.visit(this);
	}

    @Override
    public void updateSettings(DrawingSettingsManager settingsManager) {
        // The same rule picks the settings manager overload.
        settingsManager.updateSettings(this);
    }
}
