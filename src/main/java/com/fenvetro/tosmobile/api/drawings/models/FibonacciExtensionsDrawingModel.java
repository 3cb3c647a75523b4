/*
 * Fibonacci extension settings are kept in a DrawingTO. The only state Impl handles itself is
 * whether the levels extend, which maps onto the DrawingTO right-extended flag. The coefficient
 * and price styles, the middle point, and the trendline and extension curves are inherited from
 * HorizontalDrawingModelImpl.
 */
package com.fenvetro.tosmobile.api.drawings.models;

import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;
import com.fenvetro.tosmobile.api.drawings.PlacementEnum;
import com.fenvetro.tosmobile.api.drawings.models.base.FibonacciDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.base.HorizontalDrawingModelImpl;

public interface FibonacciExtensionsDrawingModel extends FibonacciDrawingModel {
    boolean isExtension();
    void setExtension(boolean isExtension);

    PlacementEnum getCoeffStyle();
    void setCoeffStyle(PlacementEnum coeffStyle);

    PlacementEnum getPriceStyle();
    void setPriceStyle(PlacementEnum priceStyle);

    DrawingCurveTO getTrendlineCurve();
    void setTrendlineCurve(DrawingCurveTO curve);

    DrawingPointTO getMiddle();
    void setMiddle(DrawingPointTO point);

    DrawingCurveTO getExtensionCurve();
    void setExtensionCurve(DrawingCurveTO curve);

    public class Impl extends HorizontalDrawingModelImpl implements FibonacciExtensionsDrawingModel {
        public Impl() {
        }

        public Impl(DrawingTO drawingTO) {
            super(drawingTO);
        }

        @Override
        public DrawingTypeEnum getType() {
            return DrawingTypeEnum.FIBONACCI_EXTENSIONS;
        }

        /**
         * No decimal slot is used here: isExtension and setExtension read and write the same
         * right-extended flag, so after setExtension(true), isExtension returns true.
         */
        public boolean isExtension() {
            return drawingTO.isRightExtended();
        }

        public void setExtension(boolean extension) {
            drawingTO.setRightExtended(extension);
        }
    }
}
