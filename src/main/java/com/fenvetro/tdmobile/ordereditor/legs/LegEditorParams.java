/*
 * Packs what an editor fragment needs to find its leg into fragment arguments and back: the order
 * entry index, the alert-editor flag and the leg index.
 */
package com.fenvetro.tdmobile.ordereditor.legs;

import android.os.Bundle;

import com.fenvetro.tdmobile.android.ui.orders.generic.CurrentOrderModelHolder;
import com.fenvetro.tdmobile.model.ordereditor.ComplexOrderModel;
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel;

public class LegEditorParams {

    private static final String ORDER_ENTRY = "order_entry";
    private static final String IS_ALERT = "is_alert";
    private static final String LEG_INDEX = "leg_index";

    private final int orderEntryIndex;
    private final boolean alertEditor;
    private final int legIndex;

    public LegEditorParams(int orderEntryIndex, boolean alertEditor, int legIndex) {
        this.orderEntryIndex = orderEntryIndex;
        this.alertEditor = alertEditor;
        this.legIndex = legIndex;
    }

    public static LegEditorParams fromBundle(Bundle args) {
        // Only the leg index is checked; a missing order entry or alert flag reads back as 0 or
        // false.
        if (args == null || !args.containsKey(LEG_INDEX)) {
            throw new IllegalArgumentException("Fragment arguments missed");
        }
        return new LegEditorParams(args.getInt(ORDER_ENTRY), args.getBoolean(IS_ALERT), args.getInt(LEG_INDEX));
    }

    public ComplexOrderModel model() {
        // Looked up on every call rather than kept, so order() always resolves against the current
        // model for the flag.
        return CurrentOrderModelHolder.getCurrentOrderModel(alertEditor);
    }

    public OrderEntryModel order() {
        return model().orderEntryForIndex(orderEntryIndex);
    }

    public int getLegIndex() {
        return legIndex;
    }

    public boolean isAlertEditor() {
        return alertEditor;
    }

    public Bundle toBundle() {
        Bundle arguments = new Bundle();
        arguments.putInt(ORDER_ENTRY, orderEntryIndex);
        arguments.putBoolean(IS_ALERT, alertEditor);
        arguments.putInt(LEG_INDEX, legIndex);
        return arguments;
    }

}
