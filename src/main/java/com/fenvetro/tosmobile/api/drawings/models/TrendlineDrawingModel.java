/*
 * Declares a trendline between a start and an end point, with an arrow style, a curve and a label
 * box, and implements it on HorizontalDrawingModelImpl. Impl reports the TRENDLINE type and keeps
 * the arrow style in decimal parameter 0 of the shared drawingTO. The point, curve and label
 * accessors are not overridden here.
 */
package com.fenvetro.tosmobile.api.drawings.models;

import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;
import com.fenvetro.tosmobile.api.drawings.PlacementEnum;
import com.fenvetro.tosmobile.api.drawings.ShowStyleEnum;
import com.fenvetro.tosmobile.api.drawings.models.base.ExtendedHorizontal;
import com.fenvetro.tosmobile.api.drawings.models.base.HorizontalDrawingModelImpl;
import com.fenvetro.tosmobile.api.drawings.models.base.IDrawingModel;

public interface TrendlineDrawingModel extends IDrawingModel, ExtendedHorizontal {
    /**
     * Values for the arrow style kept in decimal parameter 0. setArrowStyle writes any int as
     * given, so a value outside 0 to 3 is stored unchanged and returned unchanged by
     * getArrowStyle.
     */
    int ARROW_STYLE_NONE = 0;
    int ARROW_STYLE_LEFT = 1;
    int ARROW_STYLE_RIGHT = 2;
    int ARROW_STYLE_TWO_SIDE = 3;

    DrawingPointTO getStart();

    void setStart(DrawingPointTO start);

    DrawingPointTO getEnd();

    void setEnd(DrawingPointTO end);

    int getArrowStyle();

    void setArrowStyle(int arrowStyle);

    DrawingCurveTO getCurve();

    void setCurve(DrawingCurveTO curve);

    PlacementEnum getLabelBoxLocation();

    void setLabelBoxLocation(PlacementEnum labelBoxLocation);

    ShowStyleEnum getLabelBoxShowStyle();

    void setLabelBoxShowStyle(ShowStyleEnum labelBoxShowStyle);

    class Impl extends HorizontalDrawingModelImpl implements TrendlineDrawingModel {
        public Impl() {
            super();
        }

        public Impl(DrawingTO drawingTO) {
            super(drawingTO);
        }

        @Override
        public DrawingTypeEnum getType() {
            return DrawingTypeEnum.TRENDLINE;
        }

        @Override
        public int getArrowStyle() {
            // Reads the same slot setArrowStyle writes, cast back to int.
            return (int) drawingTO.getDecimalParam(0);
        }

        @Override
        public void setArrowStyle(int arrowStyle) {
            drawingTO.setDecimalParam(0, arrowStyle);
        }
    }
}
