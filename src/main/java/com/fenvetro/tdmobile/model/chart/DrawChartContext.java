/*
 * Holds the scaling state for drawing one chart. setIndexRange scans the visible bars of the data
 * source, plus overlaying price studies, volume studies and comparison series, and stores the
 * resulting price, absolute price, volume and per-study value ranges. The high, low and close
 * index caches are filled lazily by their accessors. setIndexRange resets them to -1, so each new
 * range forces a recomputation on next access. pathInfo is one reused object handed out by
 * initializePathInfo, and equality and hashing look only at the three main range objects.
 */
package com.fenvetro.tdmobile.model.chart;

import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class DrawChartContext {

    /**
     * Source of bars and studies; it is fixed for the life of the context, so a different source
     * needs a new context.
     */
    public final ChartDataSource dataSource;

    /**
     * Range of the main price pane for the current scaleType; setIndexRange rewrites it in place,
     * and studyPriceRanges holds this same object for every overlaying study.
     */
    public ValueRange priceRange = new ValueRange();

    /**
     * Same bounds as priceRange, converted through ChartData.absolutePriceForValue and always
     * given the instrument's fractional type.
     */
    public ValueRange absolutePriceRange = new ValueRange();

    public VolumeRange volumeRange = new VolumeRange();

    /**
     * Raw list of ValueRange, one per bottom study in getBottomStudyWithIndex order; setIndexRange
     * clears and refills it, so it is empty before the first call.
     */
    public List bottomStudyRanges = new ArrayList();

    /**
     * Raw list of ValueRange, one per price study in getPriceStudyWithIndex order; overlaying
     * studies hold the priceRange object itself.
     */
    public List  studyPriceRanges = new ArrayList();

    /**
     * Visible bars as set by setIndexRange, firstIndex inclusive and lastIndex exclusive; both
     * stay -1 until the first call.
     */
    public int firstIndex = -1;

    public int lastIndex = -1;

    /**
     * The index caches use -1 as "not computed"; computeHighLowIndices leaves -1 on an empty
     * chart, so there every highIndex or lowIndex call repeats the computation.
     */
    public int highIndexCache = -1;

    public int lowIndexCache = -1;

    public int highCloseIndexCache = -1;

    public int lowCloseIndexCache = -1;

    public ChartPathInfo pathInfo = new ChartPathInfo();

    /**
     * Passed as the scale argument to the ChartData getters; the value 1 also switches priceRange
     * to FractionalTypeEnum.X10.
     */
    public int scaleType = 0;

    public DrawChartContext(ChartDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Finds the bars with the highest and lowest close over every bar of the source at scale 0,
     * not just the visible range. Strict comparisons keep the first bar on ties. Both caches start
     * at 0 rather than -1, so with size 0 they end at 0 and the lazy accessors treat them as
     * computed.
     */
    public final void computeCloseIndices() {
        this.highCloseIndexCache = 0;
        this.lowCloseIndexCache = 0;

        int count = this.dataSource.size();

        double maxHigh = Double.NEGATIVE_INFINITY;
        double minLow = Double.POSITIVE_INFINITY;

        for (int index = 0; index < count; ++index) {
            double value = this.dataSource.getChartData().getClose(index, 0);
            if (value > maxHigh) {
                this.highCloseIndexCache = index;
                maxHigh = value;
            }

            value = this.dataSource.getChartData().getClose(index, 0);
            if (value < minLow) {
                this.lowCloseIndexCache = index;
                minLow = value;
            }
        }
    }

    /**
     * Works like computeCloseIndices but over highs and lows, again over all bars at scale 0. It
     * returns with both caches at -1 when the source reports an empty chart. For example, highs 5,
     * 7, 7 give highIndex 1, because a tie does not replace the earlier bar.
     */
    public final void computeHighLowIndices() {
        this.highIndexCache = -1;
        this.lowIndexCache = -1;
        if (this.dataSource.isChartEmpty()) {
            return;
        }

        int count = this.dataSource.size();

        double maxHigh = Double.NEGATIVE_INFINITY;
        double minLow = Double.POSITIVE_INFINITY;

        for (int index = 0; index < count; ++index) {
            double value = this.dataSource.getChartData().getHigh(index, 0);
            if (value > maxHigh) {
                this.highIndexCache = index;
                maxHigh = value;
            }

            value = this.dataSource.getChartData().getLow(index, 0);
            if (value < minLow) {
                this.lowIndexCache = index;
                minLow = value;
            }
        }
    }

    public ChartDataSource dataSource() {
        return this.dataSource;
    }

    /**
     * Compares only priceRange, absolutePriceRange and volumeRange, each null-safe. The data
     * source, indices, caches, study ranges and scaleType do not count, and hashCode combines the
     * same three fields.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        DrawChartContext that = (DrawChartContext) obj;
        if ((this.priceRange != null) ? !this.priceRange.equals(that.priceRange) : that.priceRange != null) {
            return false;
        }
        if ((this.absolutePriceRange != null) ? !this.absolutePriceRange.equals(that.absolutePriceRange)
                : that.absolutePriceRange != null) {
            return false;
        }
        return !((this.volumeRange != null) ? !this.volumeRange.equals(that.volumeRange)
                : that.volumeRange != null);

    }

    public int firstIndex() {
        return this.firstIndex;
    }

    public ValueRange getAbsolutePriceRange() {
        return this.absolutePriceRange;
    }

    /**
     * Throws IndexOutOfBoundsException until setIndexRange has produced a range at this position.
     */
    public ValueRange getBottomStudyRange(int index) {
        return (ValueRange) this.bottomStudyRanges.get(index);
    }

    public ValueRange getPriceRange() {
        return this.priceRange;
    }

    public int getScaleType() {
        return this.scaleType;
    }

    public ValueRange getStudyPriceRange(int index) {
        return (ValueRange) this.studyPriceRanges.get(index);
    }

    public VolumeRange getVolumeRange() {
        return this.volumeRange;
    }

    public int hashCode() {
        int result = this.priceRange != null ? this.priceRange.hashCode() : 0;
        result = 31 * result + (this.absolutePriceRange != null ? this.absolutePriceRange.hashCode() : 0);
        result = 31 * result + (this.volumeRange != null ? this.volumeRange.hashCode() : 0);

        return result;
    }

    /**
     * Computed on first use after construction or after setIndexRange; the result covers all bars,
     * not only firstIndex to lastIndex.
     */
    public int highCloseIndex() {
        if (this.highCloseIndexCache == -1) {
            computeCloseIndices();
        }
        return this.highCloseIndexCache;
    }

    public int highIndex() {
        if (this.highIndexCache == -1) {
            computeHighLowIndices();
        }
        return this.highIndexCache;
    }

    /**
     * drawWidth is passed to setGraphHeight, and both coordinate lists are created or reset with
     * the highIndex argument (not the cached field). The same pathInfo object is returned on every
     * call.
     */
    public ChartPathInfo initializePathInfo(int drawWidth, int highIndex) {
        this.pathInfo.setGraphHeight(drawWidth);
        this.pathInfo.createOrResetXList(highIndex);
        this.pathInfo.createOrResetYList(highIndex);

        return this.pathInfo;
    }

    public int lastIndex() {
        return this.lastIndex;
    }

    public int lowCloseIndex() {
        if (this.lowCloseIndexCache == -1) {
            computeCloseIndices();
        }
        return this.lowCloseIndexCache;
    }

    public int lowIndex() {
        if (this.lowIndexCache == -1) {
            computeHighLowIndices();
        }
        return this.lowIndexCache;
    }

    /**
     * Recomputes every range for bars firstIndex to lastIndex-1. lastIndex may equal size, and
     * firstIndex == lastIndex is accepted and scans nothing. Any other violation of 0 <=
     * firstIndex <= lastIndex <= size throws IllegalArgumentException before any field changes.
     */
    public void setIndexRange(int firstIndex, int lastIndex, int scaleType) {
        if ((firstIndex < 0) || (lastIndex < firstIndex) || (lastIndex > this.dataSource.size())) {
            throw new IllegalArgumentException("First index: " + firstIndex + ", lastIndex: " + lastIndex + ", size: "
                    + this.dataSource.size());
        }
        this.scaleType = scaleType;
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
        // Invalidate the lazy index caches so the next accessor call recomputes them.
        this.highIndexCache = -1;
        this.lowIndexCache = -1;
        this.highCloseIndexCache = -1;
        this.lowCloseIndexCache = -1;

        // Both study lists are rebuilt below in study order, so entries from the previous range
        // must go first.
        this.bottomStudyRanges.clear();
        this.studyPriceRanges.clear();

        double maxHigh = Double.NEGATIVE_INFINITY;
        double minLow = Double.POSITIVE_INFINITY;
        double maxVolume = Double.NEGATIVE_INFINITY;

        // Each bar contributes the max and min of its open, high, low and close, so an open or
        // close outside high/low still fits in the range.
        for (int i = firstIndex; i < lastIndex; ++i) {
            double high = this.dataSource.getChartData().getHigh(i, this.scaleType);
            double low = this.dataSource.getChartData().getLow(i, this.scaleType);
            double open = this.dataSource.getChartData().getOpen(i, this.scaleType);
            double close = this.dataSource.getChartData().getClose(i, this.scaleType);
            double tmpHigh = Math.max(Math.max(high, low), Math.max(open, close));
            double tmpLow = Math.min(Math.min(high, low), Math.min(open, close));

            if (tmpHigh > maxHigh) {
                maxHigh = tmpHigh;
            }
            if (tmpLow < minLow) {
                minLow = tmpLow;
            }

            if (this.dataSource.getChartData().getVolume(i) > maxVolume) {
                maxVolume = this.dataSource.getChartData().getVolume(i);
            }
        }
        // Numeric plots of overlaying price studies share the main price pane, so they widen
        // minLow and maxHigh. Plots drawn as value labels above or below the bars are skipped.
        int priceStudyCount = this.dataSource.getPriceStudyCount();
        for (int studyIndex = 0; studyIndex < priceStudyCount; ++studyIndex) {
            ChartStudyData studyState = this.dataSource.getPriceStudyWithIndex(studyIndex);
            if (studyState.isOverlaying()) {
                int plotCount = studyState.getPlotCount();
                for (int plotIndex = 0; plotIndex < plotCount; ++plotIndex) {
                    StudyPlotData plotState = studyState.getPlotData(plotIndex);
                    if ((plotState.getValueType() == StudyPlotData.STUDY_PLOT_VALUE_NUMERICAL)
                            && (plotState.getType() != StudyPlotData.STUDY_PLOT_DRAW_AS_VALUE_ABOVE)
                            && (plotState.getType() != StudyPlotData.STUDY_PLOT_DRAW_AS_VALUE_BELOW)) {
                        for (int i = firstIndex; i < lastIndex; ++i) {
                            double value = studyState.getPlotValue(plotIndex, i, this.scaleType,
                                    this.dataSource.getChartData().getClose(0, 0));
                            if (value > maxHigh) {
                                maxHigh = value;
                            } else if (value < minLow) {
                                minLow = value;
                            }
                        }
                    }
                }
            }
        }

        // Volume study plots, read at scale 0, widen the volume range. Its lower bound starts at 0
        // and only negative plot values lower it.
        int volumeStudyCount = this.dataSource.getVolumeStudyCount();
        double minVolume = 0.0;
        for (int studyIndex = 0; studyIndex < volumeStudyCount; ++studyIndex) {
            ChartStudyData studyState = this.dataSource.getVolumeStudyWithIndex(studyIndex);
            int plotCount = studyState.getPlotCount();
            for (int plotIndex = 0; plotIndex < plotCount; ++plotIndex) {
                for (int i = firstIndex; i < lastIndex; ++i) {
                    double value = studyState.getPlotValue(plotIndex, i, 0,
                            this.dataSource.getChartData().getClose(0, 0));
                    if (value > maxVolume) {
                        maxVolume = value;
                    } else if (value < minVolume) {
                        minVolume = value;
                    }
                }
            }
        }
        // Comparison series are read at the current scaleType and widen the price range with their
        // highs and lows.
        int comparisonsCount = this.dataSource.getComparisonsCount();
        for (int i = 0; i < comparisonsCount; ++i) {
            ChartData comparisonState = this.dataSource.getComparisonDataWithIndex(i);
            for (int j = firstIndex; j < lastIndex; ++j) {
                if (comparisonState.getHigh(j, this.scaleType) > maxHigh) {
                    maxHigh = comparisonState.getHigh(j, this.scaleType);
                }
                if (comparisonState.getLow(j, this.scaleType) < minLow) {
                    minLow = comparisonState.getLow(j, this.scaleType);
                }
            }
        }
        // With nothing scanned both bounds are still infinite, which yields 0..1; these two bounds
        // differ, so the flat-range step below leaves them alone.
        if (minLow == Double.POSITIVE_INFINITY) {
            minLow = 0.0;
        }
        if (maxHigh == Double.NEGATIVE_INFINITY) {
            maxHigh = minLow + 1.0;
        }

        // A flat range is widened by a step matching the number of decimals of the value.
        if (minLow == maxHigh) {
            // delta starts at 2 and is divided by 10 for each nonzero decimal digit, at most
            // twice, so it ends as 2, 0.2 or 0.02. A flat 12 becomes 10..14. A flat 12.5 turns its
            // remainder 0.5 into digit 5 with delta 0.2, then stops at the zero remainder, giving
            // 12.3..12.7. Remainders up to 1e-6 count as zero.
            double delta = 2.0;
            double integerPart = Math.floor(minLow);
            double fractionalPart = minLow;
            while (delta > 0.1) {
                fractionalPart -= integerPart;
                if (fractionalPart > 1.0E-6) {
                    fractionalPart *= 10.0;
                    integerPart = Math.floor(fractionalPart);
                    delta /= 10.0;
                } else {
                    break;
                }
            }
            minLow -= delta;
            maxHigh += delta;
        }
        // With no bar volumes and no volume study values, maxVolume falls back to minVolume,
        // giving a zero-width volume range.
        if (maxVolume == Double.NEGATIVE_INFINITY) {
            maxVolume = minVolume;
        }

        // scaleType 1 formats priceRange with X10; any other value uses the instrument's
        // fractional type.
        this.priceRange.setRange(minLow, maxHigh, this.scaleType == 1 ? FractionalTypeEnum.X10
                : this.dataSource.getInstrument().getFractionalType());
        this.absolutePriceRange.setRange(this.dataSource.getChartData().absolutePriceForValue(minLow, this.scaleType),
                this.dataSource.getChartData().absolutePriceForValue(maxHigh, this.scaleType),
                this.dataSource.getInstrument().getFractionalType());

        this.volumeRange.setRange(minVolume, maxVolume);

        // Non-overlaying price studies get their own range from their numeric plots at the current
        // scaleType. Overlaying ones reuse priceRange, which keeps list positions aligned with
        // study indices.
        for (int studyIndex = 0; studyIndex < this.dataSource.getPriceStudyCount(); ++studyIndex) {
            ChartStudyData studyState = this.dataSource.getPriceStudyWithIndex(studyIndex);
            if (studyState.isOverlaying()) {
                this.studyPriceRanges.add(this.priceRange);
            } else {
                int plotCount = studyState.getPlotCount();
                double minValue = Double.POSITIVE_INFINITY;
                double maxValue = Double.NEGATIVE_INFINITY;
                for (int plotIndex = 0; plotIndex < plotCount; ++plotIndex) {
                    boolean booleanValued = studyState.getPlotData(plotIndex)
                            .getValueType() == StudyPlotData.STUDY_PLOT_VALUE_BOOLEAN;
                    boolean drawnAsValue = (studyState.getPlotData(plotIndex).getType() == StudyPlotData.STUDY_PLOT_DRAW_AS_VALUE_ABOVE)
                            || (studyState.getPlotData(plotIndex)
                            .getType() == StudyPlotData.STUDY_PLOT_DRAW_AS_VALUE_BELOW);

                    if ((!booleanValued) && (!drawnAsValue)) {
                        for (int i = firstIndex; i < lastIndex; ++i) {
                            double value = studyState.getPlotValue(plotIndex, i, this.scaleType,
                                    this.dataSource.getChartData().getClose(0, 0));
                            if (value > maxValue) {
                                maxValue = value;
                            }
                            if (value < minValue) {
                                minValue = value;
                            }
                        }
                    } else {
                        // Boolean or value-label plots add no values of their own; they stretch
                        // the study range up to maxHigh and down to minVolume.
                        if (maxHigh > maxValue) {
                            maxValue = maxHigh;
                        }
                        if (minVolume < minValue) {
                            minValue = minVolume;
                        }
                    }
                }

                // With no plots, or no bars for numeric plots, both bounds stay infinite and the
                // range collapses to 0..0.
                if (Double.POSITIVE_INFINITY == minValue) {
                    minValue = 0.0;
                }
                if (Double.NEGATIVE_INFINITY == maxValue) {
                    maxValue = minValue;
                }

                ValueRange priceRange = new ValueRange();
                priceRange.setRange(minValue, maxValue);
                this.studyPriceRanges.add(priceRange);
            }
        }

        // Raw highs and lows of the main chart at scale 0, ignoring studies and comparisons;
        // boolean and value-label bottom-study plots stretch to these.
        maxHigh = Double.NEGATIVE_INFINITY;
        minLow = Double.POSITIVE_INFINITY;
        for (int i = firstIndex; i < lastIndex; ++i) {
            if (this.dataSource.getChartData().getHigh(i, 0) > maxHigh) {
                maxHigh = this.dataSource.getChartData().getHigh(i, 0);
            }
            if (this.dataSource.getChartData().getLow(i, 0) < minLow) {
                minLow = this.dataSource.getChartData().getLow(i, 0);
            }
        }

        // Bottom study plots are read at scale 0. Overlaying bottom studies get the instrument's
        // fractional type and the rest get X10.
        for (int bottomStudyIndex = 0; bottomStudyIndex < this.dataSource.getBottomStudyCount(); ++bottomStudyIndex) {
            ChartStudyData studyState = this.dataSource.getBottomStudyWithIndex(bottomStudyIndex);
            int plotCount = studyState.getPlotCount();
            double minValue = Double.POSITIVE_INFINITY;
            double maxValue = Double.NEGATIVE_INFINITY;
            for (int plotIndex = 0; plotIndex < plotCount; ++plotIndex) {
                boolean booleanValued = studyState.getPlotData(plotIndex)
                        .getValueType() == StudyPlotData.STUDY_PLOT_VALUE_BOOLEAN;
                boolean drawnAsValue = (studyState.getPlotData(plotIndex)
                        .getType() == StudyPlotData.STUDY_PLOT_DRAW_AS_VALUE_ABOVE)
                        || (studyState.getPlotData(plotIndex).getType() == StudyPlotData.STUDY_PLOT_DRAW_AS_VALUE_BELOW);

                if ((!booleanValued) && (!drawnAsValue)) {
                    for (int i = firstIndex; i < lastIndex; ++i) {
                        double value = studyState.getPlotValue(plotIndex, i, 0,
                                this.dataSource.getChartData().getClose(0, 0));
                        if (value > maxValue) {
                            maxValue = value;
                        }
                        if (value < minValue) {
                            minValue = value;
                        }
                    }
                } else {
                    if (maxHigh > maxValue) {
                        maxValue = maxHigh;
                    }
                    if (minLow < minValue) {
                        minValue = minLow;
                    }
                }
            }

            if (Double.POSITIVE_INFINITY == minValue) {
                minValue = 0.0;
            }
            if (Double.NEGATIVE_INFINITY == maxValue) {
                maxValue = minValue;
            }

            ValueRange priceRange = new ValueRange();
            priceRange.setRange(minValue, maxValue, studyState.isOverlaying()
                    ? this.dataSource.getInstrument().getFractionalType()
                    : FractionalTypeEnum.X10);
            this.bottomStudyRanges.add(priceRange);
        }
    }
}
