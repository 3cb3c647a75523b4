/*
 * Candle trend kinds; allTypes returns all four in a new array on each call.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle;

public enum TrendType {
    UP,
    DOWN,
    NEUTRAL,
    NONE;

    public static TrendType[] allTypes() {
        return new TrendType[] {UP, DOWN, NEUTRAL, NONE};
    }
}
