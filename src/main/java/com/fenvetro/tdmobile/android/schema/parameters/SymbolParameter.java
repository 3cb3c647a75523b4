/*
 * Reads the "symbol" URI parameter as a comma-separated list and rewrites each entry into its
 * normalized form. There is no default, so the value stays null until a symbol is read.
 */
package com.fenvetro.tdmobile.android.schema.parameters;

import android.content.Context;

import java.util.regex.Pattern;

public class SymbolParameter extends ParcelableSchemaParameter<String[]> {
    public SymbolParameter() {
        super("symbol");
    }

    @Override
    public String[] parseParameterValue(Context context, String value) throws SchemaParameterParseException {
        String[] symbols = splitSymbols(value);
        // Pattern.split drops trailing empty strings, so a value made only of commas, such as
        // ",,", gives zero entries and is rejected. Inner empty entries, as in "A,,B", are kept.
        if (symbols.length == 0) {
            throw new SchemaParameterParseException(name, value);
        }

        String[] normalizedSymbols = new String[symbols.length];
        for (int i = 0; i < symbols.length; i++) {
            normalizedSymbols[i] = normalizeSymbol(symbols[i]);
        }

        return normalizedSymbols;
    }

    public static final Pattern APOSTROPHE_PATTERN = Pattern.compile("'");

    public static final Pattern UNDERSCORE_PATTERN = Pattern.compile("_");

    /**
     * Removes apostrophes first, then turns underscores into "/", so "AB_CD'" becomes "AB/CD".
     */
    public static String normalizeSymbol(String symbol) {
        return UNDERSCORE_PATTERN.matcher(APOSTROPHE_PATTERN.matcher(symbol).replaceAll("")).replaceAll("/");
    }

    public static String[] splitSymbols(String value) {
        return STRING_ARRAY_SEPARATOR.split(value);
    }
}
