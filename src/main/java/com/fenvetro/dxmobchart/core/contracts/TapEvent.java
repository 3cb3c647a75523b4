/*
 * Kinds of tap gesture; allEvents returns a new array holding all three.
 */
package com.fenvetro.dxmobchart.core.contracts;

public enum TapEvent {
    SINGLE,
    DOUBLE,
    LONG;


    public static TapEvent[] allEvents() {
        return new TapEvent[] {SINGLE, DOUBLE, LONG};
    }

}
