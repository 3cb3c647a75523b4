/*
 * Read-only list of fourteen range choices, each pairing a label resource with a ChartRangeEnum
 * constant, built once when the class initializes. Its spans count days, whereas DailyPeriod
 * starts at year-to-date and counts months and years.
 */
package com.fenvetro.tdmobile.android.ui.chart.prefs.enums;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tosmobile.api.chart.ChartRangeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IntradayPeriod extends NamedValue<ChartRangeEnum> {

    public static final List<NamedValue<ChartRangeEnum>> entries;
    static {
        List<NamedValue<ChartRangeEnum>> entriesList = new ArrayList<NamedValue<ChartRangeEnum>>();
        // Today and week-to-date lead, and the fixed day counts then run in ascending order from
        // one up to three hundred sixty.
        entriesList.add(new IntradayPeriod(R.string.today, ChartRangeEnum.TODAY));
        entriesList.add(new IntradayPeriod(R.string.wtd, ChartRangeEnum.WTD));
        entriesList.add(new IntradayPeriod(R.string.day_cc, ChartRangeEnum.DAY1));
        entriesList.add(new IntradayPeriod(R.string.two_days, ChartRangeEnum.DAY2));
        entriesList.add(new IntradayPeriod(R.string.three_days, ChartRangeEnum.DAY3));
        entriesList.add(new IntradayPeriod(R.string.four_days, ChartRangeEnum.DAY4));
        entriesList.add(new IntradayPeriod(R.string.five_days, ChartRangeEnum.DAY5));
        entriesList.add(new IntradayPeriod(R.string.ten_days, ChartRangeEnum.DAY10));
        entriesList.add(new IntradayPeriod(R.string.fifteen_days, ChartRangeEnum.DAY15));
        entriesList.add(new IntradayPeriod(R.string.twenty_days, ChartRangeEnum.DAY20));
        entriesList.add(new IntradayPeriod(R.string.thirty_days, ChartRangeEnum.DAY30));
        entriesList.add(new IntradayPeriod(R.string.ninety_days, ChartRangeEnum.DAY90));
        entriesList.add(new IntradayPeriod(R.string.one_hundred_eighty_days, ChartRangeEnum.DAY180));
        entriesList.add(new IntradayPeriod(R.string.three_hundred_sixty_days, ChartRangeEnum.DAY360));
        entries = Collections.unmodifiableList(entriesList);
    }

    public IntradayPeriod(int nameResId, ChartRangeEnum value) {
        super(nameResId, value);
    }

    /**
     * Returns the same unmodifiable list on every call; any change attempt throws
     * UnsupportedOperationException.
     */
    public static List<NamedValue<ChartRangeEnum>> values() {
        return entries;
    }
}
