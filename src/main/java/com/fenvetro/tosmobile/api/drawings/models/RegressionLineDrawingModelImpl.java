/*
 * Implements the regression line on HorizontalDrawingModelImpl and keeps the price selection in
 * decimal parameter PRICE_INDEX of the drawing transfer object. RegressionChannelDrawingModelImpl
 * extends this class and adds slots 1 to 4.
 */
package com.fenvetro.tosmobile.api.drawings.models;

import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;
import com.fenvetro.tosmobile.api.drawings.models.base.HorizontalDrawingModelImpl;

public class RegressionLineDrawingModelImpl extends HorizontalDrawingModelImpl implements RegressionLineDrawingModel {
    /**
     * Protected so subclasses can see that slot 0 is taken; the channel subclass starts its own
     * settings at 1.
     */
    protected static final int PRICE_INDEX = 0;

    public RegressionLineDrawingModelImpl() {
        super();
    }

    public RegressionLineDrawingModelImpl(DrawingTO drawingTO) {
        super(drawingTO);
    }

    @Override
    public DrawingTypeEnum getType() {
        return DrawingTypeEnum.REGRESSION_LINE;
    }

    @Override
    public int getPrice() {
        return (int)getDrawingTO().getDecimalParam(PRICE_INDEX);
    }

    @Override
    public void setPrice(int price) {
        drawingTO.setDecimalParam(PRICE_INDEX, price);
    }
}
