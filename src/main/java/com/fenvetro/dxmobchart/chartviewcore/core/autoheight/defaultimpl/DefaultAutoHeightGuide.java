package com.fenvetro.dxmobchart.chartviewcore.core.autoheight.defaultimpl;

import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.AutoHeightAlgorithm;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.AutoHeightValues;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.MultiSourceAutoHeightGuide;
import com.fenvetro.dxmobchart.chartviewcore.struct.Range;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The default implementation of {@link MultiSourceAutoHeightGuide}.
 * Stores a list of {@link DataSource}s and computes a range to be used
 * by a user-specified {@link AutoHeightAlgorithm} to get the actual displayed value range
 */
public class DefaultAutoHeightGuide implements MultiSourceAutoHeightGuide {

    /**
     * Copied from the list given to the constructor, so later changes to that list have no effect
     * here.
     */
    public final List<DataSource> dataSources = new ArrayList<DataSource>();
    public AutoHeightValues lastValues;
    /**
     * Holds the area height of the last calculation; it is meaningful only while lastValues is
     * non-null.
     */
    public int lastInputKey;
    public final Range dataRange = new Range();
    public final Range resultRange = new Range();
    public final AutoHeightAlgorithm algorithm;
    /**
     * Fraction of the visible width used as the minimum window when the view has scrolled past the
     * data, e.g. a visible span of 40 at 0.5 gives 20 indexes.
     */
    public final float gridStepRatio;
    /**
     * Upper bound used when no source yields a maximum, giving a 0..100 range by default.
     */
    public Double defaultMaxValue = 100d;

    /**
     * Instantiates a {@link DefaultAutoHeightGuide} with the given autoheight algorithm
     * and a list of datasources to get min and max values from
     * @param algorithm The {@link AutoHeightAlgorithm} that will calculate autoheight values from min..max range
     * @param dataSources The list of data sources that will be used to get chart's value min and max
     */
    public DefaultAutoHeightGuide(AutoHeightAlgorithm algorithm,
                                  List<? extends DataSource> dataSources) {
        this(algorithm, dataSources, .5f);
    }

    /**
     * Instantiates a {@link DefaultAutoHeightGuide} with the given autoheight algorithm
     * and a list of datasources to get min and max values from
     * @param algorithm The {@link AutoHeightAlgorithm} that will calculate autoheight values from min..max range
     * @param dataSources The list of data sources that will be used to get chart's value min and max
     * @param displayWindowRatio The display window ratio indicates the proportion to which historical data on chart is taken into account when calculating value min and max for autoheight.
     *                           E.g. 1 means that when currently drawn values are 100-200, full history 50-100 will be taken to calculate min-max interval for autoheight.
     */
    public DefaultAutoHeightGuide(AutoHeightAlgorithm algorithm,
                                  List<? extends DataSource> dataSources, float displayWindowRatio) {
        this.gridStepRatio = displayWindowRatio;
        this.algorithm = algorithm;
        Objects.requireNonNull(dataSources, "Data sources for autoheight can't be null");
        this.dataSources.addAll(dataSources);
    }

    /**
     * A hit needs a previous result, the same area height and the same rounded index range.
     */
    public final boolean isCached(Range range, int beginIndex, int endIndex, int areaHeight) {
        return lastValues != null &&
                lastInputKey == areaHeight &&
                range.getStart() == beginIndex &&
                range.getEnd() == endIndex;
    }

    @Override
    public void addDataSource(DataSource dataSource) {
        dataSources.add(dataSource);
        // Every source change drops the cached result, since the min and max may differ.
        clear();
    }

    @Override
    public void clear() {
        lastValues = null;
        lastInputKey = 0;
        dataRange.setValues(0, 0);
        resultRange.setValues(0, 0);
    }

    @Override
    public AutoHeightValues getAutoHeightValues(float beginIndex, float endIndex, int areaHeight) {
        // Indexes are rounded so that small fractional scrolls reuse the cached result.
        int calcBeginIndex = Math.round(beginIndex), calcEndIndex = Math.round(endIndex);
        // The first cache check compares against the requested range, before it is widened.
        if (isCached(dataRange, calcBeginIndex, calcEndIndex, areaHeight)) {
            return lastValues;
        }
        dataRange.setValues(calcBeginIndex, calcEndIndex);
        Double max = null;
        Double min = null;
        Integer globalMinIndex = null;
        Integer globalMaxIndex = null;
        for (DataSource ds : dataSources) {
            if (!ds.hasData()) {
                continue;
            }
            // Sources with a null minimum or maximum index can still set the first global value,
            // so either global may stay null.
            if (globalMinIndex == null || (ds.getMinIdX() != null && ds.getMinIdX() < globalMinIndex)) {
                globalMinIndex = ds.getMinIdX();
            }
            if (globalMaxIndex == null || (ds.getMaxIdX() != null && ds.getMaxIdX() > globalMaxIndex)) {
                globalMaxIndex = ds.getMaxIdX();
            }
        }
        // For example, beginIndex 10 and endIndex 50 with a ratio of 0.5 give a gridWidth of 20.
        int gridWidth = (int) Math.ceil((endIndex - beginIndex) * gridStepRatio);
        // The view has moved past the end of the data, so the last gridWidth indexes of data set
        // the range instead of empty space.
        if (globalMinIndex != null && globalMaxIndex != null
                && globalMinIndex < beginIndex && globalMaxIndex < endIndex) {
            calcBeginIndex = Math.min(calcBeginIndex, globalMaxIndex - gridWidth);
            calcEndIndex = globalMaxIndex;
        } else if (globalMinIndex != null && globalMaxIndex != null
                && globalMaxIndex > endIndex && globalMinIndex > beginIndex) {
            calcBeginIndex = globalMinIndex;
            calcEndIndex = Math.max(calcEndIndex, globalMinIndex + gridWidth);
        }
        // The second check compares against the adjusted range, so different views that map to the
        // same data window share one result.
        if (isCached(resultRange, calcBeginIndex, calcEndIndex, areaHeight)) {
            return lastValues;
        }
        resultRange.setValues(calcBeginIndex, calcEndIndex);
        for (DataSource ds : dataSources) {
            if (!ds.hasData()) {
                continue;
            }
            int innerBegin = calcBeginIndex;
            int innerEnd = calcEndIndex;
            // Each source is clipped to its own index bounds; sources that lie entirely outside
            // the window are skipped.
            if (ds.getMaxIdX() != null && ds.getMinIdX() != null) {
                if (ds.getMinIdX() > calcEndIndex || ds.getMaxIdX() < calcBeginIndex) {
                    continue;
                }
                if (calcEndIndex > ds.getMaxIdX()) {
                    innerEnd = ds.getMaxIdX();
                }
                if (calcBeginIndex < ds.getMinIdX()) {
                    innerBegin = ds.getMinIdX();
                }
            }
            Double dsMax = ds.getMaxValueInRange(innerBegin, innerEnd);
            Double dsMin = ds.getMinValueInRange(innerBegin, innerEnd);
            if (dsMax != null && (max == null || dsMax > max)) {
                max = dsMax;
            }
            if (dsMin != null && (min == null || dsMin < min)) {
                min = dsMin;
            }
        }
        if (max == null) {
            max = defaultMaxValue;
        }
        if (min == null) {
            min = 0d;
        }
        // A flat range is widened by 0.5 on each side, so the algorithm never divides by a zero
        // span.
        if (max.equals(min)) {
            min -= 0.5;
            max += 0.5;
        }
        lastInputKey = areaHeight;
        // The algorithm may return a reused mutable instance, so a returned value can change on
        // the next call.
        lastValues = algorithm.calculate(min, max, areaHeight);
        return lastValues;
    }

    @Override
    public void removeDataSource(DataSource dataSource) {
        dataSources.remove(dataSource);
        clear();
    }

    public void setDefaultMaxValue(Double defaultMaxValue) {
        this.defaultMaxValue = defaultMaxValue;
    }
}
