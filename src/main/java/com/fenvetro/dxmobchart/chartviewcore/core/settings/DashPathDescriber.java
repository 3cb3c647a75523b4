/*
 * Value object for a dash pattern: an array of interval lengths plus a phase. Equality compares
 * the phase and then each interval in order, and clone copies the array so the two copies can be
 * edited separately.
 */
package com.fenvetro.dxmobchart.chartviewcore.core.settings;

import java.util.Arrays;

public class DashPathDescriber implements Cloneable {
    public final float phase;
    /**
     * Not final and stored without copying, so the caller's array and this describer share
     * elements until clone is used.
     */
    public float[] intervals;

    @Override
    public DashPathDescriber clone() throws CloneNotSupportedException {
        DashPathDescriber result = (DashPathDescriber)super.clone();

        // Deep copy of the intervals; a null array makes this throw NullPointerException.
        result.intervals = intervals.clone();

        return result;
    }

    public DashPathDescriber(float[] intervals, float phase) {
        this.intervals = intervals;
        this.phase = phase;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (object == this) {
            return true;
        }
        if (!(object instanceof DashPathDescriber)) {
            return false;
        }

        DashPathDescriber compared = (DashPathDescriber) object;

        // Compared with ==, so 0.0f and -0.0f phases match and a NaN phase never matches.
        if (phase != compared.phase) {
            return false;
        }

        // Differing lengths fail early; this also keeps the loop below inside compared.intervals.
        if (intervals.length != compared.intervals.length) {
            return false;
        }

        // Element-wise == comparison; for example {10, 5} equals {10, 5} but not {5, 10}.
        for (int i = 0 ; i < intervals.length; i++) {
            if (intervals[i] != compared.intervals[i]) {
                return false;
            }
        }
        return true;
    }

    public float[] getIntervals() {
        return intervals;
    }

    public float getPhase() {
        return phase;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode combines the elements in order and gives 0 for a null array.
        int result = Arrays.hashCode(intervals);

        // Same zero guard as the corner radius; with phase 0 the result is just 31 times the array
        // hash.
        result = 31 * result + (phase != 0 ? Float.floatToIntBits(phase) : 0);

        return result;
    }
}
