/*
 * Holds a fixed, read-only list of nine spinner choices for longer chart intervals, from one day
 * through WEEK, MONTH, OPT_EXP, QUARTER and YEAR, each pairing a string resource with a chart
 * aggregation period; it is built once at class load.
 */
package com.fenvetro.tdmobile.android.ui.chart.prefs.enums;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class YearInterval extends NamedValue<ChartAggregationPeriodEnum> {

    public static final List items;

    static {
        List list = new ArrayList();
        list.add(new YearInterval(R.string.one_day, ChartAggregationPeriodEnum.DAY));
        list.add(new YearInterval(R.string.two_days, ChartAggregationPeriodEnum.DAY2));
        list.add(new YearInterval(R.string.three_days, ChartAggregationPeriodEnum.DAY3));
        list.add(new YearInterval(R.string.four_days, ChartAggregationPeriodEnum.DAY4));
        list.add(new YearInterval(R.string.one_week, ChartAggregationPeriodEnum.WEEK));
        list.add(new YearInterval(R.string.one_month, ChartAggregationPeriodEnum.MONTH));
        list.add(new YearInterval(R.string.opt_exp, ChartAggregationPeriodEnum.OPT_EXP));
        list.add(new YearInterval(R.string.quarter, ChartAggregationPeriodEnum.QUARTER));
        list.add(new YearInterval(R.string.year, ChartAggregationPeriodEnum.YEAR));
        // Read-only wrapper; entries keep the order added, and changing them through items throws
        // UnsupportedOperationException.
        items = Collections.unmodifiableList(list);
    }

    public YearInterval(int nameRes, ChartAggregationPeriodEnum value) {
        super(nameRes, value);
    }

    /**
     * Returns the shared list itself on every call.
     */
    public static List<NamedValue<ChartAggregationPeriodEnum>> values() {
        return items;
    }

}
