package com.fenvetro.tdmobile.android.ui.orders.all.data

/**
 * The sealed OrdersItem under its all-orders name: every row kind is an OrdersItem, so a when over it can
 * be exhaustive.
 */
typealias AllOrdersItem = OrdersItem
