/*
 * Holds a fixed, read-only list of three spinner choices, one, two and four hours, each pairing a
 * string resource with a chart aggregation period; the list is built once at class load.
 */
package com.fenvetro.tdmobile.android.ui.chart.prefs.enums;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WeekInterval extends NamedValue<ChartAggregationPeriodEnum> {

    public static final List items;

    static {
        List list = new ArrayList();
        list.add(new WeekInterval(R.string.one_hour, ChartAggregationPeriodEnum.HOUR1));
        list.add(new WeekInterval(R.string.two_hours, ChartAggregationPeriodEnum.HOUR2));
        list.add(new WeekInterval(R.string.four_hours, ChartAggregationPeriodEnum.HOUR4));
        items = Collections.unmodifiableList(list);
    }

    public WeekInterval(int nameRes, ChartAggregationPeriodEnum value) {
        super(nameRes, value);
    }

    /**
     * Returns the shared list itself, not a copy, so callers see the same order every time.
     */
    public static List<NamedValue<ChartAggregationPeriodEnum>> values() {
        return items;
    }

}
