/*
 * Fibonacci retracements model whose Impl adds nothing but its drawing type. The trendline curve,
 * the coefficient and price styles, and the ExtendedHorizontal methods are all satisfied by
 * HorizontalDrawingModelImpl, so the stored state and its layout are decided there.
 */
package com.fenvetro.tosmobile.api.drawings.models;

import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;
import com.fenvetro.tosmobile.api.drawings.PlacementEnum;
import com.fenvetro.tosmobile.api.drawings.models.base.ExtendedHorizontal;
import com.fenvetro.tosmobile.api.drawings.models.base.FibonacciDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.base.HorizontalDrawingModelImpl;

public interface FibonacciRetracementsDrawingModel extends FibonacciDrawingModel, ExtendedHorizontal {
    DrawingCurveTO getTrendlineCurve();
    void setTrendlineCurve(DrawingCurveTO curve);

    PlacementEnum getCoeffStyle();
    void setCoeffStyle(PlacementEnum coeffStyle);

    PlacementEnum getPriceStyle();
    void setPriceStyle(PlacementEnum priceStyle);

    /**
     * Reports FIBONACCI_RETRACEMENTS, which is what tells this model apart from the other
     * Fibonacci types built on the same base.
     */
    public class Impl extends HorizontalDrawingModelImpl implements FibonacciRetracementsDrawingModel {
        public Impl() {
        }

        public Impl(DrawingTO drawingTO) {
            super(drawingTO);
        }

        @Override
        public DrawingTypeEnum getType() {
            return DrawingTypeEnum.FIBONACCI_RETRACEMENTS;
        }
    }
}
