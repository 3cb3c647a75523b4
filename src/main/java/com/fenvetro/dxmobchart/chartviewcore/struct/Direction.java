package com.fenvetro.dxmobchart.chartviewcore.struct;

/**
 * Direction an element points to; NONE when it has no direction.
 */
public enum Direction {
    UP, RIGHT, DOWN, LEFT, NONE
}
