/*
 * Models a Gann fan whose ratio lines are stored as GANNFANS-typed curves inside the drawing's
 * single curve list. Impl reads them by filtering that list into a new ListTO and replaces them
 * through setCurves with the GANNFANS type. visitRatioCurves walks the same curves through
 * visitCurves without building a list. The start, end and trendline accessors are not overridden
 * here.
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

public interface GannFanDrawingModel extends IDrawingModel {
    DrawingPointTO getStart();

    void setStart(DrawingPointTO start);

    DrawingPointTO getEnd();

    void setEnd(DrawingPointTO end);

    ListTO<DrawingCurveTO> getRatioCurves();

    void setRatioCurves(ListTO<DrawingCurveTO> ratioCurves);

    void visitRatioCurves(DrawingCurvesVisitor visitor, Object attachment);

    DrawingCurveTO getTrendlineCurve();

    void setTrendlineCurve(DrawingCurveTO trendlineCurve);

    class Impl extends HorizontalDrawingModelImpl implements GannFanDrawingModel {
        /**
         * There is no explicit super() call, so Java inserts the no-argument superclass
         * constructor, the same as the Impl classes that write it out.
         */
        public Impl() {
        }

        public Impl(DrawingTO drawingTO) {
            super(drawingTO);
        }

        @Override
        public DrawingTypeEnum getType() {
            return DrawingTypeEnum.GANN_FAN;
        }

        @Override
        public ListTO<DrawingCurveTO> getRatioCurves() {
            ListTO<DrawingCurveTO> curves = drawingTO.getCurves();
            // A fresh list is built on every call, so adding to or removing from the result does
            // not change the drawing's curve list. Curves of any other type are skipped, and an
            // empty curve list gives an empty result.
            ListTO<DrawingCurveTO> readyRatioCurvesArray = new ListTO<>();
            for (int i = 0; i < curves.size(); i++) {
                DrawingCurveTO curve = curves.get(i);
                if (curve.getType() == DrawingCurveTypeEnum.GANNFANS) {
                    readyRatioCurvesArray.add(curve);
                }
            }
            return readyRatioCurvesArray;
        }

        @Override
        public void setRatioCurves(ListTO<DrawingCurveTO> ratioCurves) {
            // Tagging the curves with GANNFANS is what lets getRatioCurves and visitRatioCurves
            // find them again, since both filter on that type.
            setCurves(ratioCurves, DrawingCurveTypeEnum.GANNFANS);
        }

        @Override
        public void visitRatioCurves(DrawingCurvesVisitor visitor, Object attachment) {
            visitCurves(DrawingCurveTypeEnum.GANNFANS, visitor, attachment);
        }
    }
}
