/*
 * Watchlist list adapter that keeps only watchlists symbols can be added to, dropping nulls,
 * groups and dynamic watchlists from each added collection.
 */
package com.fenvetro.tdmobile.android.ui.quotes.watchlist;

import android.content.Context;

import com.fenvetro.tdmobile.model.watchlists.WatchlistData;

import java.util.Collection;

public class EditableWatchlistAdapter extends WatchlistListAdapter {

    public EditableWatchlistAdapter(Context context) {
        super(context);
    }

    @Override
    public void addWatchlistCollection(Collection<WatchlistData> collection) {
        // Appends to the existing items without clearing them, and notifies once after the whole
        // batch even if nothing passed.
        for (WatchlistData data : collection) {
            if (isSelectable(data)) {
                items.add(data);
            }
        }
        notifyDataSetChanged();
    }

    public final boolean isSelectable(WatchlistData data) {
        return data != null && !data.isGroup() && !data.isDynamic();
    }
}
