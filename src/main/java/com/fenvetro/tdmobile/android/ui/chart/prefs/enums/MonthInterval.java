/*
 * Read-only list of seven aggregation choices, each pairing a label resource with a
 * ChartAggregationPeriodEnum constant, built once at class initialization and shown in list order.
 */
package com.fenvetro.tdmobile.android.ui.chart.prefs.enums;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MonthInterval extends NamedValue<ChartAggregationPeriodEnum> {

    public static final List<NamedValue<ChartAggregationPeriodEnum>> entries;
    static {
        List<NamedValue<ChartAggregationPeriodEnum>> entriesList = new ArrayList<NamedValue<ChartAggregationPeriodEnum>>();
        entriesList.add(new MonthInterval(R.string.one_day, ChartAggregationPeriodEnum.DAY));
        entriesList.add(new MonthInterval(R.string.two_days, ChartAggregationPeriodEnum.DAY2));
        entriesList.add(new MonthInterval(R.string.three_days, ChartAggregationPeriodEnum.DAY3));
        entriesList.add(new MonthInterval(R.string.four_days, ChartAggregationPeriodEnum.DAY4));
        entriesList.add(new MonthInterval(R.string.one_week, ChartAggregationPeriodEnum.WEEK));
        entriesList.add(new MonthInterval(R.string.one_month, ChartAggregationPeriodEnum.MONTH));
        // OPT_EXP follows the calendar steps and closes the list. MultipleMonthInterval repeats
        // these seven entries in this order and adds QUARTER after them.
        entriesList.add(new MonthInterval(R.string.opt_exp, ChartAggregationPeriodEnum.OPT_EXP));
        entries = Collections.unmodifiableList(entriesList);
    }

    public MonthInterval(int nameResId, ChartAggregationPeriodEnum value) {
        super(nameResId, value);
    }

    /**
     * Returns the same unmodifiable list on every call.
     */
    public static List<NamedValue<ChartAggregationPeriodEnum>> values() {
        return entries;
    }
}
