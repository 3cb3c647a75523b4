/*
 * Adds the regression channel settings to the regression line implementation, keeping them in
 * numbered decimal parameters of the shared drawingTO. Slot 0 remains the price read by the
 * parent; slot 1 is the mode, 2 the max high, 3 the max low and 4 the deviation. Deviation curves
 * live in the drawing's curve list, tagged DEVIATION.
 */
package com.fenvetro.tosmobile.api.drawings.models;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTypeEnum;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;
import com.fenvetro.tosmobile.api.drawings.models.base.DrawingCurvesVisitor;

public class RegressionChannelDrawingModelImpl extends RegressionLineDrawingModelImpl implements RegressionChannelDrawingModel {

    public RegressionChannelDrawingModelImpl() {
        super();
    }

    public RegressionChannelDrawingModelImpl(DrawingTO drawingTO) {
        super(drawingTO);
    }

    @Override
    public DrawingTypeEnum getType() {
        return DrawingTypeEnum.REGRESSION_CHANNEL;
    }

    @Override
    public int getMode() {
        // The parent already uses slot 0 for the price, so any new setting here needs an index
        // outside 0 to 4 to avoid overwriting an existing one.
        return (int) getDrawingTO().getDecimalParam(1);
    }

    @Override
    public void setMode(int mode) {
        drawingTO.setDecimalParam(1, mode);
    }

    @Override
    public long getDecimalDeviation() {
        // The deviation is kept as a raw long with no scaling applied here, so callers decide how
        // to read the number.
        return drawingTO.getDecimalParam(4);
    }

    @Override
    public void setDecimalDeviation(long coeff) {
        drawingTO.setDecimalParam(4, coeff);
    }

    @Override
    public long getDecimalMaxHigh() {
        return drawingTO.getDecimalParam(2);
    }

    @Override
    public void setDecimalMaxHigh(long decimalMaxHigh) {
        drawingTO.setDecimalParam(2, decimalMaxHigh);
    }

    @Override
    public long getDecimalMaxLow() {
        return drawingTO.getDecimalParam(3);
    }

    @Override
    public void setDecimalMaxLow(long decimalMaxLow) {
        drawingTO.setDecimalParam(3, decimalMaxLow);
    }

    @Override
    public void setDeviationCurves(ListTO<DrawingCurveTO> deviationCurves) {
        // The DEVIATION tag is what lets visitDeviationCurves pick these curves out from the
        // drawing's other curves.
        setCurves(deviationCurves, DrawingCurveTypeEnum.DEVIATION);
    }

    @Override
    public void visitDeviationCurves(DrawingCurvesVisitor visitor, Object attachment) {
        visitCurves(DrawingCurveTypeEnum.DEVIATION, visitor, attachment);
    }
}
