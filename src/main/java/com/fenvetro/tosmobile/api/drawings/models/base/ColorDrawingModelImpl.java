/*
 * Horizontal drawing whose color lives on its MAIN curve: getColor reads that curve's color, while
 * setColor gets a changeable curve through change(), sets the color on it and stores it back as
 * the MAIN curve.
 */
package com.fenvetro.tosmobile.api.drawings.models.base;

import com.fenvetro.tosmobile.api.drawings.DrawingColorTO;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTypeEnum;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;

/**
 * Horizontal drawing whose color is the color of its main curve.
 */
public abstract class ColorDrawingModelImpl extends HorizontalDrawingModelImpl {

    public ColorDrawingModelImpl() {
        super();
    }

    public ColorDrawingModelImpl(DrawingTO drawingTO) {
        super(drawingTO);
    }

    public DrawingColorTO getColor() {
        return getCurve(DrawingCurveTypeEnum.MAIN).getColor();
    }

    public void setColor(DrawingColorTO color) {
        DrawingCurveTO curve = getCurve(DrawingCurveTypeEnum.MAIN).change();
        curve.setColor(color);
        // Storing back through setCurve removes the old MAIN curve and appends this one, so the
        // MAIN curve moves to the end of the curve list.
        setCurve(curve, DrawingCurveTypeEnum.MAIN);
    }

}
