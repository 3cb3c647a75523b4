/*
 * Converts between the two DrawingPointTO anchors held in a drawing model and the ValueTimePoint
 * start and end the chart uses; subclasses only say where the model keeps each anchor. Reads fill
 * a reused coordinates object. Writes create or change a DrawingPointTO and hand it back to the
 * model. A missing or EMPTY anchor reads as null, and writing null stores DrawingPointTO.EMPTY.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimeCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.BiPointed;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingPropertiesVisitor;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTypeEnum;
import com.fenvetro.tosmobile.api.drawings.models.base.IDrawingModel;

/**
 * Base data structure for the fibonacci spiral, trend channel, fibonacci retracements, fibonacci fans
 * and fibonacci arcs drawings.
 *
 */
public abstract class BiPointedDrawingDataAdapter<T extends IDrawingModel> extends DrawingDataAdapter<T> implements
        BiPointed<ValueTimePoint> {

	/**
	 * When getStart returns non-null it returns this same object, overwritten on each call, so a
	 * caller that keeps it sees later reads change it; endCoordinates works the same way for
	 * getEnd.
	 */
	public final ValueTimeCoordinates startCoordinates = new ValueTimeCoordinates();
	public final ValueTimeCoordinates endCoordinates = new ValueTimeCoordinates();
	
	public abstract DrawingPointTO getModelStartPoint();

	public abstract DrawingPointTO getModelEndPoint();

	public abstract void setModelStartPoint(DrawingPointTO point);

	public abstract void setModelEndPoint(DrawingPointTO point);

    public BiPointedDrawingDataAdapter(T model, DataKey dataKey) {
        super(model, dataKey);
    }

    @Override
	public ValueTimePoint getEnd() {
		DrawingPointTO modelPoint = getModelEndPoint();
		return pointToCoordinates(modelPoint, endCoordinates);
	}

	@Override
	public ValueTimePoint getStart() {
		DrawingPointTO modelPoint = getModelStartPoint();
		return pointToCoordinates(modelPoint, startCoordinates);
	}

    @Override
	public void setEnd(ValueTimePoint end) {
		if (end == null) {
            setModelEndPoint(DrawingPointTO.EMPTY);
		} else {
			DrawingPointTO point = getModelEndPoint();
			// A missing anchor or the EMPTY sentinel is replaced by a fresh DrawingPointTO typed
			// END, so the shared EMPTY object is not written to; otherwise the object returned by
			// change() receives the new time and value.
			if(point == null || point == DrawingPointTO.EMPTY) {
				point = new DrawingPointTO();
				point.setType(DrawingPointTypeEnum.END);
			} else {
				point = point.change();
			}
			point.setTime(end.getTime());
			point.setDecimalValue(LongDecimalWide.compose(end.getValue()));
            setModelEndPoint(point);
		}
	}

	@Override
	public void setStart(ValueTimePoint start) {
		if (start == null) {
            setModelStartPoint(DrawingPointTO.EMPTY);
		} else {
			DrawingPointTO point = getModelStartPoint();
			if(point == null || point == DrawingPointTO.EMPTY) {
				point = new DrawingPointTO();
			} else {
				point = point.change();
			}
			point.setTime(start.getTime());
			point.setDecimalValue(LongDecimalWide.compose(start.getValue()));
            setModelStartPoint(point);
		}
	}

    private ValueTimeCoordinates pointToCoordinates(DrawingPointTO modelPoint, ValueTimeCoordinates dest) {
        // A null point gives NaN so it falls into the null branch below; an EMPTY point is still
        // converted here and only rejected by the next check.
        double value = modelPoint == null ? Double.NaN : LongDecimalWide.toDouble(modelPoint.getDecimalValue());
        // Any of null, EMPTY or a NaN value yields null instead of coordinates; a point at time t
        // with value 101.25 instead fills dest with (t, 101.25) and returns dest itself.
        if (modelPoint != null && modelPoint != DrawingPointTO.EMPTY && !Double.isNaN(value)) {
            dest.setTime(modelPoint.getTime());
            dest.setValue(value);
        } else {
            dest = null;
        }
        return dest;
    }

    @Override
    public DrawingPropertiesAdapter<? extends DrawingDataAdapter<T>> accept(DrawingPropertiesVisitor visitor) {
        return visitor.visit(this);
    }
}
