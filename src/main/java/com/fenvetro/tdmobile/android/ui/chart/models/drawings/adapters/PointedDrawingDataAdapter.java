/*
 * Bridges a drawing model that has one root point to the chart's single-point interface by
 * converting between the model's point and a value-time pair. Subclasses supply only getModelPoint
 * and setModelPoint, which getPoint and setPoint wrap. Both null and the EMPTY marker are treated
 * as no point.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimeCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.Pointed;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingPropertiesVisitor;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.models.base.IDrawingModel;

/**
 * Drawing is based on {@link IDrawingModel} that have root point.
 * Could be used for drawings than have 1 point only.
 */
public abstract class PointedDrawingDataAdapter<T extends IDrawingModel> extends DrawingDataAdapter<T> implements Pointed<ValueTimePoint> {
    /**
     * getPoint overwrites and returns this one instance on every non-null result, so earlier
     * results change under a caller that keeps them.
     */
    public final ValueTimeCoordinates coordinates = new ValueTimeCoordinates();

    public PointedDrawingDataAdapter(T model, DataKey dataKey) {
        super(model, dataKey);
    }

    @Override
    public ValueTimePoint getPoint() {
        DrawingPointTO modelPoint = getModelPoint();
        // A missing or EMPTY point becomes NaN, so both cases reach the same null return below.
        // For example, with EMPTY the value is NaN and getPoint returns null without touching
        // coordinates.
        double value = modelPoint == null || modelPoint == DrawingPointTO.EMPTY
                ? Double.NaN : LongDecimalWide.toDouble(modelPoint.getDecimalValue());
        if (Double.isNaN(value)) {
            return null;
        }
        coordinates.setTime(modelPoint.getTime());
        coordinates.setValue(value);
        return coordinates;
    }

    @Override
    public void setPoint(ValueTimePoint valueTimePoint) {
        if (valueTimePoint == null) {
            setModelPoint(DrawingPointTO.EMPTY);
        } else {
            DrawingPointTO modelPoint = getModelPoint();
            // Time and value go into a fresh point when none exists, or otherwise into the object
            // returned by change(). The result is then handed back through setModelPoint.
            if (modelPoint == null || modelPoint == DrawingPointTO.EMPTY) {
                modelPoint = new DrawingPointTO();
            } else {
                modelPoint = modelPoint.change();
            }
            modelPoint.setTime(valueTimePoint.getTime());
            modelPoint.setDecimalValue(LongDecimalWide.compose(valueTimePoint.getValue()));
            setModelPoint(modelPoint);
        }
    }

    @Override
    public DrawingPropertiesAdapter<? extends DrawingDataAdapter<T>> accept(DrawingPropertiesVisitor visitor) {
        return visitor.visit(this);
    }

    public abstract DrawingPointTO getModelPoint();

    public abstract void setModelPoint(DrawingPointTO modelPoint);
}
