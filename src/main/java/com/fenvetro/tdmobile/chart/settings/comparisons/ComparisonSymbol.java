/*
 * Immutable pair of a symbol and an optional description, used as a comparison list item. An error
 * item stores the ERROR constant as its symbol and carries the error text in the description
 * field, which getErrorText returns. EMPTY is one shared instance that callers can recognise by
 * identity.
 */
package com.fenvetro.tdmobile.chart.settings.comparisons;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ComparisonSymbol {

    public static final String ERROR = "SERVER SIDE ERROR";

    public static final ComparisonSymbol EMPTY = new ComparisonSymbol("", "");

    public final String symbol;
    public final String description;

    public ComparisonSymbol(String symbol) {
        this(symbol, null);
    }

    public ComparisonSymbol(String symbol, @Nullable String description) {
        this.symbol = symbol;
        this.description = description;
    }

    public static ComparisonSymbol createErrorInstance(@NonNull String errorText) {
        return new ComparisonSymbol(ERROR, errorText);
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @Nullable
    public String getErrorText() {
        return description;
    }

    public String getSymbol() {
        return symbol;
    }

    public boolean isError() {
        // Compares strings, so any item whose symbol equals ERROR counts as an error, not only
        // those made by createErrorInstance.
        return symbol.equals(ERROR);
    }


}
