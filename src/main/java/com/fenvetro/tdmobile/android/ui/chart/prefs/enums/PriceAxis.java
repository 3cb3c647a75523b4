/*
 * Read-only list of two axis choices pairing the absolute label with 0 and percentage with 1.
 */
package com.fenvetro.tdmobile.android.ui.chart.prefs.enums;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PriceAxis extends NamedValue<Integer> {

    public static final List<NamedValue<Integer>> entries;
    static {
        List<NamedValue<Integer>> entriesList = new ArrayList<NamedValue<Integer>>();
        // Here list order matches the codes, so position equals value. ChartType and ExtendedHours
        // don't keep that match.
        entriesList.add(new PriceAxis(R.string.absolute, 0));
        entriesList.add(new PriceAxis(R.string.percentage, 1));
        entries = Collections.unmodifiableList(entriesList);
    }

    public PriceAxis(int nameResId, Integer value) {
        super(nameResId, value);
    }

    public static List<NamedValue<Integer>> values() {
        return entries;
    }
}
