/*
 * Adapts a Fibonacci time-ratios model to the chart's time-ratios drawing data. All point handling
 * comes from the Fibonacci parent, and this class adds only the type-specific dispatch for
 * property editors and settings.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeratios.DrawingFibonacciTimeRatiosData;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingSettingsManager;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingPropertiesVisitor;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciTimeRatiosDrawingModel;

public class FibonacciTimeRatiosDrawingAdapter extends FibonacciDrawingAdapter<FibonacciTimeRatiosDrawingModel> implements DrawingFibonacciTimeRatiosData {

    public FibonacciTimeRatiosDrawingAdapter(FibonacciTimeRatiosDrawingModel model, DataKey dataKey) {
        super(model, dataKey);
    }

    /**
     * Passing `this` from here makes overload resolution pick the visitor's time-ratios overload,
     * because the static type is this class.
     */
    @Override
    public DrawingPropertiesAdapter<? extends DrawingDataAdapter<FibonacciTimeRatiosDrawingModel>> accept
            (DrawingPropertiesVisitor visitor) {
        return visitor.visit(this);
    }

    /**
     * Likewise selects the settings manager's overload for time ratios.
     */
    @Override
    public void updateSettings(DrawingSettingsManager settingsManager) {
        settingsManager.updateSettings(this);
    }
}
