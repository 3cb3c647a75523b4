package com.fenvetro.tdmobile.model.chart;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.LongPairTO;
import com.fenvetro.tosmobile.api.TickAggregationTO;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.chart.ChartRangeEnum;

/**
 * Provides data for drawing chart.
 * Also provides all other relevant data for drawing.
 */

public interface ChartDataSource {
    /**
     * Values returned by getLastDirection.
     */
    public static final int DIRECTION_UP = 1;
    public static final int DIRECTION_NONE = 0;
    public static final int DIRECTION_DOWN = -1;

    /**
     * @return number of loaded bars in the datasource.
     */
    int size();

    /**
     * @return true if there is no data to draw.
     */
    boolean isChartEmpty();

    /**
     * @param index the index of bar in data source.
     * @return a timestamp of given bar.
     */
    int getTimestamp(int index);

    /**
     * @return class with access to set of chart's data which is ready to be drawn.
     */
    ChartData getChartData();

    /**
     * For a given index returns comparison's series data. They are indexed according to main chart data.
     * For example if main chart is spanning 100 bars from 0 to 99, together with same time interval
     * data for comparison symbol, and suppose there is no data for comparison before index 30,
     * then {@link ChartData#getClose} with argument 45 would return first loaded chart value for
     * comparison symbol, but in the same time 'comparison.getTimestamp(45)'
     * return the actual timestamp for that bar.
     *
     * @param index series number
     * @return {@link ChartData} for particular series with given index
     */
    ChartData getComparisonDataWithIndex(int index);

    /**
     * @return number of active comparison series in the source.
     */
    int getComparisonsCount();

    /**
     * @param index for bottom study
     * @return {@link ChartStudyData} for given index
     */
    ChartStudyData getBottomStudyWithIndex(int index);

    int getBottomStudyCount();

    /**
     * @return {@link ChartStudyData} for given index
     */
    ChartStudyData getPriceStudyWithIndex(int index);

    int getPriceStudyCount();

    ChartStudyData getVolumeStudyWithIndex(int index);

    int getVolumeStudyCount();

    /**
     * @param index global study index
     * @return {@link ChartStudyData} for given index
     */
    ChartStudyData getStudyWithIndex(int index);

    int getAllStudyCount();

    /**
     * @return extended hours points count
     */
    int extendedHoursCount();

    /**
     * @param index to access the period
     * @return extended hour point
     */
    LongPairTO getExtendedHour(int index);

    /**
     * @return type of data aggregation applied to source. If it is ticks, {@link #isAggregationByTicks()} returns true
     */
    ChartAggregationPeriodEnum getAggregationPeriod();

    /**
     * @return type of tick aggregation applied
     */
    TickAggregationTO getTickAggregation();

    /**
     * @return selected time range of data.
     */
    ChartRangeEnum getRange();

    /**
     * @return true if current request is made in ticks period
     */
    boolean isAggregationByTicks();

    /**
     * Error text for the current data.
     */
    String getError();

    InstrumentTO getInstrument();

    ListTO getCalendarEvents();

    /**
     * Last price, together with the direction of its last change.
     */
    double getLast();

    int getLastDirection();

}
