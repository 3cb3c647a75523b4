/*
 * Maps chart time frames to their selectable range lists and chart ranges to their allowed
 * aggregation-period lists, then uses those lists to check or repair a range/period pair.
 * periodsForRange is the core lookup: the min and max helpers take its first and last entries, and
 * isValidPair compares a period's numeric value against them. getFixedChartParams combines these
 * with getMinRangeForPeriod to fill in or replace a missing or mismatched half, falling back to
 * DAY1 with MIN5. Everything is static, and the only shared state is the time-frame map filled
 * once in the static block.
 */
package com.fenvetro.tdmobile.android.ui.chart.prefs;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.ui.chart.prefs.enums.DailyPeriod;
import com.fenvetro.tdmobile.android.ui.chart.prefs.enums.DayInterval;
import com.fenvetro.tdmobile.android.ui.chart.prefs.enums.IntradayPeriod;
import com.fenvetro.tdmobile.android.ui.chart.prefs.enums.MonthDayInterval;
import com.fenvetro.tdmobile.android.ui.chart.prefs.enums.MonthInterval;
import com.fenvetro.tdmobile.android.ui.chart.prefs.enums.MultipleMonthInterval;
import com.fenvetro.tdmobile.android.ui.chart.prefs.enums.TickPeriod;
import com.fenvetro.tdmobile.android.ui.chart.prefs.enums.TimeFrame;
import com.fenvetro.tdmobile.android.ui.chart.prefs.enums.WeekInterval;
import com.fenvetro.tdmobile.android.ui.chart.prefs.enums.YearDayInterval;
import com.fenvetro.tdmobile.android.ui.chart.prefs.enums.YearInterval;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tdmobile.model.chart.ChartTimeFrame;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.chart.ChartRangeEnum;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ChartPreferencesUtils {

    public static final int MIN_TICK_VALUE = 1;
    public static final int MAX_TICK_VALUE = 10_000;
    public static final int TICK_STEP = 1;
    /**
     * Evaluates to 133 (13 plus 120 steps of 1), which lies inside the
     * MIN_TICK_VALUE..MAX_TICK_VALUE bounds.
     */
    public static final int DEFAULT_TICK_VALUE = 13 + TICK_STEP * 120;

    /**
     * Filled by the static block below with INTRADAY, DAILY and TICK entries; a TimeFrame without
     * an entry makes both getters return null.
     */
    public static final Map<TimeFrame, List<NamedValue<ChartRangeEnum>>>
        intervalsByTimeFrame = new EnumMap<>(TimeFrame.class);

    static {
        intervalsByTimeFrame.put(TimeFrame.INTRADAY, IntradayPeriod.values());

        intervalsByTimeFrame.put(TimeFrame.DAILY, DailyPeriod.values());

        intervalsByTimeFrame.put(TimeFrame.TICK, TickPeriod.values());
    }

    /**
     * Classifies the ChartTimeFrame through getTimeFrame first, so a tick-aggregated frame yields
     * the TICK list whatever its range is.
     */
    public static List<NamedValue<ChartRangeEnum>> getIntervalsForTimeFrame(ChartTimeFrame timeFrame) {
        return intervalsByTimeFrame.get(getTimeFrame(timeFrame));
    }

    public static List<NamedValue<ChartRangeEnum>> getIntervalsForTimeFrame(TimeFrame timeFrame) {
        return intervalsByTimeFrame.get(timeFrame);
    }

    /**
     * Linear scan using equals on each entry's value; getMinRangeForPeriod uses it to test
     * membership in each interval list.
     */
    public static boolean containsPeriod(ChartAggregationPeriodEnum period,
                                         List<NamedValue<ChartAggregationPeriodEnum>> intervals) {
        for (NamedValue<ChartAggregationPeriodEnum> item : intervals) {
            if (item.getValue().equals(period))
                return true;
        }
        return false;
    }

    /**
     * Same default as getDefaultParams, but in constructor order with the period before the range;
     * keep both in step if the default changes.
     */
    public static ChartTimeFrame getDefaultChartTimeFrame() {
        return new ChartTimeFrame(ChartAggregationPeriodEnum.MIN5, ChartRangeEnum.DAY1);
    }

    public static Pair<ChartRangeEnum, ChartAggregationPeriodEnum> getDefaultParams() {
        return Pair.create(ChartRangeEnum.DAY1, ChartAggregationPeriodEnum.MIN5);
    }

    /**
     * @param cre - range, may be null
     * @param cap - aggregation period, may be null
     * @return tuple of ChartRangeEnum and ChartAggregationPeriodEnum valid for each other or defaults
     */
    public static Pair<ChartRangeEnum, ChartAggregationPeriodEnum> getFixedChartParams(ChartRangeEnum cre, ChartAggregationPeriodEnum cap) {
        // When only the range is known, the smallest period for it is taken; when only the period
        // is known, the smallest range whose list contains it is taken. Any lookup that comes back
        // null drops the whole input in favour of the defaults.
        if (cre == null && cap == null) {
            return getDefaultParams();
        } else if (cap == null) {
            cap = getMinPeriodForRange(cre);
            if (cap == null) {
                return getDefaultParams();
            }
        } else if (cre == null) {
            cre = getMinRangeForPeriod(cap);
            if (cre == null) {
                return getDefaultParams();
            }
        } else if (!isValidPair(cre, cap)) {
            // A mismatched pair keeps its range and resets the period to that range's minimum.
            // Only when periodsForRange does not recognise the range is the range instead
            // rederived from the period.
            ChartAggregationPeriodEnum minPeriod = getMinPeriodForRange(cre);
            if (minPeriod == null) {
                cre = getMinRangeForPeriod(cap);
                if (cre == null) {
                    return getDefaultParams();
                }
            } else {
                cap = minPeriod;
            }
        }
        return Pair.create(cre, cap);
    }

    @Nullable
    public static ChartAggregationPeriodEnum getMaxPeriodForRange(ChartRangeEnum range) {
        // periodsForRange throws IllegalArgumentException for ranges outside its groups, and that
        // becomes a null result here, as does an empty list. A null range still throws
        // NullPointerException from range.equals.
        try {
            List<NamedValue<ChartAggregationPeriodEnum>> periods = periodsForRange(range);
            if (!periods.isEmpty()) {
                // Takes the last entry, so the maximum comes from the list's order rather than
                // from comparing values.
                return periods.get(periods.size() - 1).getValue();
            }
        } catch (IllegalArgumentException ignored) {}
        return null;
    }

    @Nullable
    public static ChartAggregationPeriodEnum getMinPeriodForRange(ChartRangeEnum range) {
        try {
            List<NamedValue<ChartAggregationPeriodEnum>> periods = periodsForRange(range);
            if (!periods.isEmpty()) {
                // Takes the first entry, so the minimum also comes from the list's order.
                return periods.get(0).getValue();
            }
        } catch (IllegalArgumentException ignored) {}
        return null;
    }

    @Nullable
    public static ChartRangeEnum getMinRangeForPeriod(ChartAggregationPeriodEnum period) {
        // Lists are checked in the order DayInterval, WeekInterval, MonthInterval, YearInterval. A
        // period found in several of them therefore maps to the range of the first match, e.g. one
        // present in both DayInterval and WeekInterval gives DAY1.
        if (containsPeriod(period, DayInterval.values())) {
            return ChartRangeEnum.DAY1;
        }
        if (containsPeriod(period, WeekInterval.values())) {
            return ChartRangeEnum.DAY5;
        }
        if (containsPeriod(period, MonthInterval.values())) {
            return ChartRangeEnum.MONTH1;
        }
        if (containsPeriod(period, YearInterval.values())) {
            return ChartRangeEnum.YEAR1;
        }
        return null; // invalid value
    }

    public static TimeFrame getTimeFrame(ChartTimeFrame timeFrame) {
        // Tick aggregation takes precedence over the range. Otherwise, a range found among
        // IntradayPeriod's values is intraday, and every other range falls to DAILY, including
        // ranges that appear in no list.
        return timeFrame.isAggregationByTicks() ? TimeFrame.TICK
            : indexByValue(timeFrame.getRange(), IntradayPeriod.values()) != -1 ? TimeFrame.INTRADAY
            : TimeFrame.DAILY;
    }

    /**
     * Returns the first position whose value matches by equals, or -1 when none does.
     */
    public static <V> int indexByValue(V value, List<NamedValue<V>> values) {
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i).getValue().equals(value))
                return i;
        }
        return -1;
    }

    public static boolean isValidPair(ChartRangeEnum cre, ChartAggregationPeriodEnum cap) {
        if (cre == null || cap == null) return false;

        final ChartAggregationPeriodEnum min = getMinPeriodForRange(cre);
        final ChartAggregationPeriodEnum max = getMaxPeriodForRange(cre);

        // A null bound means periodsForRange does not recognise the range, so no period can be
        // valid for it.
        if (min == null || max == null) return false;

        // Compares numeric values rather than checking list membership. A period whose value lies
        // between the first and last entries therefore counts as valid even if it is not itself
        // listed.
        final int current = cap.getValue();
        return min.getValue() <= current && max.getValue() >= current;
    }

    public static List<NamedValue<ChartAggregationPeriodEnum>> periodsForRange(ChartRangeEnum range) {
        // Each group of ranges shares one period list, and that list's first and last entries
        // become the bounds used by getMinPeriodForRange, getMaxPeriodForRange and isValidPair.
        if (range.equals(ChartRangeEnum.TODAY) ||
            range.equals(ChartRangeEnum.WTD) ||
            range.equals(ChartRangeEnum.DAY1) ||
            range.equals(ChartRangeEnum.DAY2) ||
            range.equals(ChartRangeEnum.DAY3) ||
            range.equals(ChartRangeEnum.DAY4) ||
            range.equals(ChartRangeEnum.DAY5) ||
            range.equals(ChartRangeEnum.DAY10) ||
            range.equals(ChartRangeEnum.DAY15) ||
            range.equals(ChartRangeEnum.DAY20) ||
            range.equals(ChartRangeEnum.DAY30)) {

            return DayInterval.values();

        } else if(range.equals(ChartRangeEnum.DAY90) || range.equals(ChartRangeEnum.DAY180)) {

            return MonthDayInterval.values();

        } else if(range.equals(ChartRangeEnum.DAY360)) {

            return YearDayInterval.values();

        } else if (range.equals(ChartRangeEnum.YTD) || range.equals(ChartRangeEnum.MONTH1)) {

            return MonthInterval.values();

        } else if (
            range.equals(ChartRangeEnum.MONTH3) ||
                range.equals(ChartRangeEnum.MONTH6) ||
                range.equals(ChartRangeEnum.MONTH9)) {

            return MultipleMonthInterval.values();

        } else if (
            range.equals(ChartRangeEnum.YEAR1) ||
                range.equals(ChartRangeEnum.YEAR2) ||
                range.equals(ChartRangeEnum.YEAR3) ||
                range.equals(ChartRangeEnum.YEAR4) ||
                range.equals(ChartRangeEnum.YEAR5) ||
                range.equals(ChartRangeEnum.YEAR10) ||
                range.equals(ChartRangeEnum.YEAR15) ||
                range.equals(ChartRangeEnum.YEAR20) ||
                range.equals(ChartRangeEnum.MAX)) {

            return YearInterval.values();

        } else {
            // The min and max helpers catch this exception and return null, which isValidPair and
            // getFixedChartParams then treat as an unusable range.
            throw new IllegalArgumentException("Unexpected range: " + range.name());
        }
    }
}
