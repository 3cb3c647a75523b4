/*
 * Adapts a regression line model to the chart's regression channel data, which is described by a
 * start time, an end time, a price type and a mode. Only the times of the model's start and end
 * points are read or written here, and their values are left alone. Getters report null when a
 * point is missing or EMPTY, and setters create the point when needed. Impl is the concrete
 * plain-line form.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel.DrawingRegressionChannelData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel.DrawingRegressionMode;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel.DrawingRegressionPriceType;
import com.fenvetro.tdmobile.android.ui.chart.DrawingPropertiesValuesHelper;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingSettingsManager;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingPropertiesVisitor;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTypeEnum;
import com.fenvetro.tosmobile.api.drawings.models.RegressionLineDrawingModel;

/**
 * Drawing is based on {@link RegressionLineDrawingModel}
 */
public abstract class RegressionLineDrawingAdapter<T extends RegressionLineDrawingModel> extends DrawingDataAdapter<T> implements DrawingRegressionChannelData {

    public RegressionLineDrawingAdapter(T model, DataKey dataKey) {
        super(model, dataKey);
    }

    @Override
    public Long getStartTime() {
        DrawingPointTO modelPoint = getModel().getStart();
        return (modelPoint != null && modelPoint != DrawingPointTO.EMPTY) ?
                modelPoint.getTime() :
                null;
    }

    @Override
    public void setStartTime(Long time) {
        DrawingPointTO modelPoint = getModel().getStart();
        // A missing or EMPTY start gets a fresh point, with no point type assigned. An existing
        // one is replaced by the result of change().
        if (modelPoint == null || modelPoint == DrawingPointTO.EMPTY) {
            modelPoint = new DrawingPointTO();
        } else {
            modelPoint = modelPoint.change();
        }
        // A null time is written as 0, so getStartTime afterwards returns 0, not null.
        modelPoint.setTime(time != null ? time : 0);
        getModel().setStart(modelPoint);
    }

    @Override
    public Long getEndTime() {
        DrawingPointTO modelPoint = getModel().getEnd();
        return (modelPoint != null && modelPoint != DrawingPointTO.EMPTY) ?
                modelPoint.getTime() :
                null;
    }

    @Override
    public void setEndTime(Long time) {
        DrawingPointTO modelPoint = getModel().getEnd();

        // Unlike the start point, a newly created end point is marked END before use.
        if (modelPoint == null || modelPoint == DrawingPointTO.EMPTY) {
            modelPoint = new DrawingPointTO();
            modelPoint.setType(DrawingPointTypeEnum.END);
        } else {
            modelPoint = modelPoint.change();
        }

        // Same null-to-0 rule as the start time; for example, setEndTime(null) on an empty model
        // leaves an END point with time 0.
        modelPoint.setTime(time != null ? time : 0);
        getModel().setEnd(modelPoint);
    }

    @Override
    public DrawingRegressionMode getRegressionMode() {
        // a plain regression line has no mode; channels override this
        return null;
    }

    @Override
    public DrawingRegressionPriceType getPriceType() {
        // The model's price setting is mapped to the chart's price type by the values helper.
        return DrawingPropertiesValuesHelper.resolvePriceType(getModel().getPrice());
    }

    public static class Impl extends RegressionLineDrawingAdapter<RegressionLineDrawingModel> {

        public Impl(RegressionLineDrawingModel model, DataKey dataKey) {
            super(model, dataKey);
        }

        /**
         * Narrows the return type to an adapter for Impl, which requires the visitor's Impl
         * overload to return that type.
         */
        @Override
        public DrawingPropertiesAdapter<Impl> accept(DrawingPropertiesVisitor visitor) {
            return visitor.visit(this);
        }

        @Override
        public void updateSettings(DrawingSettingsManager settingsManager) {
            settingsManager.updateSettings(this);
        }
    }
}
