/*
 * Contract for a regression line between a start and an end point. It covers the price input
 * selected from the constants below, the curve that draws the line, and where and how the label
 * box is shown. RegressionChannelDrawingModel builds on it.
 */
package com.fenvetro.tosmobile.api.drawings.models;

import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.PlacementEnum;
import com.fenvetro.tosmobile.api.drawings.ShowStyleEnum;
import com.fenvetro.tosmobile.api.drawings.models.base.ExtendedHorizontal;
import com.fenvetro.tosmobile.api.drawings.models.base.IDrawingModel;

public interface RegressionLineDrawingModel extends IDrawingModel, ExtendedHorizontal {
    /**
     * Values for getPrice. RegressionLineDrawingModelImpl stores the choice in decimal parameter 0
     * without checking that it is one of these five.
     */
    public final static int PRICE_LOW = 0;
    public final static int PRICE_HIGH = 1;
    public final static int PRICE_OPEN = 2;
    public final static int PRICE_CLOSE = 3;
    public final static int PRICE_HL2 = 4;

    int getPrice();

    void setPrice(int price);

    DrawingCurveTO getCurve();

    void setCurve(DrawingCurveTO curve);

    DrawingPointTO getStart();

    void setStart(DrawingPointTO start);

    DrawingPointTO getEnd();

    void setEnd(DrawingPointTO end);

    PlacementEnum getLabelBoxLocation();

    void setLabelBoxLocation(PlacementEnum labelBoxLocation);

    ShowStyleEnum getLabelBoxShowStyle();

    void setLabelBoxShowStyle(ShowStyleEnum labelBoxShowStyle);
}
