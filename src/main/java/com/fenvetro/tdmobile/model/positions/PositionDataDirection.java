/*
 * Bit flags for which sides a position set holds; LONG_AND_SHORT is 1|2 = 3.
 */
package com.fenvetro.tdmobile.model.positions;

public class PositionDataDirection {

    public static final int NO_POSITIONS = 0;
    public static final int LONG = 1;
    public static final int SHORT = 2;
    public static final int LONG_AND_SHORT = LONG | SHORT;
}
