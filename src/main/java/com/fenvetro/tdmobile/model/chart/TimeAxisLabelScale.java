package com.fenvetro.tdmobile.model.chart;

/**
 * Scale of a time axis label: a 'base' step length and a 'factor' applied to it.
 * The resulting scale is base * factor.
 */
public class TimeAxisLabelScale {
    public int base;      // Base (minutes, hours, years...)
    public int factor;    // Factor applied to the base
    /**
     * Product of base and factor, used to rank labels. For example, 60 * 15 = 900.
     */
    public int scale;     // Scale used for comparison

    public TimeAxisLabelScale(int base, int factor) {
        this.base = base;
        this.factor = factor;
        // Computed once here, so later changes to base or factor leave scale stale.
        this.scale = base * factor;
    }

    public int getBase() {
        return base;
    }

    public int getFactor() {
        return factor;
    }

    public int getScale() {
        return scale;
    }
}
