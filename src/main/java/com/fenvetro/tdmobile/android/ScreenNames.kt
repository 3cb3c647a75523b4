/*
 * Holds constant string names for the order confirmation screen, the order list tabs and the Level
 * II page.
 */
package com.fenvetro.tdmobile.android

/**
 * Names of screens and tabs.
 */
object ScreenNames {

    const val ORDER_CONFIRMATION_SCREEN = "OrderConfirmation"

    const val FILLED_ORDERS_TAB = "filledOrdersTab"
    const val SAVED_ORDERS_TAB = "savedOrdersTab"
    const val CANCELED_ORDERS_TAB = "canceledOrdersTab"
    const val WORKING_ORDERS_TAB = "workingOrdersTab"
    const val ALL_ORDERS_TAB = "allOrdersTab"
    const val LEVEL_2_PAGE = "Level II Page"
}
