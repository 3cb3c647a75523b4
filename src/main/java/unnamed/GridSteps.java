package unnamed;

/**
 * Rounding of grid steps to values that read well on an axis.
 */
public final class GridSteps {

    /**
     * Multipliers, between 1 and 10, that a rounded step may have before its power of ten.
     */
    public static final double[] NICE_MULTIPLIERS = {1, 2, 2.5, 5, 10};

    private GridSteps() {
    }

    /**
     * Rounds a positive step up to the nearest 1, 2, 2.5 or 5 times a power of ten, e.g. 0.037
     * gives 0.05 and 130 gives 200. Zero, negative, infinite and NaN steps are returned as they
     * are.
     */
    public static double roundStep(double step) {
        if (!(step > 0) || Double.isInfinite(step)) {
            return step;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        double fraction = step / magnitude;
        for (double multiplier : NICE_MULTIPLIERS) {
            if (fraction <= multiplier) {
                return multiplier * magnitude;
            }
        }
        return 10 * magnitude;
    }
}
