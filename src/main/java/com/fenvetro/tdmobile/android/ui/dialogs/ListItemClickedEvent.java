/*
 * Carries the chosen item id, or the invalid id when the list dialog is cancelled, together with
 * the caller's argument bundle to LIST_ITEM_CLICKED listeners.
 */
package com.fenvetro.tdmobile.android.ui.dialogs;

import android.os.Bundle;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

public class ListItemClickedEvent implements UiEvent {

    public int itemId;
    public Bundle args;

    public ListItemClickedEvent(int itemId, Bundle args) {
        this.itemId = itemId;
        this.args = args;
    }

    public Bundle getArguments() {
        return args;
    }

    public int getItemId() {
        return itemId;
    }

    @Override
    public UiEventType getType() {
        return UiEventType.LIST_ITEM_CLICKED;
    }

}
