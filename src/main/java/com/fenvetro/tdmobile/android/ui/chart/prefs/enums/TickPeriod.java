/*
 * Builds, once at class load, a read-only list of seven spinner choices, each pairing a string
 * resource with a chart range, running from TODAY and WTD through one to five days; values()
 * returns that same list on every call.
 */
package com.fenvetro.tdmobile.android.ui.chart.prefs.enums;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tosmobile.api.chart.ChartRangeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TickPeriod extends NamedValue<ChartRangeEnum> {

    public static final List items;

    static {
        List list = new ArrayList();
        list.add(new TickPeriod(R.string.today, ChartRangeEnum.TODAY));
        list.add(new TickPeriod(R.string.wtd, ChartRangeEnum.WTD));
        list.add(new TickPeriod(R.string.day_cc, ChartRangeEnum.DAY1));
        list.add(new TickPeriod(R.string.two_days, ChartRangeEnum.DAY2));
        list.add(new TickPeriod(R.string.three_days, ChartRangeEnum.DAY3));
        list.add(new TickPeriod(R.string.four_days, ChartRangeEnum.DAY4));
        list.add(new TickPeriod(R.string.five_days, ChartRangeEnum.DAY5));
        // Read-only wrapper: changing items through this list throws
        // UnsupportedOperationException.
        items = Collections.unmodifiableList(list);
    }

    public TickPeriod(int nameRes, ChartRangeEnum value) {
        super(nameRes, value);
    }

    public static List<NamedValue<ChartRangeEnum>> values() {
        return items;
    }

}
