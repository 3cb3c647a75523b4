/*
 * Contract for stored cycle brackets data: a nullable period and start time, set through primitive
 * setters.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.cyclebrackets;

import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;

public interface DrawingCycleBracketsData extends DrawingData {

    Integer getPeriod();

    Long getStartTime();

    void setPeriod(int period);

    void setStartTime(long startTime);
}
