/*
 * Callback that DrawingModelImpl.visitCurves calls once for each curve of the requested type.
 */
package com.fenvetro.tosmobile.api.drawings.models.base;

import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;

public interface DrawingCurvesVisitor {

    void visit(DrawingCurveTO sourceCurve, Object arg);
}
