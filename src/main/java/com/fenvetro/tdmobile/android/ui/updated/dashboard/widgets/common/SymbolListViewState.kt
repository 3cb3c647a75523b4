/*
 * Marks a symbol list as loading, its symbols changed, or quotes refreshed.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.common

sealed class SymbolListViewState {
    object Loading : SymbolListViewState()
    object SymbolsUpdated : SymbolListViewState()
    object QuotesUpdated : SymbolListViewState()
}
