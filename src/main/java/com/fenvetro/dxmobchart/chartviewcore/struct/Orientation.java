/*
 * Choice between laying items out side by side or stacked.
 */
package com.fenvetro.dxmobchart.chartviewcore.struct;

/**
 * Layout orientation.
 */
public enum Orientation {
    HORIZONTAL, VERTICAL
}
