/*
 * Andrews pitchfork settings live inside a shared DrawingTO, and the nested Impl reads and writes
 * them through that object rather than through fields of its own. The mode and the coefficient
 * display style are numbers held in decimal parameter slots 0 and 1. The handle, retracement and
 * pitchfork lines are curves filed by DrawingCurveTypeEnum through the inherited getCurve,
 * setCurve, setCurves and visitCurves helpers. Because Impl is a concrete class, members the
 * interface declares but Impl does not define come from HorizontalDrawingModelImpl, such as the
 * start, middle and end points, the trendline curve and the untyped getCurve and setCurve.
 */
package com.fenvetro.tosmobile.api.drawings.models;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTypeEnum;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;
import com.fenvetro.tosmobile.api.drawings.models.base.DrawingCurvesVisitor;
import com.fenvetro.tosmobile.api.drawings.models.base.HorizontalDrawingModelImpl;
import com.fenvetro.tosmobile.api.drawings.models.base.IDrawingModel;

public interface AndrewsPitchforkDrawingModel extends IDrawingModel {
    /**
     * Values for setCoeffShowStyle, kept in decimal slot 1; Impl stores whatever int it is given
     * and does not check it against these three.
     */
    public static final int COEFF_SHOW_STYLE_BASE = 0;
    public static final int COEFF_SHOW_STYLE_END = 1;
    public static final int COEFF_SHOW_STYLE_HIDDEN = 2;

    /**
     * Values for setMode, kept in decimal slot 0; for example setMode(MODE_MODIFIED_SCHIFF) writes
     * 2 there and getMode casts it back to 2, with no range check on write.
     */
    public static final int MODE_STANDARD = 0;
    public static final int MODE_SCHIFF = 1;
    public static final int MODE_MODIFIED_SCHIFF = 2;

    DrawingCurveTO getTrendlineCurve();
    void setTrendlineCurve(DrawingCurveTO curve);

    DrawingCurveTO getHandleCurve();
    void setHandleCurve(DrawingCurveTO curve);

    DrawingCurveTO getRetracementCurve();
    void setRetracementCurve(DrawingCurveTO curve);

    DrawingCurveTO getCurve();
    void setCurve(DrawingCurveTO curve);

    DrawingPointTO getStart();
    void setStart(DrawingPointTO point);

    DrawingPointTO getMiddle();
    void setMiddle(DrawingPointTO point);

    DrawingPointTO getEnd();
    void setEnd(DrawingPointTO point);

    int getMode();
    void setMode(int mode);

    int getCoeffShowStyle();
    void setCoeffShowStyle(int coeffShowStyle);

    void visitPitchforkCurves(DrawingCurvesVisitor visitor, Object context);

    void setPitchforkCurves(ListTO<DrawingCurveTO> curves);

    /**
     * Both constructors defer to HorizontalDrawingModelImpl; the second passes in the DrawingTO
     * that every accessor below reads and writes as drawingTO.
     */
    public class Impl extends HorizontalDrawingModelImpl implements AndrewsPitchforkDrawingModel {
        public Impl() {
        }

        public Impl(DrawingTO drawingTO) {
            super(drawingTO);
        }

        @Override
        public DrawingTypeEnum getType() {
            return DrawingTypeEnum.ANDREWS_PITCHFORK;
        }

        /**
         * The slot is read as a wider integer and narrowed with an int cast, so any int set
         * through setCoeffShowStyle comes back unchanged.
         */
        public int getCoeffShowStyle() {
            return (int) drawingTO.getDecimalParam(1);
        }

        /**
         * Handle and retracement lines share the inherited curve storage and are told apart only
         * by their DrawingCurveTypeEnum key.
         */
        public DrawingCurveTO getHandleCurve() {
            return getCurve(DrawingCurveTypeEnum.HANDLE);
        }

        public int getMode() {
            return (int) drawingTO.getDecimalParam(0);
        }

        public DrawingCurveTO getRetracementCurve() {
            return getCurve(DrawingCurveTypeEnum.RETRACEMENT);
        }

        public void setCoeffShowStyle(int coeffShowStyle) {
            drawingTO.setDecimalParam(1, coeffShowStyle);
        }

        public void setHandleCurve(DrawingCurveTO curve) {
            setCurve(curve, DrawingCurveTypeEnum.HANDLE);
        }

        public void setMode(int mode) {
            drawingTO.setDecimalParam(0, mode);
        }

        public void setRetracementCurve(DrawingCurveTO curve) {
            setCurve(curve, DrawingCurveTypeEnum.RETRACEMENT);
        }

        /**
         * visitPitchforkCurves delegates to visitCurves with the PITCHFORK key and the caller's
         * context, and setPitchforkCurves gives setCurves a whole list under the same key, so both
         * work on the same group of curves.
         */
        public void visitPitchforkCurves(DrawingCurvesVisitor visitor, Object context) {
            visitCurves(DrawingCurveTypeEnum.PITCHFORK, visitor, context);
        }

        public void setPitchforkCurves(ListTO<DrawingCurveTO> curves) {
            setCurves(curves, DrawingCurveTypeEnum.PITCHFORK);
        }
    }
}
