/*
 * Provides numeric helpers for choosing round label steps on an axis. getDegree finds a value's
 * power of ten through pow10, which reads a table from 10^-9 to 10^17. roundStep uses that power
 * to scale a step into the range 10 to 100 and snaps it with getUnitWeight. The X32, X64 and X128
 * variants pass steps above 0.5 to roundStep and snap smaller steps to a power of two divided by
 * 32, 64 or 128.
 */
package com.fenvetro.tdmobile.model.chart;

/**
 * Utility functions for charts.
 */
public class Utils {

    public static final double[] powersOfTen = new double[]{0.000000001, 0.00000001, 0.0000001, 0.000001, 0.00001,
            0.0001, 0.001, 0.01, 0.1, 1.0, 10.0, 100.0, 1000.0, 10000.0, 100000.0, 1000000.0, 10000000.0, 100000000.0,
            1000000000.0, 10000000000.0, 100000000000.0, 1000000000000.0, 10000000000000.0, 100000000000000.0,
            1000000000000000.0, 10000000000000000.0, 100000000000000000.0};

    /**
     * Returns floor(log10|x|); for example, 345 gives 2 and 0.05 gives -2. Zero, NaN and infinite
     * inputs give 0. The loop ends even at the table's edges, because pow10 returns infinities
     * there.
     */
    public static int getDegree(double x) {
        double x1 = Math.abs(x);
        int l = 0;
        if (x1 != 0 && !Double.isNaN(x1) && !Double.isInfinite(x1)) {
            while (true) {
                if (x1 >= pow10(l + 1)) {
                    l++;
                } else if (x1 < pow10(l)) {
                    l--;
                } else {
                    break;
                }
            }
        }  // if abs(x) == 0, then l = 0;
        return l;
    }

    /**
     * Returns the smallest of 10, 20, 25, 50, 100, 200, 250 and 500 that is not below x, or 500
     * for anything above 250.
     */
    public static int getUnitWeight(double x) {
      int v = 0;

      if (x > 250)
        v = 500;
      else if (x > 200)
        v = 250;
      else if (x > 100)
        v = 200;
      else if (x > 50)
        v = 100;
      else if (x > 25)
        v = 50;
      else if (x > 20)
        v = 25;
      else if (x > 10)
        v = 20;
      else
        v = 10;

      return v;
    }

    public static double pow10(int x) {
        // Index 9 of the table holds 10^0; exponents below -9 give negative infinity and those
        // above 17 give positive infinity.
        int i = x + 9;
        if (i < 0) {
            return Double.NEGATIVE_INFINITY;
        }
        return i >= powersOfTen.length ? Double.POSITIVE_INFINITY : powersOfTen[i];
    }

    public static double roundStep(double y1) {
        // Scales the step so that its leading digits lie between 10 and 100 before snapping. For
        // example, 37 stays 37 and becomes 50; 0.37 becomes 37, snaps to 50, and is scaled back to
        // 0.5.
        int unit = getDegree(y1) - 1;
        double y2 = y1 / pow10(unit);

        return getUnitWeight(y2) * pow10(unit);
    }

    public static double roundStepX128(double y1) {
        if (y1 > 0.5) {
          return roundStep(y1);
        }

        // For example, 0.1 times 128 is 12.8, which snaps to 16, giving 0.125; the step is never
        // below 1/128.
        y1 = y1 * 128.0;
        double v = 0.0;

        if (y1 > 32)
          v = 64.0;
        else if (y1 > 16)
          v = 32.0;
        else if (y1 > 8)
          v = 16.0;
        else if (y1 > 4)
          v = 8.0;
        else if (y1 > 2)
          v = 4.0;
        else if (y1 > 1)
          v = 2.0;
        else
          v = 1.0;

        return (v / 128.0);
    }

    public static double roundStepX32(double y1) {
        if (y1 > 0.5) {
          return roundStep(y1);
        }

        // For example, 0.1 times 32 is 3.2, which snaps to 4, giving 0.125.
        y1 = y1 * 32.0;
        double v = 0.0;

        if (y1 > 8)
          v = 16.0;
        else if (y1 > 4)
          v = 8.0;
        else if (y1 > 2)
          v = 4.0;
        else if (y1 > 1)
          v = 2.0;
        else
          v = 1.0;

        return (v / 32.0);
    }

    public static double roundStepX64(double y1) {
        if (y1 > 0.5) {
          return roundStep(y1);
        }

        // For example, 0.1 times 64 is 6.4, which snaps to 8, giving 0.125.
        y1 = y1 * 64.0;
        double v = 0.0;

        if (y1 > 16)
          v = 32.0;
        else if (y1 > 8)
          v = 16.0;
        else if (y1 > 4)
          v = 8.0;
        else if (y1 > 2)
          v = 4.0;
        else if (y1 > 1)
          v = 2.0;
        else
          v = 1.0;

        return (v / 64.0);
    }
}
