/*
 * Extends the regression line contract with a channel mode, a deviation value, maximum high and
 * low values, and the deviation curves drawn with the channel. The deviation curves can only be
 * set or visited; no getter returns them as a list.
 */
package com.fenvetro.tosmobile.api.drawings.models;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.models.base.DrawingCurvesVisitor;

public interface RegressionChannelDrawingModel extends RegressionLineDrawingModel {
    /**
     * Values for getMode. The implementation stores the chosen value in decimal parameter 1
     * without checking that it is one of these six.
     */
    public final static int MODE_STANDARD_DEVIATION = 0;
    public final static int MODE_STANDARD_ERROR = 1;
    public final static int MODE_EQUIDISTRIBUTED_DEVIATION = 2;
    public final static int MODE_RAFF_CHANNELS = 3;
    public final static int MODE_RAFF_CHANNELS_HILO = 4;
    public final static int MODE_SEGMENT_HILO = 5;

    int getMode();

    void setMode(int mode);

    long getDecimalDeviation();

    void setDecimalDeviation(long coeff);

    long getDecimalMaxHigh();

    void setDecimalMaxHigh(long decimalMaxHigh);

    long getDecimalMaxLow();

    void setDecimalMaxLow(long decimalMaxLow);

    void setDeviationCurves(ListTO<DrawingCurveTO> deviationCurves);

    void visitDeviationCurves(DrawingCurvesVisitor visitor, Object attachment);
}
