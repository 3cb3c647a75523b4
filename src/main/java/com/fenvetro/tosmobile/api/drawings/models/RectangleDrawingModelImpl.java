/*
 * Implements the rectangle contract on ColorDrawingModelImpl by mapping its corners onto the
 * generic start and end points: top-left is the start and bottom-right is the end.
 * OvalDrawingModel.Impl extends this class and overrides only getType.
 */
package com.fenvetro.tosmobile.api.drawings.models;

import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;
import com.fenvetro.tosmobile.api.drawings.models.base.ColorDrawingModelImpl;

public class RectangleDrawingModelImpl extends ColorDrawingModelImpl implements RectangleDrawingModel {

    public RectangleDrawingModelImpl() {
        super();
    }

    public RectangleDrawingModelImpl(DrawingTO drawingTO) {
        super(drawingTO);
    }

    @Override
    public DrawingTypeEnum getType() {
        return DrawingTypeEnum.RECTANGLE;
    }

    @Override
    public DrawingPointTO getTopLeft() {
        // No reordering is done, so corners passed the wrong way round are stored and returned
        // exactly as given.
        return getStart();
    }

    @Override
    public void setTopLeft(DrawingPointTO position) {
        setStart(position);
    }

    @Override
    public DrawingPointTO getBottomRight() {
        return getEnd();
    }

    @Override
    public void setBottomRight(DrawingPointTO position) {
        setEnd(position);
    }
}
