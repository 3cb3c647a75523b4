/*
 * Builds, once at class load, a read-only list of nine spinner choices, each pairing a string
 * resource with a tick aggregation value. The eight fixed tick counts come first and the custom
 * entry is last, and values() hands out that one shared list.
 */
package com.fenvetro.tdmobile.android.ui.chart.prefs.enums;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tosmobile.api.TickAggregationTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TickAggregation extends NamedValue<TickAggregationTO> {

    /**
     * One shared instance made at class load; the custom list entry holds this same object.
     */
    public static final TickAggregationTO CUSTOM = TickAggregationTO.makeCustom(555);

    public static final List items;

    static {
        List list = new ArrayList();
        list.add(new TickAggregation(R.string.ticks_133, TickAggregationTO.TICKS_133));
        list.add(new TickAggregation(R.string.ticks_144, TickAggregationTO.TICKS_144));
        list.add(new TickAggregation(R.string.ticks_233, TickAggregationTO.TICKS_233));
        list.add(new TickAggregation(R.string.ticks_333, TickAggregationTO.TICKS_333));
        list.add(new TickAggregation(R.string.ticks_400, TickAggregationTO.TICKS_400));
        list.add(new TickAggregation(R.string.ticks_512, TickAggregationTO.TICKS_512));
        list.add(new TickAggregation(R.string.ticks_1600, TickAggregationTO.TICKS_1600));
        list.add(new TickAggregation(R.string.ticks_3200, TickAggregationTO.TICKS_3200));
        list.add(new TickAggregation(R.string.custom, CUSTOM));
        // Wrapped read-only, so add or remove through items throws UnsupportedOperationException;
        // entry order is the order added above.
        items = Collections.unmodifiableList(list);
    }

    public TickAggregation(int nameRes, TickAggregationTO value) {
        super(nameRes, value);
    }

    public static List<NamedValue<TickAggregationTO>> values() {
        return items;
    }

}
