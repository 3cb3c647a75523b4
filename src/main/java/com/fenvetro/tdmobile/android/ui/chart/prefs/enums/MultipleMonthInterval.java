/*
 * Read-only list of eight aggregation choices, each pairing a label resource with a
 * ChartAggregationPeriodEnum constant, built once at class initialization and shown in list order.
 */
package com.fenvetro.tdmobile.android.ui.chart.prefs.enums;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MultipleMonthInterval extends NamedValue<ChartAggregationPeriodEnum> {

    public static final List<NamedValue<ChartAggregationPeriodEnum>> entries;
    static {
        List<NamedValue<ChartAggregationPeriodEnum>> entriesList = new ArrayList<NamedValue<ChartAggregationPeriodEnum>>();
        entriesList.add(new MultipleMonthInterval(R.string.one_day, ChartAggregationPeriodEnum.DAY));
        entriesList.add(new MultipleMonthInterval(R.string.two_days, ChartAggregationPeriodEnum.DAY2));
        entriesList.add(new MultipleMonthInterval(R.string.three_days, ChartAggregationPeriodEnum.DAY3));
        entriesList.add(new MultipleMonthInterval(R.string.four_days, ChartAggregationPeriodEnum.DAY4));
        entriesList.add(new MultipleMonthInterval(R.string.one_week, ChartAggregationPeriodEnum.WEEK));
        entriesList.add(new MultipleMonthInterval(R.string.one_month, ChartAggregationPeriodEnum.MONTH));
        entriesList.add(new MultipleMonthInterval(R.string.opt_exp, ChartAggregationPeriodEnum.OPT_EXP));
        // QUARTER is the one entry not found in MonthInterval. It sits after OPT_EXP, so the first
        // seven positions match MonthInterval entry for entry.
        entriesList.add(new MultipleMonthInterval(R.string.quarter, ChartAggregationPeriodEnum.QUARTER));
        entries = Collections.unmodifiableList(entriesList);
    }

    public MultipleMonthInterval(int nameResId, ChartAggregationPeriodEnum value) {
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
