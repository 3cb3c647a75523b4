/*
 * Singleton UI event whose getType returns HIDE_ALL_ORDERS_POSITIONS_BOTTOM_SHEET.
 */
package com.fenvetro.tdmobile.android.ui.positions.allOrders

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType

data object HideAllOrdersPositionsBottomSheet : UiEvent {
    override fun getType(): UiEventType =
        UiEventType.HIDE_ALL_ORDERS_POSITIONS_BOTTOM_SHEET
}
