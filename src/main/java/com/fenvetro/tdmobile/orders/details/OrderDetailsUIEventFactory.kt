/*
 * Declares builders that turn an order event into UI events for showing details, building a
 * similar order, replacing, reversing and showing option details.
 */
package com.fenvetro.tdmobile.orders.details

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent
import com.fenvetro.tosmobile.api.OrderEventTO

interface OrderDetailsUIEventFactory {

    fun buildShowDetailsEvent(event: OrderEventTO): UiEvent

    fun buildSimilarEvent(event: OrderEventTO, alert: Boolean): UiEvent

    fun buildReplaceEvent(event: OrderEventTO): UiEvent

    fun buildOppositeEvent(event: OrderEventTO): UiEvent

    fun buildShowOptionsDetailsEvent(event: OrderEventTO): UiEvent
}
