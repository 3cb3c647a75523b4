/*
 * Provides a read-only list of fifteen aggregation choices, from one minute up to twenty-four
 * hours, each pairing a label resource with a ChartAggregationPeriodEnum constant. The list is
 * built once when the class initializes, and its order is the order shown.
 */
package com.fenvetro.tdmobile.android.ui.chart.prefs.enums;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DayInterval extends NamedValue<ChartAggregationPeriodEnum> {

    public static final List<NamedValue<ChartAggregationPeriodEnum>> entries;
    static {
        List<NamedValue<ChartAggregationPeriodEnum>> entriesList = new ArrayList<NamedValue<ChartAggregationPeriodEnum>>();
        // Unlike MonthDayInterval, which starts at five minutes, this list also offers the one- to
        // four-minute steps.
        entriesList.add(new DayInterval(R.string.one_minute, ChartAggregationPeriodEnum.MIN1));
        entriesList.add(new DayInterval(R.string.two_minutes, ChartAggregationPeriodEnum.MIN2));
        entriesList.add(new DayInterval(R.string.three_minutes, ChartAggregationPeriodEnum.MIN3));
        entriesList.add(new DayInterval(R.string.four_minutes, ChartAggregationPeriodEnum.MIN4));
        entriesList.add(new DayInterval(R.string.five_minutes, ChartAggregationPeriodEnum.MIN5));
        entriesList.add(new DayInterval(R.string.ten_minutes, ChartAggregationPeriodEnum.MIN10));
        entriesList.add(new DayInterval(R.string.fifteen_minutes, ChartAggregationPeriodEnum.MIN15));
        entriesList.add(new DayInterval(R.string.twenty_minutes, ChartAggregationPeriodEnum.MIN20));
        entriesList.add(new DayInterval(R.string.thirty_minutes, ChartAggregationPeriodEnum.MIN30));
        entriesList.add(new DayInterval(R.string.one_hour, ChartAggregationPeriodEnum.HOUR1));
        entriesList.add(new DayInterval(R.string.two_hours, ChartAggregationPeriodEnum.HOUR2));
        entriesList.add(new DayInterval(R.string.four_hours, ChartAggregationPeriodEnum.HOUR4));
        entriesList.add(new DayInterval(R.string.six_hours, ChartAggregationPeriodEnum.HOUR6));
        entriesList.add(new DayInterval(R.string.twelve_hours, ChartAggregationPeriodEnum.HOUR12));
        // Twenty-four hours is the coarsest step here; no day-based or longer step is offered.
        entriesList.add(new DayInterval(R.string.twenty_four_hours, ChartAggregationPeriodEnum.HOUR24));
        entries = Collections.unmodifiableList(entriesList);
    }

    public DayInterval(int nameResId, ChartAggregationPeriodEnum value) {
        super(nameResId, value);
    }

    /**
     * Returns the same unmodifiable list on every call, so callers cannot add or remove entries.
     */
    public static List<NamedValue<ChartAggregationPeriodEnum>> values() {
        return entries;
    }
}
