package unnamed;

/**
 * Float rounding used by the slider: rounds to the nearest int with ties going up, as Kotlin's
 * Float.roundToInt does. Values outside the int range are clamped.
 */
public final class FloatMathKt {
    private FloatMathKt() {}

    /** Throws IllegalArgumentException for NaN, which has no nearest int. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
