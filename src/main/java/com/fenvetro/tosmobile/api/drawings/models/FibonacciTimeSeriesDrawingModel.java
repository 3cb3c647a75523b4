/*
 * Declares a Fibonacci time-series drawing with a start point, an end point and one curve. Impl
 * overrides nothing but getType, which reports FIBONACCI_TIME_SERIES, so the point and curve
 * accessors come from HorizontalDrawingModelImpl or what it inherits.
 */
package com.fenvetro.tosmobile.api.drawings.models;

import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;
import com.fenvetro.tosmobile.api.drawings.models.base.HorizontalDrawingModelImpl;
import com.fenvetro.tosmobile.api.drawings.models.base.IDrawingModel;

public interface FibonacciTimeSeriesDrawingModel extends IDrawingModel {

    DrawingPointTO getStart();

    void setStart(DrawingPointTO start);

    DrawingPointTO getEnd();

    void setEnd(DrawingPointTO end);

    DrawingCurveTO getCurve();

    void setCurve(DrawingCurveTO curve);

    class Impl extends HorizontalDrawingModelImpl implements FibonacciTimeSeriesDrawingModel {

        public Impl() {
            super();
        }

        public Impl(DrawingTO drawingTO) {
            super(drawingTO);
        }

        @Override
        public DrawingTypeEnum getType() {
            return DrawingTypeEnum.FIBONACCI_TIME_SERIES;
        }
    }
}
