/*
 * Supplies a fixed, read-only pair of spinner choices that map the on label to true and the off
 * label to false, with on listed first.
 */
package com.fenvetro.tdmobile.android.ui.chart.prefs.enums;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BooleanState extends NamedValue<Boolean> {
    
    public static final List<NamedValue<Boolean>> entries;
    static {
        List<NamedValue<Boolean>> entriesList = new ArrayList<NamedValue<Boolean>>();
        entriesList.add(new BooleanState(R.string.on_cap, true));
        entriesList.add(new BooleanState(R.string.off_cap, false));
        entries = Collections.unmodifiableList(entriesList);
    }

    public BooleanState(int nameResId, boolean value) {
        super(nameResId, value);
    }

    /**
     * Returns the shared unmodifiable list itself; add or remove calls on it throw
     * UnsupportedOperationException.
     */
    public static List<NamedValue<Boolean>> values() {
        return entries;
    }
}
