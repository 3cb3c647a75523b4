/*
 * Fixed set of help-assistance topics, each carrying a lowercase string title.
 */
package com.fenvetro.tdmobile.helpAssistance.base

enum class HelpAssistanceType(val title: String) {
    QUOTE_DETAILS("quoteDetails"),
    POSITIONS("positions"),
    WATCHLIST("watchlist");
}
