/*
 * Two plot kinds; allValues returns a fresh array holding both in declaration order.
 */
package com.fenvetro.dxmobchart.chartviewcore.core.drawtype;

public enum PlotType {
    NUMERICAL,
    BOOLEAN;

    public static PlotType[] allValues() {
        return new PlotType[] {NUMERICAL, BOOLEAN};
    }
}
