/*
 * Fibonacci fans model that only names its drawing type; everything else, including the trendline
 * curve, comes from HorizontalDrawingModelImpl.
 */
package com.fenvetro.tosmobile.api.drawings.models;

import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;
import com.fenvetro.tosmobile.api.drawings.models.base.FibonacciDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.base.HorizontalDrawingModelImpl;

public interface FibonacciFansDrawingModel extends FibonacciDrawingModel {
    DrawingCurveTO getTrendlineCurve();
    void setTrendlineCurve(DrawingCurveTO curve);

    public class Impl extends HorizontalDrawingModelImpl implements FibonacciFansDrawingModel {
        public Impl() {
        }

        public Impl(DrawingTO drawingTO) {
            super(drawingTO);
        }

        public DrawingTypeEnum getType() {
            return DrawingTypeEnum.FIBONACCI_FANS;
        }
    }
}
