/*
 * Fibonacci time extension settings are kept in a DrawingTO. Unlike the other Fibonacci models,
 * Impl builds on VerticalDrawingModelImpl. That base supplies the ExtendedVertical methods, the
 * date and coefficient styles, the middle point and the curves. The only setting Impl stores
 * itself is the ratio calculation mode from RatioCalculationDrawingModel, kept in decimal
 * parameter slot 0.
 */
package com.fenvetro.tosmobile.api.drawings.models;

import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;
import com.fenvetro.tosmobile.api.drawings.PlacementEnum;
import com.fenvetro.tosmobile.api.drawings.models.base.ExtendedVertical;
import com.fenvetro.tosmobile.api.drawings.models.base.FibonacciDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.base.RatioCalculationDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.base.VerticalDrawingModelImpl;

public interface FibonacciTimeExtensionsDrawingModel extends FibonacciDrawingModel, ExtendedVertical, RatioCalculationDrawingModel {
    DrawingCurveTO getTrendlineCurve();
    void setTrendlineCurve(DrawingCurveTO curve);

    PlacementEnum getDateStyle();
    void setDateStyle(PlacementEnum dateStyle);

    PlacementEnum getCoeffStyle();
    void setCoeffStyle(PlacementEnum coeffStyle);

    DrawingPointTO getMiddle();
    void setMiddle(DrawingPointTO point);

    DrawingCurveTO getExtensionCurve();
    void setExtensionCurve(DrawingCurveTO curve);

    public class Impl extends VerticalDrawingModelImpl implements FibonacciTimeExtensionsDrawingModel {
        public Impl() {
        }

        public Impl(DrawingTO drawingTO) {
            super(drawingTO);
        }

        @Override
        public DrawingTypeEnum getType() {
            return DrawingTypeEnum.FIBONACCI_TIME_EXTENSIONS;
        }

        /**
         * The slot is read and cast to int, so a value written by setRatioCalculation, such as 1,
         * reads back as 1. For this type, slot 0 holds the ratio mode, not the height or aspect
         * ratio other models keep there.
         */
        public int getRatioCalculation() {
            return (int) drawingTO.getDecimalParam(0);
        }

        public void setRatioCalculation(int ratioCalculation) {
            drawingTO.setDecimalParam(0, ratioCalculation);
        }
    }
}
