/*
 * Gives the generic scrollable order row its all-orders item and column types, with the title
 * built by the given TitleMaker.
 */
package com.fenvetro.tdmobile.android.ui.orders.all.adapter

import android.annotation.SuppressLint
import android.content.Context

import com.fenvetro.tdmobile.android.ui.orders.OrderScrollableRowViewTemplate
import com.fenvetro.tdmobile.android.ui.orders.all.column.AllOrdersColumnDecorator
import com.fenvetro.tdmobile.android.ui.orders.all.data.AllOrdersItem
import com.fenvetro.tdmobile.orders.details.TitleMaker

/**
 * Lint's ViewConstructor check is silenced because the only constructor takes a TitleMaker, so
 * this view cannot be inflated from XML and must be created in code.
 */
@SuppressLint("ViewConstructor")
class AllOrdersOrderItemScrollableRowView(
    context: Context,
    titleMaker: TitleMaker<AllOrdersItem>
) : OrderScrollableRowViewTemplate<AllOrdersItem, AllOrdersColumnDecorator>(context, titleMaker)
