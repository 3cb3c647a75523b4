/*
 * Row that starts one account's block of orders in a grouped list.
 */
package com.fenvetro.tdmobile.android.ui.orders.all.data

import com.fenvetro.tdmobile.android.ui.navigation.AccountItem

data class OrderAccountHeaderItem(val account: AccountItem) : OrdersItem()
