/*
 * Builds a read-only list of chart type choices once, at class initialization, each pairing a
 * label resource with an integer code.
 */
package com.fenvetro.tdmobile.android.ui.chart.prefs.enums;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChartType extends NamedValue<Integer> {

    public static final List<NamedValue<Integer>> entries;
    static {
        List<NamedValue<Integer>> entriesList = new ArrayList<NamedValue<Integer>>();
        // List position is display order and does not follow the codes: the first entry carries 3
        // and bar carries 0. A selected position must therefore be mapped back through the entry's
        // value and not used as the code.
        entriesList.add(new ChartType(R.string.chart_type_area, 3));
        entriesList.add(new ChartType(R.string.chart_type_bar, 0));
        entriesList.add(new ChartType(R.string.chart_type_candle, 1));
        entriesList.add(new ChartType(R.string.chart_type_line, 2));
        entriesList.add(new ChartType(R.string.chart_type_candle_trend, 4));
        entriesList.add(new ChartType(R.string.chart_type_heikin_ashi, 5));
        entries = Collections.unmodifiableList(entriesList);
    }

    public ChartType(int nameResId, int value) {
        super(nameResId, value);
    }

    public static List<NamedValue<Integer>> values() {
        return entries;
    }
}
