/*
 * Adapts a time level drawing to the chart's time line data. The model's start point is the
 * adapter's single model point, while the end point supplies only a second value. Reads and writes
 * of that value touch only the end's decimal value, never its time.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.timeline.DrawingTimeLineData;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingSettingsManager;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingPropertiesVisitor;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTypeEnum;
import com.fenvetro.tosmobile.api.drawings.models.TimeLevelDrawingModel;

public class TimeLevelDrawingAdapter extends PointedDrawingDataAdapter<TimeLevelDrawingModel> implements DrawingTimeLineData {

    public TimeLevelDrawingAdapter(TimeLevelDrawingModel model, DataKey key) {
        super(model, key);
    }

    @Override
    public DrawingPointTO getModelPoint() {
        return getModel().getStart();
    }

    @Override
    public void setModelPoint(DrawingPointTO point) {
        getModel().setStart(point);
    }

    @Override
    public Double getSecondValue() {
        DrawingPointTO end = getModel().getEnd();
        // A missing or EMPTY end reads as no second value (null) rather than zero.
        if (end == null || end == DrawingPointTO.EMPTY)
            return null;
        return LongDecimalWide.toDouble(end.getDecimalValue());
    }

    @Override
    public void setSecondValue(Double newValue) {
        DrawingPointTO end = getModel().getEnd();
        // A new end is created instead of editing the shared EMPTY instance, and it is tagged END.
        // An existing end goes through change() and keeps its type and time.
        if (end == null || end == DrawingPointTO.EMPTY) {
            end = new DrawingPointTO();
            end.setType(DrawingPointTypeEnum.END);
        } else
            end = end.change();
        // A null value is stored as zero, so a later getSecondValue returns 0.0 rather than null.
        end.setDecimalValue(LongDecimalWide.compose(newValue == null ? 0 : newValue));
        getModel().setEnd(end);
    }

    @Override
    public void updateSettings(DrawingSettingsManager drawingSettingsManager) {
        // Passing this selects the settings manager's overload for time levels.
        drawingSettingsManager.updateSettings(this);
    }

    @Override
    public DrawingPropertiesAdapter<? extends DrawingDataAdapter<TimeLevelDrawingModel>> accept(DrawingPropertiesVisitor visitor) {
        return visitor.visit(this);
    }
}
