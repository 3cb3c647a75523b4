/*
 * Finds decimal exponents: firstDigitDegree steps a degree up or down until pow10 brackets the
 * absolute value, and pow10 reads a fixed table of 1e-9 to 1e17.
 */
package com.fenvetro.dxmobchart.chartviewcore.tools;

public class MathUtils {

	/**
	 * 345 gives 2 and 0.05 gives -2. Outside the table pow10 returns infinities, which stop the
	 * loops, so results never go below -10 or above 17.
	 */
	public static int firstDigitDegree(double x) {
		x = Math.abs(x);
		if (x == 0 || Double.isNaN(x) || Double.isInfinite(x)) {
            return 0;
        }
		int degree = 0;
		while (x >= pow10(degree + 1)) {
            degree++;
        }
		while (x < pow10(degree)) {
            degree--;
        }
		return degree;
	}
	

    public static double pow10(int degree) {
        if (degree + 9 < 0) {
            return Double.NEGATIVE_INFINITY;
        }
        if (degree + 9 >= POWERS_OF_TEN.length) {
            return Double.POSITIVE_INFINITY;
        }
        return POWERS_OF_TEN[degree + 9];
    }
    
    
    public static final double[] POWERS_OF_TEN = {
        1e-9, 1e-8, 1e-7, 1e-6, 1e-5, 1e-4, 1e-3, 1e-2, 1e-1, 1e+0, 1e+1,
        1e+2, 1e+3, 1e+4, 1e+5, 1e+6, 1e+7, 1e+8, 1e+9, 1e+10, 1e+11, 1e+12,
        1e+13, 1e+14, 1e+15, 1e+16, 1e+17
    };
}
