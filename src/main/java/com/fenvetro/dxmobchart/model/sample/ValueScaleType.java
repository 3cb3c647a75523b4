/*
 * Chooses whether values are shown as they are or relative to a base.
 */
package com.fenvetro.dxmobchart.model.sample;

public enum ValueScaleType {

    ABSOLUTE,
    PERCENTAGE
}
