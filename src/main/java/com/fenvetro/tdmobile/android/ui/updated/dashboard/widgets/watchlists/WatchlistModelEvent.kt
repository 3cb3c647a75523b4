/*
 * Three event kinds a watchlist model LiveData emits to its observers.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.watchlists

enum class WatchlistModelEvent { SELECTED_CHANGED, LIST_CHANGED, DATA_AVAILABLE_CHANGED }
