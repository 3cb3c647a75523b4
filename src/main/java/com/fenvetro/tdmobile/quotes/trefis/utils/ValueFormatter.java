/*
 * Contract for turning a double into display text with minimum and maximum precision, along with
 * shared currency signs and default precision bounds.
 */
package com.fenvetro.tdmobile.quotes.trefis.utils;

public interface ValueFormatter {

    String DOLLAR_SIGN = "$";
    String EURO_SIGN = "€";
    String PERCENT_SIGN = "%";
    String VALUE_NA = "-";


    int DEFAULT_MIN_PRECISION = 0;
    int DEFAULT_MAX_PRECISION = 2;


    String format(double value, int minPrecision, int maxPrecision);

}
