/*
 * Adapts an oval model to the chart by reusing the rectangle adapter's corner mapping, and adds
 * only its own settings dispatch.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.oval.DrawingOvalData;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingSettingsManager;
import com.fenvetro.tosmobile.api.drawings.models.OvalDrawingModel;

/**
 * Drawing is based on {@link OvalDrawingModel}
 */
public class OvalDrawingAdapter extends RectangleDrawingAdapter<OvalDrawingModel> implements DrawingOvalData {

    public OvalDrawingAdapter(OvalDrawingModel model, DataKey dataKey) {
        super(model, dataKey);
    }

    /**
     * There is no accept override here, so property editing dispatches as a rectangle; only
     * settings use the oval overload.
     */
    @Override
    public void updateSettings(DrawingSettingsManager settingsManager) {
        settingsManager.updateSettings(this);
    }
}
