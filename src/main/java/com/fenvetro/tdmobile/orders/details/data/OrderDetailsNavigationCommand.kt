/*
 * Models, as a sealed hierarchy, the navigation requests that order details can issue; most
 * variants carry the OrderEventTO to act on, and a when over them can be exhaustive.
 */
package com.fenvetro.tdmobile.orders.details.data

import com.fenvetro.tosmobile.api.OrderEventTO

sealed class OrderDetailsNavigationCommand {

    /**
     * Carries no order and stands for no navigation requested.
     */
    data object None : OrderDetailsNavigationCommand()

    data class CancelCommand(val order: OrderEventTO) : OrderDetailsNavigationCommand()

    data class ReplaceCommand(val order: OrderEventTO) : OrderDetailsNavigationCommand()

    data class OppositeCommand(val order: OrderEventTO) : OrderDetailsNavigationCommand()

    data class SimilarCommand(val order: OrderEventTO, val alert: Boolean) : OrderDetailsNavigationCommand()

    data class ShareCommand(val order: OrderEventTO) : OrderDetailsNavigationCommand()

    /**
     * Not a data class, so equality is by identity: two separate instances never compare equal,
     * unlike None.
     */
    class ShowOrderGroupDetailsCommand : OrderDetailsNavigationCommand()

    data class ShowDetailsCommand(val order: OrderEventTO) : OrderDetailsNavigationCommand()

    data class ShowOptionsDetailsCommand(val order: OrderEventTO) : OrderDetailsNavigationCommand()
}
