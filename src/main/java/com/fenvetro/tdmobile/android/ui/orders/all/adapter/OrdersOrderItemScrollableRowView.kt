package com.fenvetro.tdmobile.android.ui.orders.all.adapter

import android.annotation.SuppressLint
import android.content.Context

import com.fenvetro.tdmobile.android.ui.orders.OrderScrollableRowViewTemplate
import com.fenvetro.tdmobile.android.ui.orders.all.column.OrdersColumnDecorator
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrdersItem
import com.fenvetro.tdmobile.orders.details.TitleMaker

/**
 * Scrollable row view for displaying an order row.
 */
@SuppressLint("ViewConstructor")
class OrdersOrderItemScrollableRowView(
    context: Context,
    titleMaker: TitleMaker<OrdersItem>
) : OrderScrollableRowViewTemplate<OrdersItem, OrdersColumnDecorator>(
    context,
    titleMaker
)
