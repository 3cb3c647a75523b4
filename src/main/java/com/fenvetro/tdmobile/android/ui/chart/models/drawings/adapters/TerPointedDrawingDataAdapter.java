/*
 * Adapts a drawing model that stores three DrawingPointTO points to the chart's three-point
 * interface, converting each point between the model's time plus decimal value and a
 * ValueTimePoint. Reads pass the model point to toCoordinates, which fills one of three reused
 * coordinate holders or returns null. Writes take the current model point, or a fresh one when it
 * is missing or EMPTY, set its time and value, and hand it back through the abstract setModel
 * methods. A null argument clears the point to EMPTY. Subclasses only map the three points to
 * their model's fields.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimeCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.TerPointed;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingPropertiesVisitor;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTypeEnum;
import com.fenvetro.tosmobile.api.drawings.models.base.IDrawingModel;

public abstract class TerPointedDrawingDataAdapter<T extends IDrawingModel> extends DrawingDataAdapter<T> implements TerPointed<ValueTimePoint> {
    /**
     * Each point has its own reusable holder, and getFirst, getSecond and getThird return these
     * same instances. A caller that keeps a result sees it overwritten on the next read of that
     * point.
     */
    public final ValueTimeCoordinates firstCoordinates = new ValueTimeCoordinates();
    public final ValueTimeCoordinates secondCoordinates = new ValueTimeCoordinates();
    public final ValueTimeCoordinates thirdCoordinates = new ValueTimeCoordinates();

    public TerPointedDrawingDataAdapter(T model, DataKey key) {
        super(model, key);
    }

    @Override
    public ValueTimePoint getFirst() {
        // Gives null when the model point is null, EMPTY or has a NaN value, so a partly placed
        // drawing reports no first point.
        return toCoordinates(getModelFirstPoint(), firstCoordinates);
    }

    abstract public DrawingPointTO getModelFirstPoint();

    abstract public void setModelFirstPoint(DrawingPointTO point);

    @Override
    public ValueTimePoint getSecond() {
        return toCoordinates(getModelSecondPoint(), secondCoordinates);
    }

    abstract public DrawingPointTO getModelSecondPoint();

    abstract public void setModelSecondPoint(DrawingPointTO point);

    @Override
    public ValueTimePoint getThird() {
        return toCoordinates(getModelThirdPoint(), thirdCoordinates);
    }

    abstract public DrawingPointTO getModelThirdPoint();

    abstract public void setModelThirdPoint(DrawingPointTO point);

    @Override
    public void setFirst(ValueTimePoint first) {
        if (first == null) {
            // Clearing stores the shared EMPTY marker rather than Java null, and toCoordinates
            // maps that marker back to null on the next read.
            setModelFirstPoint(DrawingPointTO.EMPTY);
        } else {
            DrawingPointTO rawPoint = getModelFirstPoint();
            // A missing or EMPTY point is replaced by a new DrawingPointTO so the shared EMPTY
            // instance is never modified. Otherwise the point returned by change() on the stored
            // one is edited and then set back.
            final DrawingPointTO point = rawPoint == null || rawPoint == DrawingPointTO.EMPTY ? new DrawingPointTO() : rawPoint.change();
            point.setTime(first.getTime());
            point.setDecimalValue(LongDecimalWide.compose(first.getValue()));
            setModelFirstPoint(point);
        }
    }

    @Override
    public void setSecond(ValueTimePoint second) {
        if (second == null) {
            setModelSecondPoint(DrawingPointTO.EMPTY);
        } else {
            final DrawingPointTO rawPoint = getModelSecondPoint();
            final DrawingPointTO point = rawPoint == null || rawPoint == DrawingPointTO.EMPTY ? new DrawingPointTO() : rawPoint.change();
            if (rawPoint == null || rawPoint == DrawingPointTO.EMPTY) {
                // Only a newly created second point is tagged MIDDLE; a point that already exists
                // keeps its type, and only its time and value change.
                point.setType(DrawingPointTypeEnum.MIDDLE);
            }
            point.setTime(second.getTime());
            point.setDecimalValue(LongDecimalWide.compose(second.getValue()));
            setModelSecondPoint(point);
        }
    }

    @Override
    public void setThird(ValueTimePoint third) {
        if (third == null) {
            setModelThirdPoint(DrawingPointTO.EMPTY);
        } else {
            final DrawingPointTO rawPoint = getModelThirdPoint();
            final DrawingPointTO point = rawPoint == null || rawPoint == DrawingPointTO.EMPTY ? new DrawingPointTO() : rawPoint.change();
            if (rawPoint == null || rawPoint == DrawingPointTO.EMPTY) {
                // As with the second point, only a newly created third point is tagged END, and an
                // existing one keeps its type.
                point.setType(DrawingPointTypeEnum.END);
            }
            point.setTime(third.getTime());
            point.setDecimalValue(LongDecimalWide.compose(third.getValue()));
            setModelThirdPoint(point);
        }
    }

    /**
     * Writes into target and returns it, so callers share one instance per point. The EMPTY check
     * comes after the value is read; a null point reads as NaN and so also yields null.
     */
    public final ValueTimeCoordinates toCoordinates(DrawingPointTO point, ValueTimeCoordinates target) {
        final double value = point == null ? Double.NaN : LongDecimalWide.toDouble(point.getDecimalValue());
        // The comparison is by identity, so only the EMPTY instance itself counts as empty.
        if (point == DrawingPointTO.EMPTY || Double.isNaN(value)) {
            return null;
        }
        target.setTime(point.getTime());
        target.setValue(value);
        return target;
    }

    @Override
    public DrawingPropertiesAdapter<? extends DrawingDataAdapter<T>> accept(DrawingPropertiesVisitor visitor) {
        // The visitor's overload is picked by this class's static type, so every three-point
        // subclass that does not override accept gets the same properties editor.
        return visitor.visit(this);
    }
}
