/*
 * DataSource that always reports having data, while answering null for the minimum and maximum
 * index and for the range minimum and maximum, whatever ids are asked.
 */
package com.fenvetro.tdmobile.chart.calendar;

import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;

public class DataSourceTemplate implements DataSource {
    @Override
    public boolean hasData() {
        return true;
    }

    @Override
    public Integer getMaxIdX() {
        return null;
    }

    @Override
    public Integer getMinIdX() {
        return null;
    }

    @Override
    public Double getMinValueInRange(int startId, int endId) {
        return null;
    }

    @Override
    public Double getMaxValueInRange(int startId, int endId) {
        return null;
    }
}
