/*
 * Keeps a fractional index as a float and a value as a double behind the ValueIndexPoint
 * interface. Its equals and hashCode both work on the two fields.
 */
package com.fenvetro.dxmobchart.chartviewcore.struct;

/**
 * Mutable {@link ValueIndexPoint}. Pools and convertable sources reuse instances, so a returned
 * object may be overwritten by the next setValues.
 */
public class ValueIndexCoordinates implements ValueIndexPoint {
    public float index;
    public double value;

    public ValueIndexCoordinates() {
    }

    public ValueIndexCoordinates(float index, double value) {
        this.index = index;
        this.value = value;
    }

    public void setValues(float index, double value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public float getIndex() {
        return index;
    }

    @Override
    public double getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only other ValueIndexCoordinates can be equal; another ValueIndexPoint implementation
        // holding the same numbers is not.
        if (!(o instanceof ValueIndexCoordinates)) {
            return false;
        }
        ValueIndexCoordinates that = (ValueIndexCoordinates) o;
        // Float.compare and Double.compare make NaN equal to NaN and 0.0 unequal to -0.0, which
        // agrees with the bit-based hashCode.
        return Float.compare(that.index, index) == 0 && Double.compare(that.value, value) == 0;
    }

    @Override
    public int hashCode() {
        // Folds the 64 bits of value into 32 by XORing the high half onto the low half.
        long bits = Double.doubleToLongBits(value);
        return 31 * Float.floatToIntBits(index) + (int) (bits ^ (bits >>> 32));
    }

    @Override
    public String toString() {
        return "ValueIndexCoordinates(index=" + index + ", value=" + value + ")";
    }
}
