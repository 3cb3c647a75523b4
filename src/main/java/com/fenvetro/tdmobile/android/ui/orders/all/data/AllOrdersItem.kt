package com.fenvetro.tdmobile.android.ui.orders.all.data

/**
 * Sealed, so every row kind of the all-orders list is declared in this file and a when over it can
 * be exhaustive.
 */
sealed class AllOrdersItem
