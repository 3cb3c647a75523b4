/*
 * Read-only list of three choices pairing the on label with 1, off with 0 and the highlighted
 * label with 2.
 */
package com.fenvetro.tdmobile.android.ui.chart.prefs.enums;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExtendedHours extends NamedValue<Integer> {

    public static final List<NamedValue<Integer>> entries;
    static {
        List<NamedValue<Integer>> entriesList = new ArrayList<NamedValue<Integer>>();
        // Display order is on, off, highlighted, which does not follow the codes, so a spinner
        // position is not the code.
        entriesList.add(new ExtendedHours(R.string.on_cap, 1));
        entriesList.add(new ExtendedHours(R.string.off_cap, 0));
        entriesList.add(new ExtendedHours(R.string.extended_hours_highlighted, 2));
        entries = Collections.unmodifiableList(entriesList);
    }

    public ExtendedHours(int nameResId, Integer value) {
        super(nameResId, value);
    }

    public static List<NamedValue<Integer>> values() {
        return entries;
    }
}
