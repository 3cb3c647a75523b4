/*
 * Gives spinners a fixed, ordered list of price slice offset modes paired with string resource
 * labels. It is built once in the order dollar, percent, sigma, EPR. The private constructor makes
 * those four entries the only instances.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.hud;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.PriceSliceAdapter;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.PriceSliceAdapter.OffsetMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class SliceOffsetType extends NamedValue<PriceSliceAdapter.OffsetMode> {

    private static final List<NamedValue<OffsetMode>> OFFSET_TYPES;

    static {
        List<NamedValue<OffsetMode>> offsetForSpinner = new ArrayList<>();
        offsetForSpinner.add(new SliceOffsetType(R.string.analyze_dollar, OffsetMode.DOLLAR));
        offsetForSpinner.add(new SliceOffsetType(R.string.analyze_percent, OffsetMode.PERCENT));
        offsetForSpinner.add(new SliceOffsetType(R.string.analyze_sigma, OffsetMode.SIGMA));
        offsetForSpinner.add(new SliceOffsetType(R.string.analyze_epr, OffsetMode.EPR));
        // Wrapped so that callers of values() cannot add to or reorder the list; any attempt to
        // modify it throws UnsupportedOperationException.
        OFFSET_TYPES = Collections.unmodifiableList(offsetForSpinner);
    }

    private SliceOffsetType(int name, OffsetMode value) {
        super(name, value);
    }

    public static List<NamedValue<OffsetMode>> values() {
        return OFFSET_TYPES;
    }
}
