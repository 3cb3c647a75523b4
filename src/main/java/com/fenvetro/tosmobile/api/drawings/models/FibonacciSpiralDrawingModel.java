/*
 * Fibonacci spiral settings are kept in a DrawingTO and use five decimal parameter slots: the
 * coefficient in 0, the turns in 1, the rotation type in 2, and the X and Y aspect ratios in 3 and
 * 4. The spiral line is stored as a curve under the SPIRAL type, while the trendline curve and the
 * start and end points come from HorizontalDrawingModelImpl. Each getter and setter of one setting
 * share a slot index, so changing the index on only one side would break the pair.
 */
package com.fenvetro.tosmobile.api.drawings.models;

import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTypeEnum;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;
import com.fenvetro.tosmobile.api.drawings.models.base.HorizontalDrawingModelImpl;
import com.fenvetro.tosmobile.api.drawings.models.base.IDrawingModel;

public interface FibonacciSpiralDrawingModel extends IDrawingModel {
    /**
     * Values for setRotationType, kept in slot 2; ROTATION_TYPE_COUNTERCLOCKWISE writes 1 and
     * getRotationType casts it back to 1, with no range check on write.
     */
    public static final int ROTATION_TYPE_CLOCKWISE = 0;
    public static final int ROTATION_TYPE_COUNTERCLOCKWISE = 1;

    DrawingCurveTO getSpiralCurve();
    void setSpiralCurve(DrawingCurveTO curve);

    DrawingCurveTO getTrendlineCurve();
    void setTrendlineCurve(DrawingCurveTO curve);

    DrawingPointTO getStart();
    void setStart(DrawingPointTO point);

    DrawingPointTO getEnd();
    void setEnd(DrawingPointTO point);

    long getDecimalCoeff();
    void setDecimalCoeff(long coeff);

    long getDecimalTurns();
    void setDecimalTurns(long turns);

    int getRotationType();
    void setRotationType(int rotationType);

    long getXDecimalAspectRatio();
    void setXDecimalAspectRatio(long xAspectRatio);

    long getYDecimalAspectRatio();
    void setYDecimalAspectRatio(long yAspectRatio);

    public class Impl extends HorizontalDrawingModelImpl implements FibonacciSpiralDrawingModel {
        public Impl() {
        }

        public Impl(DrawingTO drawingTO) {
            super(drawingTO);
        }

        @Override
        public DrawingTypeEnum getType() {
            return DrawingTypeEnum.FIBONACCI_SPIRAL_DRAWING;
        }

        /**
         * Coefficient and turns are returned as raw longs, without the int cast used for the
         * rotation type.
         */
        public long getDecimalCoeff() {
            return drawingTO.getDecimalParam(0);
        }

        public long getDecimalTurns() {
            return drawingTO.getDecimalParam(1);
        }

        public int getRotationType() {
            return (int) drawingTO.getDecimalParam(2);
        }

        /**
         * The spiral curve is kept apart from the trendline only by its SPIRAL key in the
         * inherited curve storage.
         */
        public DrawingCurveTO getSpiralCurve() {
            return getCurve(DrawingCurveTypeEnum.SPIRAL);
        }

        /**
         * Aspect ratios sit in slots 3 and 4 here, not 0 and 1 as in the arcs model, because slots
         * 0 to 2 already hold the coefficient, the turns and the rotation type.
         */
        public long getXDecimalAspectRatio() {
            return drawingTO.getDecimalParam(3);
        }

        public long getYDecimalAspectRatio() {
            return drawingTO.getDecimalParam(4);
        }

        public void setDecimalCoeff(long coeff) {
            drawingTO.setDecimalParam(0, coeff);
        }

        public void setDecimalTurns(long turns) {
            drawingTO.setDecimalParam(1, turns);
        }

        public void setRotationType(int rotationType) {
            drawingTO.setDecimalParam(2, rotationType);
        }

        public void setSpiralCurve(DrawingCurveTO curve) {
            setCurve(curve, DrawingCurveTypeEnum.SPIRAL);
        }

        public void setXDecimalAspectRatio(long xAspectRatio) {
            drawingTO.setDecimalParam(3, xAspectRatio);
        }

        public void setYDecimalAspectRatio(long yAspectRatio) {
            drawingTO.setDecimalParam(4, yAspectRatio);
        }
    }
}
