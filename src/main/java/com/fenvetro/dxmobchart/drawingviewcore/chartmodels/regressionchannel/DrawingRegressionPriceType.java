/*
 * Lists which bar price feeds the regression.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel;

public enum  DrawingRegressionPriceType {
    OPEN,
    CLOSE,
    MAX,
    MIN,
    MAX_MIN_2;

    public static DrawingRegressionPriceType[] allPriceTypes() {
        // Each call returns a fresh array in declaration order.
        return new DrawingRegressionPriceType[] {
                OPEN,
                CLOSE,
                MAX,
                MIN,
                MAX_MIN_2
        };
    }
}
