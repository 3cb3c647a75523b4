/*
 * Turns an order event into a ShowOrderDetailsEvent and fires it through StartupAction, with
 * ORDER_DETAILS as the name handed to the base class.
 */
package com.fenvetro.tdmobile.android.ui.messages.actions

import android.content.Context

import com.fenvetro.tdmobile.android.ui.orders.details.ShowOrderDetailsEvent
import com.fenvetro.tdmobile.ui.StartupAction
import com.fenvetro.tosmobile.api.OrderEventTO

class TradeNotificationDetailsAction : AccountDependentNotificationAction(NAME) {
    override fun onAccountSelected(context: Context, orderDetails: OrderEventTO, isAlert: Boolean) {
        // The fourth argument is always false here, while isAlert is passed through unchanged.
        val showOrderDetailsEvent = ShowOrderDetailsEvent.newDetailsEvent(context, orderDetails, isAlert, false)
        StartupAction.fireUiEvent(context, showOrderDetailsEvent)
    }

    companion object {
        const val NAME = "ORDER_DETAILS"
    }
}
