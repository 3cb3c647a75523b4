package com.fenvetro.dxmobchart.chartviewcore.struct;

/**
 * Vertical direction of a move or marker; NONE when there is none.
 */
public enum VerticalDirection {
    UP, DOWN, NONE
}
