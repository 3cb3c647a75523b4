/*
 * Row that holds a single order event for the orders list.
 */
package com.fenvetro.tdmobile.android.ui.orders.all.data

import com.fenvetro.tosmobile.api.OrderEventTO

data class OrderEventItem(val order: OrderEventTO) : OrdersItem()
