/*
 * Lists the ways a regression channel's deviation lines can be measured.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel;

public enum  DrawingRegressionMode {
    STANDART_DEVIATION,
    STANDART_ERROR,
    EQUIDISTRIBUTED_DEVIATION,
    RAFF_CHANNELS,
    RAFF_CHANNELS_HILO,
    SEGMENT_HILO;

    public static DrawingRegressionMode[] allModes() {
        // Each call builds a new array in declaration order, so a caller may change it without
        // affecting other callers.
        return new DrawingRegressionMode[] {
                STANDART_DEVIATION,
                STANDART_ERROR,
                EQUIDISTRIBUTED_DEVIATION,
                RAFF_CHANNELS,
                RAFF_CHANNELS_HILO,
                SEGMENT_HILO
        };
    }
}
