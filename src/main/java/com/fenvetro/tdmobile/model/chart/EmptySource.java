/*
 * Data source for a chart with no data, shared through INSTANCE. It reports itself empty with size
 * 0, and every count (extended hours, comparisons and each kind of study) is 0, so loops driven by
 * those counts never call the indexed accessors. Those accessors either throw
 * ArrayIndexOutOfBoundsException or return null. Fixed defaults fill the rest: DAY aggregation,
 * DAY1 range, NaN last price and no tick aggregation.
 */
package com.fenvetro.tdmobile.model.chart;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.LongPairTO;
import com.fenvetro.tosmobile.api.TickAggregationTO;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.chart.ChartRangeEnum;

public class EmptySource implements ChartDataSource {

    public static final EmptySource INSTANCE = new EmptySource();

    public boolean isChartEmpty() {
        return true;
    }

    public int size() {
        return 0;
    }

    public int getTimestamp(int index) {
        throw new ArrayIndexOutOfBoundsException();
    }

    public InstrumentTO getInstrument() {
        return InstrumentTO.EMPTY;
    }

    public String getError() {
        return "";
    }

    public TickAggregationTO getTickAggregation() {
        return null;
    }

    public boolean isAggregationByTicks() {
        return false;
    }

    public ChartAggregationPeriodEnum getAggregationPeriod() {
        return ChartAggregationPeriodEnum.DAY;
    }

    public ChartRangeEnum getRange() {
        return ChartRangeEnum.DAY1;
    }

    public double getLast() {
        return Double.NaN;
    }

    public int getLastDirection() {
        return 0;
    }

    public int extendedHoursCount() {
        return 0;
    }

    public LongPairTO getExtendedHour(int index) {
        throw new ArrayIndexOutOfBoundsException();
    }

    public int getAllStudyCount() {
        return 0;
    }

    public int getComparisonsCount() {
        return 0;
    }

    public ChartData getComparisonDataWithIndex(int index) {
        throw new ArrayIndexOutOfBoundsException();
    }

    public int getPriceStudyCount() {
        return 0;
    }

    /**
     * Returns null instead of throwing, unlike getComparisonDataWithIndex and getExtendedHour.
     */
    public ChartStudyData getPriceStudyWithIndex(int index) {
        return null;
    }

    public ChartStudyData getStudyWithIndex(int index) {
        return null;
    }

    public int getBottomStudyCount() {
        return 0;
    }

    public ChartStudyData getBottomStudyWithIndex(int index) {
        return null;
    }

    public int getVolumeStudyCount() {
        return 0;
    }

    public ChartStudyData getVolumeStudyWithIndex(int index) {
        return null;
    }

    /**
     * Each call builds a new EmptyChartData, so two calls return distinct objects.
     */
    public ChartData getChartData() {
        return new EmptyChartData();
    }

    public ListTO getCalendarEvents() {
        return ListTO.EMPTY;
    }
}
