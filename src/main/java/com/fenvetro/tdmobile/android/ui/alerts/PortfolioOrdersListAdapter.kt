/*
 * An orders list adapter for a portfolio that narrows the wrapped adapter's order container with a
 * symbol filter, and exposes that same filtered container to callers.
 */
package com.fenvetro.tdmobile.android.ui.alerts

import android.content.Context
import com.fenvetro.tdmobile.android.ui.orders.OrdersRecyclerAdapter
import com.fenvetro.tdmobile.android.ui.orders.SortableOrderListContainer
import com.fenvetro.tdmobile.android.ui.support.FilterListContainer
import com.fenvetro.tdmobile.quotes.tablet.portfolio.OrderBySymbolFilter
import com.fenvetro.tosmobile.api.OrderEventTO

class PortfolioOrdersListAdapter(context: Context?,
                                 ordersBaseContainer: SortableOrderListContainer<OrderEventTO>?,
                                 symbolFilter: OrderBySymbolFilter?) : OrdersRecyclerAdapter(context, ordersBaseContainer) {

    val container: FilterListContainer<OrderEventTO>
        get() = wrappedAdapter.container

    init {
        // Runs once at construction; a null symbolFilter is handed to setFilter unchanged.
        wrappedAdapter.container.setFilter(symbolFilter)
    }
}
