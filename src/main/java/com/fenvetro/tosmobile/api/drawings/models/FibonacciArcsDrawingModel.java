/*
 * Fibonacci arcs settings are kept in a DrawingTO. Impl stores the X and Y aspect ratios as longs
 * in decimal parameter slots 0 and 1. The trendline curve, the points and the other
 * FibonacciDrawingModel members come from HorizontalDrawingModelImpl.
 */
package com.fenvetro.tosmobile.api.drawings.models;

import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;
import com.fenvetro.tosmobile.api.drawings.models.base.FibonacciDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.base.HorizontalDrawingModelImpl;

public interface FibonacciArcsDrawingModel extends FibonacciDrawingModel {
    long getXDecimalAspectRatio();
    void setXDecimalAspectRatio(long xAspectRatio);

    long getYDecimalAspectRatio();
    void setYDecimalAspectRatio(long yAspectRatio);

    DrawingCurveTO getTrendlineCurve();
    void setTrendlineCurve(DrawingCurveTO curve);

    public class Impl extends HorizontalDrawingModelImpl implements FibonacciArcsDrawingModel {
        public Impl() {
        }

        public Impl(DrawingTO drawingTO) {
            super(drawingTO);
        }

        @Override
        public DrawingTypeEnum getType() {
            return DrawingTypeEnum.FIBONACCI_ARCS;
        }

        /**
         * Slot numbers are fixed per drawing type: the spiral model keeps its aspect ratios in
         * slots 3 and 4 instead, so the indices here hold only for arcs.
         */
        public long getXDecimalAspectRatio() {
            return drawingTO.getDecimalParam(0);
        }

        public long getYDecimalAspectRatio() {
            return drawingTO.getDecimalParam(1);
        }

        public void setXDecimalAspectRatio(long xAspectRatio) {
            drawingTO.setDecimalParam(0, xAspectRatio);
        }

        public void setYDecimalAspectRatio(long yAspectRatio) {
            drawingTO.setDecimalParam(1, yAspectRatio);
        }
    }
}
