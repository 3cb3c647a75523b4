/*
 * Declares a price level drawing with start and end points, one curve, a vertical flag, and
 * placement styles for its price and name labels. Impl overrides only getType, which reports
 * PRICE_LEVEL, so every other accessor, isVertical included, comes from HorizontalDrawingModelImpl
 * or what it inherits.
 */
package com.fenvetro.tosmobile.api.drawings.models;

import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;
import com.fenvetro.tosmobile.api.drawings.PlacementEnum;
import com.fenvetro.tosmobile.api.drawings.models.base.ExtendedHorizontal;
import com.fenvetro.tosmobile.api.drawings.models.base.HorizontalDrawingModelImpl;
import com.fenvetro.tosmobile.api.drawings.models.base.IDrawingModel;

public interface PriceLevelDrawingModel extends IDrawingModel, ExtendedHorizontal {

    DrawingPointTO getStart();

    void setStart(DrawingPointTO start);

    DrawingPointTO getEnd();

    void setEnd(DrawingPointTO end);

    boolean isVertical();

    DrawingCurveTO getCurve();

    void setCurve(DrawingCurveTO curve);

    PlacementEnum getPriceLabelStyle();

    void setPriceLabelStyle(PlacementEnum priceLabelStyle);

    PlacementEnum getNameLabelStyle();

    void setNameLabelStyle(PlacementEnum nameLabelStyle);

    /**
     * Built on the horizontal base, matching the ExtendedHorizontal interface the model declares.
     * Changing the base class would change every inherited point, curve and label accessor.
     */
    class Impl extends HorizontalDrawingModelImpl implements PriceLevelDrawingModel {

        public Impl() {
            super();
        }

        public Impl(DrawingTO drawingTO) {
            super(drawingTO);
        }

        @Override
        public DrawingTypeEnum getType() {
            return DrawingTypeEnum.PRICE_LEVEL;
        }
    }
}
