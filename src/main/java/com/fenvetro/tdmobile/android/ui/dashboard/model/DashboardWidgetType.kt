/*
 * Dashboard widget kinds. Only BALANCES and POSITIONS set editable to true, and every other
 * constant defaults to false.
 */
package com.fenvetro.tdmobile.android.ui.dashboard.model

enum class DashboardWidgetType(val editable: Boolean = false) {
    ORDERS,
    ALERTS,
    ORDERS_ALERTS,
    BALANCES(editable = true),
    CALENDAR,
    MESSAGES,
    POSITIONS(editable = true),
    MEDIA,
    NEWS,
    PERSONALIZED_NEWS,
    WATCHLISTS,
    CHAT_ROOMS,
    MARKETS;
}
