/*
 * ValueRange whose two-argument setRange always uses the decimal X10 fractional type.
 */
package com.fenvetro.tdmobile.model.chart;

import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;

public class VolumeRange extends ValueRange {
    public VolumeRange() {
        super();
    }

    /**
     * Sets the fields directly instead of calling the three-argument overload; that inherited
     * overload can still set another fractional type.
     */
    @Override
    public void setRange(double minValue, double maxValue) {
        span = maxValue - minValue;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.fractionalType = FractionalTypeEnum.X10;
        checkScaled();
    }
}
