/*
 * Pairs a long time with a double value behind ValueTimePoint. Unlike the index variant it also
 * has single-field setters, and equals and hashCode use both fields.
 */
package com.fenvetro.dxmobchart.chartviewcore.struct;

/**
 * Mutable {@link ValueTimePoint}.
 */
public class ValueTimeCoordinates implements ValueTimePoint {
    public long time;
    public double value;

    public ValueTimeCoordinates() {
    }

    public ValueTimeCoordinates(long time, double value) {
        this.time = time;
        this.value = value;
    }

    public void setValues(long time, double value) {
        this.time = time;
        this.value = value;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public double getValue() {
        return value;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValueTimeCoordinates)) {
            return false;
        }
        ValueTimeCoordinates that = (ValueTimeCoordinates) o;
        // Time compares exactly; the value goes through Double.compare, so NaN matches NaN and 0.0
        // differs from -0.0.
        return time == that.time && Double.compare(that.value, value) == 0;
    }

    @Override
    public int hashCode() {
        long bits = Double.doubleToLongBits(value);
        // Each 64-bit field is folded to 32 bits by XORing its halves, e.g. time 2^32 + 5 folds to
        // 1 ^ 5 = 4.
        return 31 * (int) (time ^ (time >>> 32)) + (int) (bits ^ (bits >>> 32));
    }

    @Override
    public String toString() {
        return "ValueTimeCoordinates(time=" + time + ", value=" + value + ")";
    }
}
