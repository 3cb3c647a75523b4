/*
 * Holds a read-only list of fourteen range choices, each pairing a label resource with a
 * ChartRangeEnum constant. The entries are built once in the static initializer and are shown in
 * list order.
 */
package com.fenvetro.tdmobile.android.ui.chart.prefs.enums;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tosmobile.api.chart.ChartRangeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DailyPeriod extends NamedValue<ChartRangeEnum> {

    public static final List<NamedValue<ChartRangeEnum>> entries;
    static {
        List<NamedValue<ChartRangeEnum>> entriesList = new ArrayList<NamedValue<ChartRangeEnum>>();
        // Year-to-date comes first, ahead of the fixed spans, which then run in ascending order
        // from one month up to twenty years.
        entriesList.add(new DailyPeriod(R.string.ytd, ChartRangeEnum.YTD));
        entriesList.add(new DailyPeriod(R.string.month, ChartRangeEnum.MONTH1));
        entriesList.add(new DailyPeriod(R.string.three_months, ChartRangeEnum.MONTH3));
        entriesList.add(new DailyPeriod(R.string.six_months, ChartRangeEnum.MONTH6));
        entriesList.add(new DailyPeriod(R.string.nine_months, ChartRangeEnum.MONTH9));
        entriesList.add(new DailyPeriod(R.string.year, ChartRangeEnum.YEAR1));
        entriesList.add(new DailyPeriod(R.string.two_years, ChartRangeEnum.YEAR2));
        entriesList.add(new DailyPeriod(R.string.three_years, ChartRangeEnum.YEAR3));
        entriesList.add(new DailyPeriod(R.string.four_years, ChartRangeEnum.YEAR4));
        entriesList.add(new DailyPeriod(R.string.five_years, ChartRangeEnum.YEAR5));
        entriesList.add(new DailyPeriod(R.string.ten_years, ChartRangeEnum.YEAR10));
        entriesList.add(new DailyPeriod(R.string.fifteen_years, ChartRangeEnum.YEAR15));
        entriesList.add(new DailyPeriod(R.string.twenty_years, ChartRangeEnum.YEAR20));
        // MAX stays last, so the unbounded option follows every fixed span.
        entriesList.add(new DailyPeriod(R.string.max_available, ChartRangeEnum.MAX));
        entries = Collections.unmodifiableList(entriesList);
    }
    
    public DailyPeriod(int nameResId, ChartRangeEnum value) {
        super(nameResId, value);
    }
    
    /**
     * Every call returns the same unmodifiable list; attempts to change it throw
     * UnsupportedOperationException.
     */
    public static List<NamedValue<ChartRangeEnum>> values() {
        return entries;
    }
}
