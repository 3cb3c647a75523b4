package com.fenvetro.dxmobchart.chartviewcore.struct;

/**
 * Side of an element along an axis: START is the left (or top) side, END the right (or bottom) side.
 */
public enum Side {
    START, END
}
