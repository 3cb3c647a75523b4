/*
 * Models a Fibonacci time-ratios drawing, with Impl backed by the shared drawingTO. Impl reports
 * the FIBONACCI_TIME_RATIOS type and keeps two settings in numbered decimal parameters of that
 * transfer object, not in fields: ratio calculation in slot 1 and start ratio position in slot 0.
 * A model built from an existing DrawingTO therefore reads back whatever those slots already hold.
 * The coefficient style, date style and trendline accessors are not overridden here.
 */
package com.fenvetro.tosmobile.api.drawings.models;

import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;
import com.fenvetro.tosmobile.api.drawings.PlacementEnum;
import com.fenvetro.tosmobile.api.drawings.models.base.ExtendedVertical;
import com.fenvetro.tosmobile.api.drawings.models.base.FibonacciDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.base.RatioCalculationDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.base.VerticalDrawingModelImpl;

public interface FibonacciTimeRatiosDrawingModel extends FibonacciDrawingModel, ExtendedVertical, RatioCalculationDrawingModel {
    /**
     * Allowed values for the start ratio position kept in decimal parameter 0. The setter stores
     * any int as given, so nothing checks that a value is one of these two.
     */
    public int START_RATIO_POSITION_BEGIN = 0;
    public int START_RATIO_POSITION_END = 1;

    PlacementEnum getCoeffStyle();

    void setCoeffStyle(PlacementEnum coeffStyle);

    PlacementEnum getDateStyle();

    void setDateStyle(PlacementEnum dateStyle);

    int getStartRatioPosition();

    void setStartRatioPosition(int startRatioPosition);

    DrawingCurveTO getTrendlineCurve();

    void setTrendlineCurve(DrawingCurveTO trendlineCurve);

    class Impl extends VerticalDrawingModelImpl implements FibonacciTimeRatiosDrawingModel {

        public Impl() {
            super();
        }

        public Impl(DrawingTO drawingTO) {
            super(drawingTO);
        }

        @Override
        public DrawingTypeEnum getType() {
            return DrawingTypeEnum.FIBONACCI_TIME_RATIOS;
        }

        @Override
        public int getRatioCalculation() {
            // Slot 1 holds the ratio calculation and slot 0 the start ratio position, so each
            // getter must use the same index as its setter.
            return (int) drawingTO.getDecimalParam(1);
        }

        @Override
        public void setRatioCalculation(int ratioCalculation) {
            drawingTO.setDecimalParam(1, ratioCalculation);
        }

        @Override
        public int getStartRatioPosition() {
            return (int) drawingTO.getDecimalParam(0);
        }

        @Override
        public void setStartRatioPosition(int startRatioPosition) {
            drawingTO.setDecimalParam(0, startRatioPosition);
        }
    }
}
