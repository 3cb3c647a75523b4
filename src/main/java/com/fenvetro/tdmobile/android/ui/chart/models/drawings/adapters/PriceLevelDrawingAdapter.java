/*
 * Adapts a price level model to the chart's price line data. The level's price and time live in
 * the model's start point and are handled by the single-point parent. A second time is kept only
 * as the time of the model's end point, and this class never writes the end point's value.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.priceline.DrawingPriceLineData;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingSettingsManager;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingPropertiesVisitor;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTypeEnum;
import com.fenvetro.tosmobile.api.drawings.models.PriceLevelDrawingModel;

/**
 * Drawing is based on {@link PriceLevelDrawingModel}
 */
public class PriceLevelDrawingAdapter extends PointedDrawingDataAdapter<PriceLevelDrawingModel> implements DrawingPriceLineData {

    public PriceLevelDrawingAdapter(PriceLevelDrawingModel model, DataKey dataKey) {
        super(model, dataKey);
    }

    @Override
    public DrawingPropertiesAdapter<? extends DrawingDataAdapter<PriceLevelDrawingModel>> accept(DrawingPropertiesVisitor visitor) {
        return visitor.visit(this);
    }

    @Override
    public DrawingPointTO getModelPoint() {
        return getModel().getStart();
    }

    @Override
    public void setModelPoint(DrawingPointTO modelPoint) {
        getModel().setStart(modelPoint);
    }

    @Override
    public Long getSecondTime() {
        DrawingPointTO modelSecondPoint = getModel().getEnd();
        return (modelSecondPoint != null && modelSecondPoint != DrawingPointTO.EMPTY) ?
                modelSecondPoint.getTime() :
                null;
    }

    @Override
    public void setSecondTime(Long time) {
        DrawingPointTO modelSecondPoint = getModel().getEnd();

        // With no end point yet, a new one is created and marked END. An existing one is passed
        // through change() instead, and no type is set on it here.
        if (modelSecondPoint == null || modelSecondPoint == DrawingPointTO.EMPTY) {
            modelSecondPoint = new DrawingPointTO();
            modelSecondPoint.setType(DrawingPointTypeEnum.END);
        } else {
            modelSecondPoint = modelSecondPoint.change();
        }

        // Null is stored as 0, so after setSecondTime(null) getSecondTime returns 0 rather than
        // null, because the end point is no longer missing.
        modelSecondPoint.setTime(time != null ? time : 0);
        getModel().setEnd(modelSecondPoint);
    }

    /**
     * Selects the settings manager's price-level overload.
     */
    @Override
    public void updateSettings(DrawingSettingsManager settingsManager) {
        settingsManager.updateSettings(this);
    }
}
