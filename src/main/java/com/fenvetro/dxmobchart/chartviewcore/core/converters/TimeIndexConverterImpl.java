package com.fenvetro.dxmobchart.chartviewcore.core.converters;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartTimeSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Basic class to convert time to index and vice versa
 */
public class TimeIndexConverterImpl implements TimeIndexConverter {

    protected final ChartTimeSource timeSource;
    /**
     * Caches results of time-to-index conversions; the map is unbounded until clear() is called.
     */
    public final Map<Long, Float> indexCache;

    /**
     * Creates converter for specified source
     * @param timeSource the ChartTimeSource to convert time to index
     */
    public TimeIndexConverterImpl(ChartTimeSource timeSource) {
        this.timeSource = timeSource;
        indexCache = new HashMap<Long, Float>(timeSource.getSize());
    }

    /**
     * Checks that time source is valid and has content to process
     */
    public final void checkNonEmptySource() {
        if (timeSource.getSize() == 0)
            throw new IllegalStateException("Can't convert with empty timeSource!");
    }

    /**
     * Invalidates all cached timestamps
     */
    public void clear() {
        indexCache.clear();
    }

    /**
     * Transform time to index with interpolation in time dataSource with continuous value field
     * @param time the time in milliseconds to convert to index
     * @return the index value for specified time point
     */
    public final float interpolateIndex(long time) {
        // This is the insertion point, i.e. the first index whose time is not earlier than the
        // requested time.
        int after = getIndexForTime(timeSource, 0, getMaxDataIndex(), time);
        int before;
        // Times after the last point return size, one past the last index, without interpolation.
        if (after >= timeSource.getSize()){
            return after;
        } else {
            long afterTime = timeSource.getTime(after);
            if (after <= 0 || time == afterTime) {
                return after;
            } else {
                before = after - 1;
                long beforeTime = timeSource.getTime(before);

                // Linear position between the two neighbouring points, e.g. times 100 and 200 with
                // a lookup of 150 give before + 0.5.
                return (float) (before + (time * 1.0 - beforeTime) / (afterTime - beforeTime));
            }
        }
    }

    /**
     * Maximum index with data in the source
     * @return Maximum index with data
     */
    public int getMaxDataIndex() {
        return timeSource.getSize() - 1;
    }

    /**
     * @return whether the time source has data to convert
     */
    public boolean isValid() {
        return timeSource.getSize() != 0;
    }


    /**
     * Returns first element index in time source
     * @return  first element index
     */
    @Override
    public float getFirstIndex() {
        if (timeSource.getSize() == 0)
            return Float.NaN;
        else
            return 0.0f;
    }

    /**
     * Returns last element index in time source
     * @return last element index
     */
    @Override
    public float getLastIndex() {
        if (timeSource.getSize() == 0)
            return Float.NaN;
        else
            return getMaxDataIndex();
    }

    /**
     * Returns the index of the given time in a source, or the index at which it would be
     * inserted if such not found
     * @param timeSource the source to search index in
     * @param beginIndex the lower bound to start to search
     * @param endIndex the upper bound to stop searching
     * @param time the time to be searched for
     * @return the index of the given time or its insertion point
     */
    public int getIndexForTime(ChartTimeSource timeSource, int beginIndex, int endIndex, long time) {
        // Standard binary search, which assumes times in ascending order.
        while (beginIndex <= endIndex) {
            int middle = (beginIndex + endIndex) >>> 1;
            if (timeSource.getTime(middle) < time)
                beginIndex = middle + 1;
            else if (timeSource.getTime(middle) > time)
                endIndex = middle - 1;
            else
                return middle;
        }
        return beginIndex;
    }

    /**
     * Returns time for exact index
     * @param index the index in the converter
     * @return time in milliseconds for the specified index
     */
    @Override
    public long indexToTime(float index) {
        checkNonEmptySource();
        // The index is clamped to the range 0..maxIndex, so out-of-range requests return the time
        // of the first or last point.
        index = Math.max(Math.min(getMaxDataIndex(), index), 0);

        int indexLeft = (int) index;
        if (timeSource.isDiscrete() || index == indexLeft) {
            return timeSource.getTime(indexLeft);
        }
        long time = timeSource.getTime(indexLeft) + (long) ((timeSource.getTime(indexLeft + 1) - timeSource.getTime(indexLeft)) * (index - indexLeft));
        // Stores the reverse mapping, so converting the time back returns this exact fractional
        // index.
        indexCache.put(time, index);
        return time;
    }

    /**
     * Returns index in the converter for exact time
     * @param time the time in milliseconds to convert to index
     * @return the index value for specified time point
     */
    @Override
    public float timeToIndex(long time) {
        checkNonEmptySource();
        Float index = indexCache.get(time);
        if (index != null)
            return index;
        // Discrete sources return the insertion index with no fractional part.
        if (timeSource.isDiscrete()) {
            index = (float)getIndexForTime(timeSource, 0, getMaxDataIndex(), time);
        } else {
            index = interpolateIndex(time);
        }
        indexCache.put(time, index);
        return index;
    }
}
