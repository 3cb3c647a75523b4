/*
 * Holds one value (pip) and a vertical direction for a value marker. hasData always reports data
 * and both index bounds are null. The pip is returned as both minimum and maximum for any index
 * range, so the marker's own value is the only value it reports.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.valuemarker;

import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;
import com.fenvetro.dxmobchart.chartviewcore.struct.VerticalDirection;

public class ValueMarkerDataSource implements DataSource {
    public double pip;
    /**
     * Stays NONE when the one-argument constructor is used.
     */
    public VerticalDirection direction = VerticalDirection.NONE;

    public ValueMarkerDataSource(double pip) {
        this.pip = pip;
    }

    public ValueMarkerDataSource(double pip, VerticalDirection direction) {
        this.pip = pip;
        this.direction = direction;
    }

    @Override
    public boolean hasData() {
        return true;
    }

    @Override
    public Integer getMinIdX() {
        return null;
    }

    @Override
    public Integer getMaxIdX() {
        return null;
    }

    public double getPip() {
        return pip;
    }

    public VerticalDirection getDirection() {
        return direction;
    }

    public void setDirection(VerticalDirection direction) {
        this.direction = direction;
    }

    public void setPip(double pip) {
        this.pip = pip;
    }

    @Override
    public Double getMinValueInRange(int left, int right) {
        return pip;
    }

    @Override
    public Double getMaxValueInRange(int left, int right) {
        return pip;
    }

}
