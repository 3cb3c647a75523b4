/*
 * Stores a target entry index in a Bundle under "entry_index" and resolves it back to that entry
 * of a complex order.
 */
package com.fenvetro.tdmobile.ordereditor.params;

import android.os.Bundle;

import com.fenvetro.tdmobile.model.ordereditor.ComplexOrderModel;
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel;

public class NavigationMarshaller {

    public static Bundle write(int targetEntryIndex) {
        Bundle args = new Bundle();
        args.putInt("entry_index", targetEntryIndex);
        return args;
    }

    public static int read(Bundle args) {
        // A null bundle and a bundle without the key both give index 0.
        return args != null ? args.getInt("entry_index") : 0;
    }

    public static OrderEntryModel load(ComplexOrderModel model, Bundle args) {
        int index = read(args);
        return model.orderEntryForIndex(index);
    }

}
