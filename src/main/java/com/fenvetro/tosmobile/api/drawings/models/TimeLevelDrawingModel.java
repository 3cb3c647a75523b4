/*
 * Declares a time level drawing with start and end points, one curve, a vertical flag, and
 * placement styles for its time and name labels. Impl extends VerticalDrawingModelImpl, matching
 * the ExtendedVertical interface the model declares. It overrides only getType, which reports
 * TIME_LEVEL, so all other accessors come from that base or what it inherits.
 */
package com.fenvetro.tosmobile.api.drawings.models;

import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;
import com.fenvetro.tosmobile.api.drawings.PlacementEnum;
import com.fenvetro.tosmobile.api.drawings.models.base.ExtendedVertical;
import com.fenvetro.tosmobile.api.drawings.models.base.IDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.base.VerticalDrawingModelImpl;

public interface TimeLevelDrawingModel extends IDrawingModel, ExtendedVertical {

    DrawingPointTO getStart();

    void setStart(DrawingPointTO start);

    DrawingPointTO getEnd();

    void setEnd(DrawingPointTO end);

    boolean isVertical();

    DrawingCurveTO getCurve();

    void setCurve(DrawingCurveTO curve);

    PlacementEnum getTimeLabelStyle();

    void setTimeLabelStyle(PlacementEnum timeLabelStyle);

    PlacementEnum getNameLabelStyle();

    void setNameLabelStyle(PlacementEnum nameLabelStyle);

    /**
     * Mirrors PriceLevelDrawingModel.Impl, which uses the horizontal base instead of the vertical
     * one.
     */
    class Impl extends VerticalDrawingModelImpl implements TimeLevelDrawingModel {

        public Impl() {
            super();
        }

        public Impl(DrawingTO drawingTO) {
            super(drawingTO);
        }

        @Override
        public DrawingTypeEnum getType() {
            return DrawingTypeEnum.TIME_LEVEL;
        }
    }
}
