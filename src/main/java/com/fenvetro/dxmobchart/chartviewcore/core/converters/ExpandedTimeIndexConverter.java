/*
 * Converts between time and index inside the data through the base class and extrapolates linearly
 * beyond it, using the interval from TimeShiftCalculator anchored at the nearer end point. When
 * that interval is zero, the index range stays within the data bounds.
 */
package com.fenvetro.dxmobchart.chartviewcore.core.converters;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartTimeSource;

/**
 * Expanded converter to convert time to index and vice versa.
 * Follows discrete mode of range model as it is.
 */
public class ExpandedTimeIndexConverter extends TimeIndexConverterImpl {

    public final TimeShiftCalculator timeShiftCalculator;

    /**
     * Creates converter for specified source
     * @param timeSource the ChartTimeSource to convert time to index
     */
    public ExpandedTimeIndexConverter(ChartTimeSource timeSource) {
        super(timeSource);
        timeShiftCalculator = new TimeShiftCalculator(timeSource);
    }

    @Override
    public float getFirstIndex() {
        // With a nonzero interval any float index can be extrapolated, so the range is reported as
        // unbounded on both sides.
        if (timeSource.getSize() == 0)
            return Float.NaN;
        else if (timeShiftCalculator.getTimeShift() == 0)
            return 0;
        else
            return -Float.MAX_VALUE;
    }

    @Override
    public float getLastIndex() {
        if (timeSource.getSize() == 0)
            return Float.NaN;
        else if (timeShiftCalculator.getTimeShift() == 0)
            return getMaxDataIndex();
        else
            return Float.MAX_VALUE;
    }

    @Override
    public long indexToTime(float index) {
        checkNonEmptySource();
        int maxIndex = getMaxDataIndex();
        if (index >= 0 && index <= maxIndex)
            return super.indexToTime(index);
        else {
            // Index -2 with first time T and interval 60000 gives T - 120000; indices past
            // maxIndex are counted from the last timestamp instead.
            int indexShift = index < 0 ? 0 : maxIndex;
            return timeSource.getTime(indexShift) + (long)(timeShiftCalculator.getTimeShift() * (index - indexShift));
        }
    }

    @Override
    public float timeToIndex(long time) {
        checkNonEmptySource();
        int maxIndex = getMaxDataIndex();
        long firstTime = timeSource.getTime(0);
        long lastTime = timeSource.getTime(maxIndex);
        if (time >= firstTime && time <= lastTime)
            return super.timeToIndex(time);
        else {
            long timeShift = timeShiftCalculator.getTimeShift();
            // With no interval to divide by, an out-of-range time falls back to the base
            // conversion.
            if (timeShift == 0)
                return super.timeToIndex(time);
            else {
                int indexShift = time < firstTime ? 0 : maxIndex;
                // A time 90000 after the last timestamp, with maxIndex 9 and interval 60000, gives
                // index 10.5.
                return indexShift + (float)(time - timeSource.getTime(indexShift)) / (float)timeShift;
            }
        }
    }

}
