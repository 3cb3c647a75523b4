/*
 * Mutable holder of three ordered ValueTimePoints, first, second and third, keyed by a DataKey
 * fixed at construction. All three are public fields that stay null until set. Each setter stores
 * the passed reference directly, so the holder and the caller share the same point object. The
 * setters are independent of each other, and nothing here checks the order in which they are
 * called.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core.data.defaultimpl;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.TerPointed;

public class DefaultTerPointedDrawingData extends DefaultDrawingData implements TerPointed<ValueTimePoint> {

    public ValueTimePoint first;
    public ValueTimePoint second;
    public ValueTimePoint third;

    public DefaultTerPointedDrawingData(final DataKey dataKey) {
        super(dataKey);
    }

    // Getters

    @Override
    public ValueTimePoint getFirst() {
        return first;
    }

    @Override
    public ValueTimePoint getSecond() {
        return second;
    }

    @Override
    public ValueTimePoint getThird() {
        return third;
    }

    // Setters

    @Override
    public void setFirst(final ValueTimePoint first) {
        this.first = first;
    }

    @Override
    public void setSecond(final ValueTimePoint second) {
        this.second = second;
    }

    @Override
    public void setThird(final ValueTimePoint third) {
        this.third = third;
    }
}
