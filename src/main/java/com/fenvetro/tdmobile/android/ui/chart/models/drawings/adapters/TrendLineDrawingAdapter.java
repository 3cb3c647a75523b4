/*
 * Maps a trend line model's start and end points onto the two model points of
 * BiPointedDrawingDataAdapter, so the chart reads and edits the line through that superclass while
 * the values stay in the TrendlineDrawingModel.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendline.DrawingTrendLineData;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingSettingsManager;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingPropertiesVisitor;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.models.TrendlineDrawingModel;

public class TrendLineDrawingAdapter extends BiPointedDrawingDataAdapter<TrendlineDrawingModel> implements DrawingTrendLineData {

    public TrendLineDrawingAdapter(TrendlineDrawingModel model, DataKey key) {
        super(model, key);
    }

    @Override
    public DrawingPointTO getModelStartPoint() {
        return getModel().getStart();
    }

    @Override
    public void setModelStartPoint(DrawingPointTO point) {
        // The point is stored as given; EMPTY or null handling is left to whoever builds it.
        getModel().setStart(point);
    }

    @Override
    public DrawingPointTO getModelEndPoint() {
        return getModel().getEnd();
    }

    @Override
    public void setModelEndPoint(DrawingPointTO point) {
        getModel().setEnd(point);
    }

    @Override
    public void updateSettings(DrawingSettingsManager drawingSettingsManager) {
        // Passing this, typed as TrendLineDrawingAdapter, selects the settings manager's overload
        // for trend lines.
        drawingSettingsManager.updateSettings(this);
    }

    @Override
    public DrawingPropertiesAdapter<? extends DrawingDataAdapter<TrendlineDrawingModel>> accept(DrawingPropertiesVisitor visitor) {
        // The visitor's overload for trend lines picks the properties editor shown for this
        // drawing.
        return visitor.visit(this);
    }
}
