/*
 * Picks a value formatter from a units label and formats values with it; it also shortens year
 * labels. The three general currency and plain formatters and the percent formatter are shared
 * static instances. The "$ Bil" formatter is built anew on each lookup.
 */
package com.fenvetro.tdmobile.quotes.trefis.utils;

import android.content.Context;

import com.fenvetro.tdmobile.android.R;

import java.util.Calendar;

public class TrefisFormatter {

    public static final ValueFormatter dollarFormatter = new SimpleValueFormatter(ValueFormatter.DOLLAR_SIGN, SimpleValueFormatter.Postfix.NO);
    public static final ValueFormatter euroFormatter = new SimpleValueFormatter(ValueFormatter.EURO_SIGN, SimpleValueFormatter.Postfix.NO);
    public static final ValueFormatter plainFormatter = new SimpleValueFormatter("", SimpleValueFormatter.Postfix.NO);
    public static final ValueFormatter percentFormatter = new PercentFormatter();
    

    public static String formatValue(double value, String units, int minPrecision, int maxPrecision) {
        ValueFormatter formatter = getFormatter(units);
        return formatter.format(value, minPrecision, maxPrecision);
    }

    public static String formatValue(double value, String units) {
        return formatValue(value, units, ValueFormatter.DEFAULT_MIN_PRECISION, ValueFormatter.DEFAULT_MAX_PRECISION);
    }

    /**
     * The order of checks matters. "%" wins over everything else, and "$ Bil" must be tested
     * before the plain "$" check because it also contains "$". A null units string throws
     * NullPointerException.
     */
    public static ValueFormatter getFormatter(String units) {
        if (units.contains(ValueFormatter.PERCENT_SIGN)) {
            return percentFormatter;
        }
        if (units.contains("$ Bil")) {
            return new SimpleValueFormatter(ValueFormatter.DOLLAR_SIGN, SimpleValueFormatter.Postfix.BILLION);
        }
        if (units.contains(ValueFormatter.DOLLAR_SIGN)) {
            return dollarFormatter;
        }
        if (units.contains(ValueFormatter.EURO_SIGN)) {
            return euroFormatter;
        }
        return plainFormatter;
    }



    /**
     * Uses a substring match, so any label containing the current year's digits counts as the
     * current year.
     */
    public static boolean isCurrentYear(String year){
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        return year.contains(String.valueOf(currentYear));
    }

    public static String formatYear(Context context, String year) {
        if (!isCurrentYear(year)){
            try {
                Integer yearInt = Integer.parseInt(year);
                // A numeric year is cut to an apostrophe plus year modulo 100 as an int. A
                // non-numeric label falls into the catch and is returned unchanged.
                year = "'" + (yearInt % 100);
            } catch (NumberFormatException ignored){}
        } else {
            // The current year is replaced by a localized string resource instead of digits.
            year = context.getString(R.string.trefis_this_year);
        }
        return year;
    }
}
