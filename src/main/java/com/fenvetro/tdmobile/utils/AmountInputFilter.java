/*
 * Limits an edit field to decimal amounts. It builds the text each edit would produce and rejects
 * the edit unless that whole text matches a pattern.
 */
package com.fenvetro.tdmobile.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AmountInputFilter implements InputFilter {
    public final Pattern amountPattern;

    public AmountInputFilter() {
        this(9, 2);
    }

    public AmountInputFilter(final int decimalPart) {
        this(9, decimalPart);
    }

    public AmountInputFilter(final int integerPart, final int decimalPart) {
        super();
        // With the defaults (9, 2) the pattern allows an optional nonzero digit followed by up to
        // 9 digits, then one digit, then optionally a dot and up to 2 digits. So "0", "12.3" and
        // "7." match, while "05" fails on the leading zero, ".5" lacks a digit before the dot and
        // "1.234" has too many decimals. An integerPart of 9 lets up to 11 integer digits fit.
        amountPattern = Pattern
                .compile(String.format(Locale.US, "(([1-9]\\d{0,%d})?\\d)", integerPart)
                        + String.format(Locale.US, "(\\.\\d{0,%d})?", decimalPart));
    }

    /**
     * Following the InputFilter contract, returning "" replaces the typed text with nothing, which
     * cancels the edit, and returning null keeps the edit unchanged.
     */
    @Override
    public CharSequence filter(final CharSequence source, final int sourceStart, final int sourceEnd,
                               final Spanned destination, final int destinationStart, final int destinationEnd) {
        final String chunkBeforeCursor = destination.subSequence(0, destinationStart).toString();
        final String typedInput = source.subSequence(sourceStart, sourceEnd).toString();
        final String chunkAfterCursor = destination.subSequence(destinationEnd, destination.length()).toString();

        // construct hypothetical new value
        final String value = chunkBeforeCursor + typedInput + chunkAfterCursor;

        // check if updated input matches our pattern
        final Matcher matcher = amountPattern.matcher(value);

        // if not interrupt modification
        if (!matcher.matches())
            return "";
        else
            return null;
    }
}
