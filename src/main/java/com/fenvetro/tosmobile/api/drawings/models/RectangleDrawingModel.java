/*
 * Contract for rectangle-shaped drawings: one color plus two corner points, top-left and
 * bottom-right. OvalDrawingModel extends it, so any change here reaches ovals too.
 */
package com.fenvetro.tosmobile.api.drawings.models;

import com.fenvetro.tosmobile.api.drawings.DrawingColorTO;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.models.base.IDrawingModel;

public interface RectangleDrawingModel extends IDrawingModel {

    DrawingColorTO getColor();

    void setColor(DrawingColorTO color);

    DrawingPointTO getTopLeft();

    void setTopLeft(DrawingPointTO topLeft);

    DrawingPointTO getBottomRight();

    void setBottomRight(DrawingPointTO bottomRight);
}
