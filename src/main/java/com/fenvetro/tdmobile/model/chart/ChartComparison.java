/*
 * Stores one comparison series (symbol, display symbol, chart type and color) in a DataStorage and
 * compares series by value. Each field lives under its own key, made of the caller's key, the word
 * "comparison", the slot index and a field suffix. save writes the four keys, load reads them back
 * and remove deletes them, all through the same key helpers so the three stay in step. Equality
 * and hashing both ignore displaySymbol and treat the symbol case-insensitively.
 */
package com.fenvetro.tdmobile.model.chart;

import com.fenvetro.tdmobile.model.DataStorage;

public class ChartComparison implements Cloneable {
    private static final String SYMBOL_SUFFIX = "symbol";
    private static final String DISPLAY_SYMBOL_SUFFIX = "displaySymbol";
    private static final String TYPE_SUFFIX = "type";
    private static final String COLOR_SUFFIX = "color";
    public String symbol;
    public String displaySymbol;
    public int color;
    /**
     * A freshly built object starts as a line series; load always overwrites this with the stored
     * int.
     */
    public int chartType = ChartMetrics.TYPE_LINE;

    public static void remove(DataStorage ds, String key, int index) {
        ds.remove(symbolKey(key, index));
        ds.remove(displaySymbolKey(key, index));
        ds.remove(chartTypeKey(key, index));
        ds.remove(colorKey(key, index));
    }


    /**
     * A missing or empty stored symbol marks the slot as unused, so load returns null before
     * reading the other keys; a missing or empty display symbol falls back to the symbol itself.
     */
    public static ChartComparison load(DataStorage ds, String key, int index) {
        ChartComparison comparison = new ChartComparison();
        String symbol = ds.getString(symbolKey(key, index));
        comparison.setSymbol(symbol);

        if (comparison.getSymbol() == null || comparison.getSymbol().isEmpty()) {
            return null;
        }

        String displaySymbol = ds.getString(displaySymbolKey(key, index));
        if (displaySymbol == null || displaySymbol.isEmpty()) {
            displaySymbol = comparison.getSymbol();
        }
        comparison.setDisplaySymbol(displaySymbol);

        int chartType = ds.getInt(chartTypeKey(key, index));
        comparison.setChartType(chartType);
        int color = ds.getInt(colorKey(key, index));
        comparison.setColor(color);
        return comparison;
    }

    public static String symbolKey(String key, int index) {
        return keyPrefix(key, index) + SYMBOL_SUFFIX;
    }

    public static String displaySymbolKey(String key, int index) {
        return keyPrefix(key, index) + DISPLAY_SYMBOL_SUFFIX;
    }

    /**
     * Example: key "main" and index 2 give the prefix "maincomparison2", so the symbol key is
     * "maincomparison2symbol" and the color key is "maincomparison2color".
     */
    public static String keyPrefix(String key, int index) {
        return key + "comparison" + index;
    }

    public static String chartTypeKey(String key, int index) {
        return keyPrefix(key, index) + TYPE_SUFFIX;
    }

    public static String colorKey(String key, int index) {
        return keyPrefix(key, index) + COLOR_SUFFIX;
    }

    // Do a shallow copy
    @Override
    public Object clone() {
        // Builds a new object through the setters instead of calling super.clone, so only these
        // four fields are copied and the strings are shared with the original.
        ChartComparison res = new ChartComparison();
        res.setSymbol(symbol);
        res.setDisplaySymbol(displaySymbol);
        res.setChartType(chartType);
        res.setColor(color);
        return res;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChartComparison)) return false;

        ChartComparison that = (ChartComparison) o;

        // A null symbol equals only a null symbol; otherwise "abc" and "ABC" match. displaySymbol
        // is not compared, so series that differ only in their label are equal.
        if (symbol == null ? that.symbol != null : !symbol.equalsIgnoreCase(that.symbol))
            return false;
        if (chartType != that.chartType)
            return false;
        return color == that.color;
    }

    public int getChartType() {
        return chartType;
    }

    public int getColor() {
        return color;
    }

    public String getDisplaySymbol() {
        return displaySymbol;
    }

    public String getSymbol() {
        return symbol;
    }

    @Override
    public int hashCode() {
        // hashCode leaves out displaySymbol and hashes the symbol ignoring case, following the
        // same rules as equals.
        int result = symbol != null ? caseInsensitiveHash(symbol) : 0;
        result = 31 * result + color;
        result = 31 * result + chartType;
        return result;
    }

    /**
     * Applies the String.hashCode formula to case-folded characters so that symbols equal under
     * equalsIgnoreCase hash alike; folding through upper then lower case matches the per-character
     * test equalsIgnoreCase uses. Example: "Ab" and "aB" both give 31*97+98 = 3105.
     */
    private static int caseInsensitiveHash(String s) {
        int h = 0;
        for (int i = 0; i < s.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
        }
        return h;
    }

    public void save(DataStorage ds, String key, int index) {
        ds.setString(symbolKey(key, index), symbol);
        ds.setString(displaySymbolKey(key, index), displaySymbol);
        ds.setInt(chartTypeKey(key, index), chartType);
        ds.setInt(colorKey(key, index), color);
    }

    public void setChartType(int chartType) {
        this.chartType = chartType;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDisplaySymbol(String displaySymbol) {
        this.displaySymbol = displaySymbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "ChartComparison{" +
                "symbol='" + symbol +
                " displaySymbol='" + displaySymbol + '\'' +
                ", chartType=" + chartType +
                ", color=" + color +
                '}';
    }
}
