/*
 * Describes a chart time frame: a range plus either a time-based aggregation period or a tick
 * count. A frame built from a period stores TickAggregationTO.EMPTY as its tick value, while a
 * frame built from ticks stores MIN1 as its period. isAggregationByTicks tells the two apart by
 * comparing against EMPTY, and the display, clone and toString methods branch on it. save and load
 * persist the three fields in a DataStorage under keys formed by prepending a caller-supplied
 * suffix to fixed stems, so several frames can share one storage.
 */
package com.fenvetro.tdmobile.model.chart;

import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.localization.LocalizedString;
import com.fenvetro.tosmobile.api.TickAggregationTO;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.chart.ChartRangeEnum;

public class ChartTimeFrame implements Cloneable {

    /**
     * Key stems for storage; the suffix is prepended, so suffix "main" with RANGE gives the key
     * "mainrange".
     */
    public static final String TICK_AGGREGATION = "tickAggregation";
    public static final String RANGE = "range";
    public static final String AGGREGATION_PERIOD = "aggregationPeriod";

    /**
     * Maps each aggregation period to a localized label, with an English fallback when the key has
     * no translation. A constant not listed here throws IllegalArgumentException. A null argument
     * throws NullPointerException, since equals is called on it.
     */
    public static String getDisplayAggregation(ChartAggregationPeriodEnum aggregationPeriod) {
        if (aggregationPeriod.equals(ChartAggregationPeriodEnum.MIN1)) {
            return LocalizedString.getString("chart_style_aggregation_1m", "1m");
        } else if (aggregationPeriod.equals(ChartAggregationPeriodEnum.MIN2)) {
            return LocalizedString.getString("chart_style_aggregation_2m", "2m");
        } else if (aggregationPeriod.equals(ChartAggregationPeriodEnum.MIN3)) {
            return LocalizedString.getString("chart_style_aggregation_3m", "3m");
        } else if (aggregationPeriod.equals(ChartAggregationPeriodEnum.MIN4)) {
            return LocalizedString.getString("chart_style_aggregation_4m", "4m");
        } else if (aggregationPeriod.equals(ChartAggregationPeriodEnum.MIN5)) {
            return LocalizedString.getString("chart_style_aggregation_5m", "5m");
        } else if (aggregationPeriod.equals(ChartAggregationPeriodEnum.MIN10)) {
            return LocalizedString.getString("chart_style_aggregation_10m", "10m");
        } else if (aggregationPeriod.equals(ChartAggregationPeriodEnum.MIN15)) {
            return LocalizedString.getString("chart_style_aggregation_15m", "15m");
        } else if (aggregationPeriod.equals(ChartAggregationPeriodEnum.MIN20)) {
            return LocalizedString.getString("chart_style_aggregation_20m", "20m");
        } else if (aggregationPeriod.equals(ChartAggregationPeriodEnum.MIN30)) {
            return LocalizedString.getString("chart_style_aggregation_30m", "30m");
        } else if (aggregationPeriod.equals(ChartAggregationPeriodEnum.HOUR1)) {
            return LocalizedString.getString("chart_style_aggregation_1h", "1h");
        } else if (aggregationPeriod.equals(ChartAggregationPeriodEnum.HOUR2)) {
            return LocalizedString.getString("chart_style_aggregation_2h", "2h");
        } else if (aggregationPeriod.equals(ChartAggregationPeriodEnum.HOUR4)) {
            return LocalizedString.getString("chart_style_aggregation_4h", "4h");
        } else if (aggregationPeriod.equals(ChartAggregationPeriodEnum.HOUR6)) {
            return LocalizedString.getString("chart_style_aggregation_6h", "6h");
        } else if (aggregationPeriod.equals(ChartAggregationPeriodEnum.HOUR12)) {
            return LocalizedString.getString("chart_style_aggregation_12h", "12h");
        } else if (aggregationPeriod.equals(ChartAggregationPeriodEnum.HOUR24)) {
            return LocalizedString.getString("chart_style_aggregation_24h", "24h");
        } else if (aggregationPeriod.equals(ChartAggregationPeriodEnum.DAY)) {
            return LocalizedString.getString("chart_style_aggregation_day", "Day");
        } else if (aggregationPeriod.equals(ChartAggregationPeriodEnum.DAY2)) {
            return LocalizedString.getString("chart_style_aggregation_2day", "2Days");
        } else if (aggregationPeriod.equals(ChartAggregationPeriodEnum.DAY3)) {
            return LocalizedString.getString("chart_style_aggregation_3day", "3Days");
        } else if (aggregationPeriod.equals(ChartAggregationPeriodEnum.DAY4)) {
            return LocalizedString.getString("chart_style_aggregation_4day", "4Days");
        } else if (aggregationPeriod.equals(ChartAggregationPeriodEnum.WEEK)) {
            return LocalizedString.getString("chart_style_aggregation_week", "Week");
        } else if (aggregationPeriod.equals(ChartAggregationPeriodEnum.MONTH)) {
            return LocalizedString.getString("chart_style_aggregation_mon", "Mon");
        } else if (aggregationPeriod.equals(ChartAggregationPeriodEnum.OPT_EXP)) {
            return LocalizedString.getString("chart_style_aggregation_optexp", "OptExp");
        } else if (aggregationPeriod.equals(ChartAggregationPeriodEnum.QUARTER)) {
            return LocalizedString.getString("chart_style_aggregation_quarter", "Quarter");
        } else if (aggregationPeriod.equals(ChartAggregationPeriodEnum.YEAR)) {
            return LocalizedString.getString("chart_style_aggregation_year", "Year");
        } else {
            throw new IllegalArgumentException("unknown aggregationPeriod " + aggregationPeriod);
        }
    }

    /**
     * Same scheme as the aggregation labels but for ranges; the exception message uses name(), so
     * a null range fails with NullPointerException before any branch.
     */
    public static String getDisplayRange(ChartRangeEnum range) {
        if (range.equals(ChartRangeEnum.TODAY)) {
            return LocalizedString.getString("chart_style_range_today", "Today");
        } else if (range.equals(ChartRangeEnum.WTD)) {
            return LocalizedString.getString("chart_style_range_wtd", "WTD");
        } else if (range.equals(ChartRangeEnum.DAY1)) {
            return LocalizedString.getString("chart_style_range_1day", "1Day");
        } else if (range.equals(ChartRangeEnum.DAY2)) {
            return LocalizedString.getString("chart_style_range_2days", "2Days");
        } else if (range.equals(ChartRangeEnum.DAY3)) {
            return LocalizedString.getString("chart_style_range_3days", "3Days");
        } else if (range.equals(ChartRangeEnum.DAY4)) {
            return LocalizedString.getString("chart_style_range_4days", "4Days");
        } else if (range.equals(ChartRangeEnum.DAY5)) {
            return LocalizedString.getString("chart_style_range_5days", "5Days");
        } else if (range.equals(ChartRangeEnum.DAY10)) {
            return LocalizedString.getString("chart_style_range_10days", "10Days");
        } else if (range.equals(ChartRangeEnum.DAY15)) {
            return LocalizedString.getString("chart_style_range_15days", "15Days");
        } else if (range.equals(ChartRangeEnum.DAY20)) {
            return LocalizedString.getString("chart_style_range_20days", "20Days");
        } else if (range.equals(ChartRangeEnum.DAY30)) {
            return LocalizedString.getString("chart_style_range_30days", "30Days");
        } else if (range.equals(ChartRangeEnum.DAY90)) {
            return LocalizedString.getString("chart_style_range_90days", "90Days");
        } else if (range.equals(ChartRangeEnum.DAY180)) {
            return LocalizedString.getString("chart_style_range_180days", "180Days");
        } else if (range.equals(ChartRangeEnum.DAY360)) {
            return LocalizedString.getString("chart_style_range_360days", "360Days");
        } else if (range.equals(ChartRangeEnum.MONTH1)) {
            return LocalizedString.getString("chart_style_range_1mon", "1Mon");
        } else if (range.equals(ChartRangeEnum.MONTH3)) {
            return LocalizedString.getString("chart_style_range_3mon", "3Mon");
        } else if (range.equals(ChartRangeEnum.MONTH6)) {
            return LocalizedString.getString("chart_style_range_6mon", "6Mon");
        } else if (range.equals(ChartRangeEnum.MONTH9)) {
            return LocalizedString.getString("chart_style_range_9mon", "9Mon");
        } else if (range.equals(ChartRangeEnum.YEAR1)) {
            return LocalizedString.getString("chart_style_range_1yr", "1Yr");
        } else if (range.equals(ChartRangeEnum.YEAR2)) {
            return LocalizedString.getString("chart_style_range_2yr", "2Yr");
        } else if (range.equals(ChartRangeEnum.YEAR3)) {
            return LocalizedString.getString("chart_style_range_3yr", "3Yr");
        } else if (range.equals(ChartRangeEnum.YEAR4)) {
            return LocalizedString.getString("chart_style_range_4yr", "4Yr");
        } else if (range.equals(ChartRangeEnum.YEAR5)) {
            return LocalizedString.getString("chart_style_range_5yr", "5Yr");
        } else if (range.equals(ChartRangeEnum.YEAR10)) {
            return LocalizedString.getString("chart_style_range_10yr", "10Yr");
        } else if (range.equals(ChartRangeEnum.YEAR15)) {
            return LocalizedString.getString("chart_style_range_15yr", "15Yr");
        } else if (range.equals(ChartRangeEnum.YEAR20)) {
            return LocalizedString.getString("chart_style_range_20yr", "20Yr");
        } else if (range.equals(ChartRangeEnum.YTD)) {
            return LocalizedString.getString("chart_style_range_ytd", "YTD");
        } else if (range.equals(ChartRangeEnum.MAX)) {
            return LocalizedString.getString("chart_style_range_max", "MAX");
        } else {
            throw new IllegalArgumentException("unknown range " + range.name());
        }
    }

    /**
     * Joins the tick count with a localized suffix, so a count of 100 gives "100t" under the
     * fallback.
     */
    public static String getDisplayTicksAggregation(TickAggregationTO ta) {
        return ta.getValue() + LocalizedString.getString("chart_tick_suffix", "t");
    }

    /**
     * Rebuilds a frame written by save, or returns null when no range was stored under this
     * suffix. A null suffix is treated as empty, matching save and remove. valueOf throws
     * IllegalArgumentException if a stored name no longer matches an enum constant.
     */
    public static ChartTimeFrame load(DataStorage storage, String suffix) {
        if (suffix == null)
            suffix = "";
        String key = suffix + RANGE;
        // Only the range key's presence decides whether a frame exists; the other two keys are not
        // checked.
        if (!storage.hasValue(key))
            return null;
        String rangeStr = storage.getString(key);
        ChartRangeEnum range = ChartRangeEnum.valueOf(rangeStr);
        int ticks = storage.getInt(suffix + TICK_AGGREGATION);
        // A non-zero stored tick value selects a tick frame, and the stored period is ignored.
        // save always writes a period too, so a tick frame comes back with the MIN1 placeholder,
        // as the tick constructor sets anyway.
        if (ticks != 0)
            return new ChartTimeFrame(TickAggregationTO.makeCustom(ticks), range);

        // Zero ticks falls back to the stored period name.
        String aggrPeriodStr = storage.getString(suffix + AGGREGATION_PERIOD);
        return new ChartTimeFrame(ChartAggregationPeriodEnum.valueOf(aggrPeriodStr), range);
    }

    /**
     * Deletes the three keys for this suffix and returns true only if a range key was present.
     * Otherwise nothing is removed, even if stray tick or period keys exist.
     */
    public static boolean remove(DataStorage storage, String suffix) {
        if (suffix == null)
            suffix = "";
        String key = suffix + RANGE;
        if (storage.hasValue(key)) {
            storage.remove(key);
            storage.remove(suffix + TICK_AGGREGATION);
            storage.remove(suffix + AGGREGATION_PERIOD);
            return true;
        }
        return false;
    }

    /**
     * Final fields, so a frame's references never change after construction; a new frame must be
     * built to switch range or aggregation.
     */
    public final ChartAggregationPeriodEnum aggregationPeriod;
    public final ChartRangeEnum range;
    public final TickAggregationTO tickAggregation;

    /**
     * Period-based frame; EMPTY marks that no tick aggregation applies.
     */
    public ChartTimeFrame(ChartAggregationPeriodEnum aggrPeriod, ChartRangeEnum range) {
        if (aggrPeriod == null || range == null)
            throw new IllegalArgumentException("Null parameters for ChartTimeframe");

        this.aggregationPeriod = aggrPeriod;
        this.range = range;
        tickAggregation = TickAggregationTO.EMPTY;
    }

    /**
     * Tick-based frame. Passing EMPTY here yields a frame that isAggregationByTicks reports as
     * period-based, with period MIN1.
     */
    public ChartTimeFrame(TickAggregationTO ticks, ChartRangeEnum range) {
        if (ticks == null || range == null)
            throw new IllegalArgumentException("Null parameters for ChartTimeframe");
        this.tickAggregation = ticks;
        this.range = range;
        aggregationPeriod = ChartAggregationPeriodEnum.MIN1; //default value
    }


    /**
     * Rebuilds through the matching constructor rather than copying fields. Each constructor sets
     * the unused field to the same placeholder, so the copy equals the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        if (isAggregationByTicks())
            return new ChartTimeFrame(tickAggregation, range);

        return new ChartTimeFrame(aggregationPeriod, range);
    }

    /**
     * Compares all three fields. Tick frames all carry MIN1, so they differ only by range and tick
     * value.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChartTimeFrame that = (ChartTimeFrame) o;

        if (!aggregationPeriod.equals(that.aggregationPeriod)) return false;
        if (!range.equals(that.range)) return false;
        return tickAggregation.equals(that.tickAggregation);

    }

    public ChartAggregationPeriodEnum getAggregationPeriod() {
        return aggregationPeriod;
    }

    /**
     * Chooses the tick label or the period label according to which aggregation the frame uses.
     */
    public String getDisplayAggregation() {
        if (isAggregationByTicks()) {
            return getDisplayTicksAggregation(tickAggregation);
        } else {
            return getDisplayAggregation(aggregationPeriod);
        }
    }

    /**
     * Range label, then a colon, then the aggregation label; for example a 1-day range with
     * 5-minute bars reads "1Day:5m" under the fallbacks.
     */
    public String getDisplayName() {
        return getDisplayRange() + ":" + getDisplayAggregation();
    }

    public String getDisplayRange() {
        return getDisplayRange(range);
    }

    public ChartRangeEnum getRange() {
        return range;
    }

    public TickAggregationTO getTickAggregation() {
        return tickAggregation;
    }

    /**
     * Uses the same three fields as equals, so equal frames hash equally.
     */
    public int hashCode() {
        int result;
        result = aggregationPeriod.hashCode();
        result = 31 * result + range.hashCode();
        result = 31 * result + tickAggregation.hashCode();
        return result;
    }

    /**
     * A frame counts as tick-based whenever its tick value differs from EMPTY.
     */
    public boolean isAggregationByTicks() {
        return !TickAggregationTO.EMPTY.equals(tickAggregation);
    }

    /**
     * Writes all three keys even though only one aggregation is in use. load tells them apart by
     * whether the stored tick value is zero.
     */
    public void save(DataStorage storage, String suffix) {
        if (suffix == null)
            suffix = "";
        storage.setString(suffix + AGGREGATION_PERIOD, aggregationPeriod.name());
        storage.setString(suffix + RANGE, range.name());
        storage.setInt(suffix + TICK_AGGREGATION, tickAggregation.getValue());
    }

    /**
     * Prints only the aggregation in use, never both.
     */
    public String toString() {
        return "ChartTimeframe{" +
                (isAggregationByTicks() ? "tickAggregation=" + tickAggregation : "aggregationPeriod=" + aggregationPeriod.name()) +
                ", range=" + range.name() +
                '}';
    }
}
