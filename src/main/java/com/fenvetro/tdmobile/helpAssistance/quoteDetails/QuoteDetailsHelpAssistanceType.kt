package com.fenvetro.tdmobile.helpAssistance.quoteDetails

/**
 * Clickstream names for quote details help types; tab items share the "tabs:" prefix. Unmapped
 * types yield null.
 */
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
