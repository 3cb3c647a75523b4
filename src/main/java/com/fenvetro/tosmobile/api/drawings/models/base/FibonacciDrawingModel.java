package com.fenvetro.tosmobile.api.drawings.models.base;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;

/**
 * DrawingModelImpl already has every method declared here with a matching signature, so a subclass
 * of it can implement this interface.
 */
public interface FibonacciDrawingModel extends IDrawingModel {

    DrawingPointTO getStart();

    DrawingPointTO getEnd();


    /**
     * iterate over all curves of type DrawingCurveTypeEnum.FIBONACCI.
     */
    void visitFibonacciCurves(DrawingCurvesVisitor visitor, Object arg);


    void setStart(DrawingPointTO start);

    void setEnd(DrawingPointTO end);

    /**
     * Clears old DrawingCurveTypeEnum.FIBONACCI curves and sets newCurves to the drawing
     */
    void setFibonacciCurves(ListTO<DrawingCurveTO> newCurves);
}
