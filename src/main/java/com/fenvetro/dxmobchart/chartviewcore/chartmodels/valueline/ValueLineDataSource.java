/*
 * Base for a data source that supplies one index, one value and a direction. It reports data only
 * when the value is not NaN, has no id bounds, and uses that single value as both the min and the
 * max for any range.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.valueline;

import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;
import com.fenvetro.dxmobchart.chartviewcore.struct.VerticalDirection;

public abstract class ValueLineDataSource implements DataSource {

    public abstract double getIndex();

    public abstract double getValue();

    public abstract VerticalDirection getDirection();

    @Override
    public boolean hasData() {
        return !Double.isNaN(getValue());
    }

    /**
     * Null here and in getMaxIdX, so this source gives no index bounds.
     */
    @Override
    public Integer getMinIdX() {
        return null;
    }

    @Override
    public Integer getMaxIdX() {
        return null;
    }

    /**
     * Both range queries ignore minId and maxId and return getValue(), so a NaN value reaches
     * callers as NaN.
     */
    @Override
    public Double getMinValueInRange(int minId, int maxId) {
        return getValue();
    }

    @Override
    public Double getMaxValueInRange(int minId, int maxId) {
        return getValue();
    }
}
