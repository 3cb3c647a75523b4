/*
 * Row that carries the already formatted text of the migration divider.
 */
package com.fenvetro.tdmobile.android.ui.orders.all.data

data class OrderMigrationDividerItem(val text: String) : OrdersItem()
