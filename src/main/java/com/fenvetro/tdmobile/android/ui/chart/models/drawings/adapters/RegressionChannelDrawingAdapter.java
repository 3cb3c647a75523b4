/*
 * Adapts a regression channel model by reusing the regression line's handling of start time, end
 * time and price. It adds a channel mode read from the model.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel.DrawingRegressionMode;
import com.fenvetro.tdmobile.android.ui.chart.DrawingPropertiesValuesHelper;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingSettingsManager;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingPropertiesVisitor;
import com.fenvetro.tosmobile.api.drawings.models.RegressionChannelDrawingModel;

/**
 * Drawing is based on {@link RegressionChannelDrawingModel}
 */
public class RegressionChannelDrawingAdapter extends RegressionLineDrawingAdapter<RegressionChannelDrawingModel> {

    public RegressionChannelDrawingAdapter(RegressionChannelDrawingModel model, DataKey dataKey) {
        super(model, dataKey);
    }

    /**
     * Picks the visitor's overload for channels instead of the one for the plain line.
     */
    @Override
    public DrawingPropertiesAdapter<? extends DrawingDataAdapter<RegressionChannelDrawingModel>> accept(DrawingPropertiesVisitor visitor) {
        return visitor.visit(this);
    }

    /**
     * Replaces the parent's null mode by mapping the model's mode to the chart's regression mode
     * through the values helper.
     */
    @Override
    public DrawingRegressionMode getRegressionMode() {
        return DrawingPropertiesValuesHelper.resolveRegressionChannelMode(getModel().getMode());
    }

    /**
     * Selects the channel overload of the settings manager.
     */
    @Override
    public void updateSettings(DrawingSettingsManager settingsManager) {
        settingsManager.updateSettings(this);
    }
}
