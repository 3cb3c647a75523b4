package com.fenratia.mobile.compose.ui.templates.monitor

/**
 * Keys of the fixed items of the monitor template's lazy list, so each keeps its state and
 * position across recompositions.
 */
object SchwabUIMonitorLazyListKeys {
    const val NOTIFICATION_PANEL = "monitor_notification_panel"
    const val SUMMARY_TOTAL = "monitor_summary_total"
    const val VIEW_STATE = "monitor_view_state"
    const val DISCLOSURE = "monitor_disclosure"
}
