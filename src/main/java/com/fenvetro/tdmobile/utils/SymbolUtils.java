package com.fenvetro.tdmobile.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Helpers for symbol text typed by the user.
 */
public final class SymbolUtils {

    private static final String SYMBOL_SEPARATOR = ",";

    private SymbolUtils() {
    }

    /**
     * Splits a comma separated symbol list into its symbols, trimmed: " AAPL, MSFT" gives
     * ["AAPL", "MSFT"]. Empty items stay in the result as empty strings; null or empty text gives
     * an empty array.
     */
    @NonNull
    public static String[] parseComplexSymbol(@Nullable String symbols) {
        if (symbols == null || symbols.isEmpty()) {
            return new String[0];
        }
        String[] parts = symbols.split(SYMBOL_SEPARATOR, -1);
        for (int i = 0; i < parts.length; i++) {
            parts[i] = parts[i].trim();
        }
        return parts;
    }
}
