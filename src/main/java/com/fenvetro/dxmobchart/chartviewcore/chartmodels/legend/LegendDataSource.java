/*
 * Holds the rows of a legend as a data source with no index or value axis. It reports data only
 * when the row list is non-null and non-empty, and it returns null for every index bound and value
 * range query.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.legend;

import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;

import java.util.List;

public class LegendDataSource implements DataSource {

    public final List<LegendRowData> rows;

    public LegendDataSource(List<LegendRowData> rows) {
        this.rows = rows;
    }

    @Override
    public boolean hasData() {
        return rows != null && !rows.isEmpty();
    }

    @Override
    public Integer getMinIdX() {
        return null;
    }

    @Override
    public Integer getMaxIdX() {
        return null;
    }

    public List<LegendRowData> getRows() {
        return rows;
    }

    @Override
    public Double getMaxValueInRange(int startIndex, int endIndex) {
        return null;
    }

    @Override
    public Double getMinValueInRange(int startIndex, int endIndex) {
        return null;
    }

}
