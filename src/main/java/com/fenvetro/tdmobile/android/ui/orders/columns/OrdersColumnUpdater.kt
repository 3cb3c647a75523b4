/*
 * Orders-screen column updater: its update runs until the configuration's exec-time-added flag is
 * set, sets that flag when it runs, and acts on the time-placed and exec-time columns.
 */
package com.fenvetro.tdmobile.android.ui.orders.columns

import android.content.Context

class OrdersColumnUpdater(context: Context, private val columnModel: OrdersColumnModel) : ColumnUpdater<OrderColumn>(context, columnModel) {
    override val needToUpdate: Boolean
        get() = !configuration.isExecTimeWasAdded

    override fun setUpdateFlag() {
        configuration.setExecTimeWasAdded()
    }

    override val columns: List<OrderColumn>
        get() {
            val list: MutableList<OrderColumn> = mutableListOf()
            for (column in listOf(OrdersColumnModel.ORDER_TIME_PLACED_COLUMN, OrdersColumnModel.EXEC_TIME_PLACED_COLUMN)) {
                // Only columns not yet visible are listed, so visible ones are never toggled.
                if (!columnModel.isVisible(column)) {
                    list.add(column)
                }
            }
            return list
        }
}
