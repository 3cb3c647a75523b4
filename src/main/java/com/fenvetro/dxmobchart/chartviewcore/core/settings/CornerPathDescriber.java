/*
 * Value object for a corner radius; equality and hash depend on the radius alone, so two
 * describers with the same radius are interchangeable.
 */
package com.fenvetro.dxmobchart.chartviewcore.core.settings;

public class CornerPathDescriber implements Cloneable {
    public final float radius;

    @Override
    public CornerPathDescriber clone() throws CloneNotSupportedException {
        // The only field is a final primitive, so the shallow copy from Object.clone is already
        // complete.
        CornerPathDescriber result = (CornerPathDescriber)super.clone();

        return result;
    }

    public CornerPathDescriber(float radius) {
        this.radius = radius;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (object == this) {
            return true;
        }
        if (!(object instanceof CornerPathDescriber)) {
            return false;
        }

        CornerPathDescriber compared = (CornerPathDescriber) object;

        // Compares with ==, so 0.0f equals -0.0f and a NaN radius is never equal even to itself.
        return radius == compared.radius;
    }

    public float getRadius() {
        return radius;
    }

    @Override
    public int hashCode() {
        // The zero test sends both 0.0f and -0.0f to hash 0; floatToIntBits gives them different
        // bits, and without the test two describers that == treats as equal would hash
        // differently.
        return radius != 0 ? Float.floatToIntBits(radius) : 0;
    }
}
