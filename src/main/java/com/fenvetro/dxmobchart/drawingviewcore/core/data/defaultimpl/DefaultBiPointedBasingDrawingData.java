/*
 * Holds a start and an end ValueTimePoint plus two float base lengths, keyed by a DataKey fixed at
 * construction. The base lengths are public fields that start at 0 and change only through the
 * setters or direct writes. Nothing in this class derives them from the points, so they can fall
 * out of step with start and end unless a caller updates them.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core.data.defaultimpl;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.BaseSize;

public class DefaultBiPointedBasingDrawingData extends DefaultBiPointedDrawingData implements BaseSize {

    public float baseLengthX;
    public float baseLengthY;

    public DefaultBiPointedBasingDrawingData(final DataKey dataKey) {
        super(dataKey);
    }

    // Getters

    @Override
    public float getBaseLengthX() {
        return baseLengthX;
    }

    @Override
    public float getBaseLengthY() {
        return baseLengthY;
    }

    // Setters

    @Override
    public void setBaseLengthX(final float baseLengthX) {
        this.baseLengthX = baseLengthX;
    }

    @Override
    public void setBaseLengthY(final float baseLengthY) {
        this.baseLengthY = baseLengthY;
    }
}
