/*
 * Supplies a single float index through one accessor.
 */
package com.fenvetro.dxmobchart.model.crosshair;

public interface IndexSource {

    float getIndex();

}
