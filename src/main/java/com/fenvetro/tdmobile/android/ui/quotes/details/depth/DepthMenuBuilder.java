/*
 * Builds a two-entry list dialog offering trade and create alert. A title and an arguments bundle
 * are set through chained setters before build, and build passes them on unchanged, null if never
 * set.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.depth;

import android.content.Context;
import android.os.Bundle;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.dialogs.ListDialogFragment;

public class DepthMenuBuilder {
    public static final int ORDER_ITEM_ID = 1;
    public static final int ALERT_ITEM_ID = 2;

    public String title;
    public Bundle arguments;

    /**
     * Ids are parallel to getItemTitles: index 0 is trade and index 1 is create alert, so the two
     * arrays must keep the same order.
     */
    public final int[] getItemIds() {
        return new int[] {
            ORDER_ITEM_ID,
            ALERT_ITEM_ID
        };
    }

    public final String[] getItemTitles(Context context) {
        return new String[] {
            context.getString(R.string.trade),
            context.getString(R.string.create_alert)
        };
    }

    public ListDialogFragment build(Context context) {
        return ListDialogFragment.newInstance(title, getItemTitles(context), getItemIds(), arguments);
    }

    public DepthMenuBuilder setArguments(Bundle arguments) {
        this.arguments = arguments;
        return this;
    }

    public DepthMenuBuilder setTitle(String title) {
        this.title = title;
        return this;
    }
}
