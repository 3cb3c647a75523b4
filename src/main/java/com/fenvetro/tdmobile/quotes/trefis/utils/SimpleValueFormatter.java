/*
 * Formats a number with a currency prefix and a magnitude postfix. format picks the postfix (or
 * uses the fixed one) and divides the value by its multiplier. It then derives a minimum precision
 * from the digits of the scaled value and composes the result through Decimal.
 */
package com.fenvetro.tdmobile.quotes.trefis.utils;

import com.fenvetro.mobtr.api.Decimal;

public class SimpleValueFormatter implements ValueFormatter {

    public final String prefix;
    public final Postfix fixedPostfix; // if it's not NO - use only this postfix

    public SimpleValueFormatter(String prefix, Postfix fixedPostfix) {
        this.prefix = prefix;
        // A null postfix is normalised to NO, so format can compare fixedPostfix without a null
        // check.
        this.fixedPostfix = (fixedPostfix == null) ? Postfix.NO : fixedPostfix;
    }

    /**
     * Count maximum progression of decimals that could be inputted
     * @param value value
     * @return length of fractional part
     */
    public final int countDecimals(double value) {
        // The fraction is rendered as text and the leading "0." is not counted, e.g. 3.25 gives
        // "0.25" and so 2 decimals.
        String fractPart = String.valueOf(value - (long) value);
        return fractPart.length() - "0.".length();
    }

    public final int computePrecision(double value) {
        int decimals = countDecimals(value);
        double div = 0d;
        int minPrecision = 2;
        // Precision grows from 2 until truncating at that many places leaves a nonzero value, or
        // until it passes the counted decimals. For 0.005, 2 places truncates to 0 and 3 places
        // gives 0.005, so the result is 3. For 12.5 the loop never runs and 2 is returned.
        while (div == 0 && minPrecision <= decimals) {
            div = Math.pow(10, minPrecision); // 100
            div = (long) (value * div) / div; // div = long(0.82345234541266345 * 100) / 100 = long(82.345234541266345) / 100 = 82 / 100 = 0.82
            if (div == 0) {
                minPrecision++;
            }
        }
        return minPrecision;
    }

    @Override
    public String format(double value, int minPrecision, int maxPrecision) {
        if (Double.isNaN(value)) {
            return "-";
        }

        Postfix postfix = fixedPostfix;
        long multiplier = 1l;
        if (fixedPostfix == Postfix.NO) {
            // Postfixes are scanned in declaration order and the last one whose multiplier the
            // value reaches wins. For example, 2,500,000 ends on MILLION and is divided to 2.5.
            for (Postfix ps : Postfix.values()) {
                if (value >= ps.getMultiplier()) {
                    postfix = ps;
                    multiplier = ps.getMultiplier();
                }
            }
        } else {
            // With a fixed postfix, the value is divided only once it reaches that postfix's
            // multiplier.
            if (value >= postfix.getMultiplier()) {
                multiplier = postfix.getMultiplier();
            }
        }
        value = value / multiplier;

        int computedMinPrecision = computePrecision(value);

        return prefix + Decimal.toString(Decimal.compose(value, minPrecision, computedMinPrecision)) + postfix.getText();
    }

    /**
     * Each multiplier is 1000 times the previous one. format relies on this ascending order when
     * it keeps the last postfix that matches.
     */
    public static enum Postfix {
        NO("", 1),
        KILO("k", 1000),
        MILLION("M", KILO.getMultiplier() * 1000),
        BILLION("B", MILLION.getMultiplier() * 1000),
        TRILLION("T", BILLION.getMultiplier() * 1000);

        public final String text;
        public final long multiplier;

        private Postfix(String text, long multiplier) {
            this.text = text;
            this.multiplier = multiplier;
        }

        public long getMultiplier() {
            return multiplier;
        }

        public String getText() {
            return text;
        }

        /**
         * Builds a new array on every call, in the same order as values().
         */
        public static Postfix[] getAllValues() {
            return new Postfix[]{NO, KILO, MILLION, BILLION, TRILLION};
        }

    }

}
