/*
 * Sealed base type for the rows of the orders list.
 */
package com.fenvetro.tdmobile.android.ui.orders.all.data

sealed class OrdersItem
