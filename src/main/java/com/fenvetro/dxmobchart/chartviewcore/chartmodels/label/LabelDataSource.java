/*
 * Supplies a fixed text label and its position as chart data. The label is always present but
 * gives no value range and no index bounds, so all four limits are null.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.label;

import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;

public class LabelDataSource implements DataSource {

    /**
     * x and y are offsets from the viewport's left and top, which the label pixel computer adds
     * on. All three fields are final, so moving or retexting a label needs a new data source.
     */
    public final float x;
    public final float y;
    public final String label;

    public LabelDataSource(float x, float y, String label) {
        this.x = x;
        this.y = y;
        this.label = label;
    }

    @Override
    public boolean hasData() {
        return true;
    }

    @Override
    public Double getMinValueInRange(int min, int max) {
        return null;
    }

    @Override
    public Double getMaxValueInRange(int min, int max) {
        return null;
    }

    @Override
    public Integer getMaxIdX() {
        return null;
    }

    @Override
    public Integer getMinIdX() {
        return null;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public String getLabel() {
        return label;
    }
}
