/*
 * Maps watchlist help types to the event names that WatchlistHelpAssistance reports on selection.
 * JvmName keeps the JVM class name at WatchlistHelpAssistanceTypeKt instead of a doubled Kt
 * suffix.
 */
@file:JvmName("WatchlistHelpAssistanceTypeKt")

package com.fenvetro.tdmobile.helpAssistance.watchlist

val helpAssistanceTypeToEvent = hashMapOf(
    Pair(WatchlistHelpAssistanceType.SYMBOL, "sortWatchlist"),
    Pair(WatchlistHelpAssistanceType.SETTINGS, "editColumns"),
    Pair(WatchlistHelpAssistanceType.NAME_WATCHLIST, "watchlistSelector"),
    Pair(WatchlistHelpAssistanceType.EDIT_WATCHLIST, "editWatchlist"),
    Pair(WatchlistHelpAssistanceType.LINK_SYMBOL, "colorLink"),
    Pair(WatchlistHelpAssistanceType.ICONS, "symbol"),
    Pair(WatchlistHelpAssistanceType.VIEWS, "watchlistViewSelector")
)
