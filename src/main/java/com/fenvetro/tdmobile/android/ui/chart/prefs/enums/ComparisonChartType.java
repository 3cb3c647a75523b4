/*
 * Offers a smaller, read-only set of chart type choices, with line first, then bar and candle.
 */
package com.fenvetro.tdmobile.android.ui.chart.prefs.enums;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ComparisonChartType extends NamedValue<Integer> {

    public static final List<NamedValue<Integer>> entries;
    static {
        List<NamedValue<Integer>> entriesList = new ArrayList<NamedValue<Integer>>();
        entriesList.add(new ComparisonChartType(R.string.chart_type_line, 2));
        entriesList.add(new ComparisonChartType(R.string.chart_type_bar, 0));
        entriesList.add(new ComparisonChartType(R.string.chart_type_candle, 1));
        entries = Collections.unmodifiableList(entriesList);
    }

    public ComparisonChartType(int nameResId, int value) {
        super(nameResId, value);
    }

    public static List<NamedValue<Integer>> values() {
        return entries;
    }
}
