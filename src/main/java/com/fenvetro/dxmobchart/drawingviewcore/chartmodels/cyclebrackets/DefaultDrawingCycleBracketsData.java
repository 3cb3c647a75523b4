/*
 * Plain holder for cycle brackets data. Period and start time use boxed types so that null can
 * mean not yet set, while the setters take primitives and so can never clear them.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.cyclebrackets;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.defaultimpl.DefaultDrawingData;

public class DefaultDrawingCycleBracketsData extends DefaultDrawingData implements DrawingCycleBracketsData {

    public Integer period;
    /**
     * Chart time, converted to and from an index by the convertible source.
     */
    public Long startTime;

    public DefaultDrawingCycleBracketsData(DataKey dataKey) {
        super(dataKey);
    }

    @Override
    public Integer getPeriod() {
        return period;
    }

    @Override
    public Long getStartTime() {
        return startTime;
    }

    @Override
    public void setPeriod(int period) {
        this.period = period;
    }

    @Override
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
