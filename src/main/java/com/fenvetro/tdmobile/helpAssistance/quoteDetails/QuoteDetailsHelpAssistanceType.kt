/*
 * Lists the quote details help topics and maps each one to the event name sent when its item is
 * tapped. The map covers all nine topics, so lookups by topic never return null. A new topic added
 * without a map entry would make the lookup return null.
 */
package com.fenvetro.tdmobile.helpAssistance.quoteDetails

/**
 * Help topics for the quote details screen; the state keeps the selected one by name.
 */
enum class QuoteDetailsHelpAssistanceType {
    ICONS,
    ACTIONS_WATCHLIST,
    MMM,
    BUY_SELL,
    OPTIONS,
    LEVEL2,
    RESEARCH,
    ACTIONS_ALERT_SHARE,
    CHART_CONTROLS;
}

val helpAssistanceTypeToEvent = hashMapOf(
    QuoteDetailsHelpAssistanceType.ICONS to "symbolIcons",
    QuoteDetailsHelpAssistanceType.ACTIONS_WATCHLIST to "addToWL",
    QuoteDetailsHelpAssistanceType.MMM to "mmm",
    QuoteDetailsHelpAssistanceType.BUY_SELL to "buyAndSell",
    QuoteDetailsHelpAssistanceType.OPTIONS to "tabs:options",
    QuoteDetailsHelpAssistanceType.LEVEL2 to "tabs:levelTwo",
    QuoteDetailsHelpAssistanceType.RESEARCH to "tabs:research",
    QuoteDetailsHelpAssistanceType.ACTIONS_ALERT_SHARE to "shareAndAlertButtons",
    QuoteDetailsHelpAssistanceType.CHART_CONTROLS to "chartControls",
)
