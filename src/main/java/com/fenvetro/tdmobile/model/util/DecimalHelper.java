/*
 * Tells whether an encoded decimal, int or long form, holds a real number, that is neither NaN nor
 * infinite.
 */
package com.fenvetro.tdmobile.model.util;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.LongDecimalWide;

public class DecimalHelper {
    public static boolean isDecimalNumber(int ln) {
        return !Decimal.isNaN(ln) && !Decimal.isInfinite(ln);
    }

    public static boolean isLongDecimalNumber(long ln) {
        return !LongDecimalWide.isNaN(ln) && !LongDecimalWide.isInfinite(ln);
    }
}
