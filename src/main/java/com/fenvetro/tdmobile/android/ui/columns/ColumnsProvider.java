/*
 * Supplies watchlist quote columns (all of them, by category or the defaults) along with their
 * categories, and lets listeners hear when the column set is updated; isUpToDate reports whether
 * it is current.
 */
package com.fenvetro.tdmobile.android.ui.columns;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;

import java.util.List;

public interface ColumnsProvider {

    List<ColumnCategory> getColumnCategories();

    List<ISortableColumn<WLQuoteItemData>> getColumns();

    List<ISortableColumn<WLQuoteItemData>> getColumnsByCategory(int category);

    List<ISortableColumn<WLQuoteItemData>> getDefaultColumns();

    boolean isUpToDate();

    void addColumnsUpdateListener(@NonNull ColumnsUpdateListener listener);

    void removeColumnsUpdateListener(@NonNull ColumnsUpdateListener listener);

    interface ColumnsUpdateListener {
        void onColumnsUpdated();
    }
}
