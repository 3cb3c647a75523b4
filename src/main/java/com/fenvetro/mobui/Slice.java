/*
 * Immutable vertical span given by top and bottom coordinates.
 */
package com.fenvetro.mobui;

public class Slice {
    public final int top;
    public final int bottom;

    public Slice(int top, int bottom) {
        this.top = top;
        this.bottom = bottom;
    }
}
