/*
 * Data source for two series drawn as a cloud. Its range queries take the extreme over both series
 * at each index from min to max inclusive.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.cloud;

import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;

public abstract class CloudDataSource implements DataSource {

    public abstract double getFirstGraphValue(int x);

    public abstract double getSecondGraphValue(int x);

    /**
     * The search is seeded from the first series at min. An empty range (min greater than max)
     * therefore returns that single value.
     */
    @Override
    public Double getMaxValueInRange(int min, int max) {
        double m = getFirstGraphValue(min);
        for (int x = min; x <= max; x++) {
            if (m < getFirstGraphValue(x))
                m = getFirstGraphValue(x);
            if (m < getSecondGraphValue(x))
                m = getSecondGraphValue(x);
        }
        return m;
    }

    @Override
    public Double getMinValueInRange(int min, int max) {
        double m = getFirstGraphValue(min);
        for (int x = min; x <= max; x++) {
            if (m > getFirstGraphValue(x))
                m = getFirstGraphValue(x);
            if (m > getSecondGraphValue(x))
                m = getSecondGraphValue(x);
        }
        return m;
    }
}
