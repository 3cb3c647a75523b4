/*
 * Seven plain constants, with no fields, naming watchlist help topics.
 */
package com.fenvetro.tdmobile.helpAssistance.watchlist

enum class WatchlistHelpAssistanceType {
    SYMBOL,
    SETTINGS,
    NAME_WATCHLIST,
    EDIT_WATCHLIST,
    LINK_SYMBOL,
    ICONS,
    VIEWS;
}
