/*
 * Holds a fixed, read-only list of six hourly spinner choices, from one to twenty-four hours, each
 * pairing a string resource with a chart aggregation period; it is built once at class load and
 * shared.
 */
package com.fenvetro.tdmobile.android.ui.chart.prefs.enums;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class YearDayInterval extends NamedValue<ChartAggregationPeriodEnum> {

    public static final List items;

    static {
        List list = new ArrayList();
        list.add(new YearDayInterval(R.string.one_hour, ChartAggregationPeriodEnum.HOUR1));
        list.add(new YearDayInterval(R.string.two_hours, ChartAggregationPeriodEnum.HOUR2));
        list.add(new YearDayInterval(R.string.four_hours, ChartAggregationPeriodEnum.HOUR4));
        list.add(new YearDayInterval(R.string.six_hours, ChartAggregationPeriodEnum.HOUR6));
        list.add(new YearDayInterval(R.string.twelve_hours, ChartAggregationPeriodEnum.HOUR12));
        list.add(new YearDayInterval(R.string.twenty_four_hours, ChartAggregationPeriodEnum.HOUR24));
        // Read-only wrapper; entries keep the ascending order in which they were added, which is
        // the order values() returns.
        items = Collections.unmodifiableList(list);
    }

    public YearDayInterval(int nameRes, ChartAggregationPeriodEnum value) {
        super(nameRes, value);
    }

    /**
     * Every call returns this same list object.
     */
    public static List<NamedValue<ChartAggregationPeriodEnum>> values() {
        return items;
    }

}
