/*
 * Formats a percentage by scaling values above 1 down by 100, then composing a wide decimal with
 * two extra precision digits on each bound before passing it to the shared formatter.
 */
package com.fenvetro.tdmobile.quotes.trefis.utils;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.model.util.FormatHelper;

public class PercentFormatter implements ValueFormatter {

    @Override
    public String format(double value, int minPrecision, int maxPrecision) {
        // Only values strictly above 1 are rescaled, so a value of exactly 1 or less is taken as
        // already being a fraction.
        if (value>1){ // value is [0; 100]
            value = value / 100; // value is [0, 1]
        }
        return FormatHelper.formatLongDecimalNumber(LongDecimalWide.compose(value, minPrecision + 2, maxPrecision + 2), 2);
    }

}
