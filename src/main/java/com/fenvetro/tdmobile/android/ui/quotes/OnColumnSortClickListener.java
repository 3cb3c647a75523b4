package com.fenvetro.tdmobile.android.ui.quotes;

import androidx.annotation.Nullable;

/**
 * Interface definition for a callback to be invoked when a column is being sorted.
 */
public interface OnColumnSortClickListener<C> {
    /**
     * Called on sorting event
     * @param selectedColumn - selected column, null if nothing selected
     * @param isAscending - whether ascending or descending sort order
     */
    void onColumnSort(@Nullable C selectedColumn , boolean isAscending);
}
