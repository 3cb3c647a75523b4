/*
 * Read-only list of eleven aggregation choices, each pairing a label resource with a
 * ChartAggregationPeriodEnum constant, built once when the class initializes and shown in list
 * order.
 */
package com.fenvetro.tdmobile.android.ui.chart.prefs.enums;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MonthDayInterval extends NamedValue<ChartAggregationPeriodEnum> {

    public static final List<NamedValue<ChartAggregationPeriodEnum>> entries;
    static {
        List<NamedValue<ChartAggregationPeriodEnum>> entriesList = new ArrayList<NamedValue<ChartAggregationPeriodEnum>>();
        // Starts at five minutes, leaving out the one- to four-minute steps that DayInterval has.
        // Every step from five minutes to twenty-four hours matches DayInterval in the same order.
        entriesList.add(new MonthDayInterval(R.string.five_minutes, ChartAggregationPeriodEnum.MIN5));
        entriesList.add(new MonthDayInterval(R.string.ten_minutes, ChartAggregationPeriodEnum.MIN10));
        entriesList.add(new MonthDayInterval(R.string.fifteen_minutes, ChartAggregationPeriodEnum.MIN15));
        entriesList.add(new MonthDayInterval(R.string.twenty_minutes, ChartAggregationPeriodEnum.MIN20));
        entriesList.add(new MonthDayInterval(R.string.thirty_minutes, ChartAggregationPeriodEnum.MIN30));
        entriesList.add(new MonthDayInterval(R.string.one_hour, ChartAggregationPeriodEnum.HOUR1));
        entriesList.add(new MonthDayInterval(R.string.two_hours, ChartAggregationPeriodEnum.HOUR2));
        entriesList.add(new MonthDayInterval(R.string.four_hours, ChartAggregationPeriodEnum.HOUR4));
        entriesList.add(new MonthDayInterval(R.string.six_hours, ChartAggregationPeriodEnum.HOUR6));
        entriesList.add(new MonthDayInterval(R.string.twelve_hours, ChartAggregationPeriodEnum.HOUR12));
        entriesList.add(new MonthDayInterval(R.string.twenty_four_hours, ChartAggregationPeriodEnum.HOUR24));
        entries = Collections.unmodifiableList(entriesList);
    }

    public MonthDayInterval(int nameResId, ChartAggregationPeriodEnum value) {
        super(nameResId, value);
    }

    /**
     * Returns the same unmodifiable list on every call; any change attempt throws
     * UnsupportedOperationException.
     */
    public static List<NamedValue<ChartAggregationPeriodEnum>> values() {
        return entries;
    }
}
