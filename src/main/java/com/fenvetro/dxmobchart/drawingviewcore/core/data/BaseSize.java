/*
 * Exposes a pair of float base lengths, one along X and one along Y, that can be read and written.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core.data;

public interface BaseSize {

    float getBaseLengthX();

    float getBaseLengthY();

    void setBaseLengthX(float baseLengthX);

    void setBaseLengthY(float baseLengthY);
}
