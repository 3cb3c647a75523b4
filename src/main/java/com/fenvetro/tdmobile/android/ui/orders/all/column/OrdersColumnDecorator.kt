/*
 * Wraps an OrderColumn so that it can serve as a SortableColumn over OrdersItem rows. Title,
 * layout, permission and property-storage calls pass straight through to the wrapped column. Calls
 * that take row data first take the order out of each OrderEventItem and then delegate. The view
 * holder is wrapped in OrderEventColumnHolderDecorator, so rows bind the same way.
 */
package com.fenvetro.tdmobile.android.ui.orders.all.column

import android.content.Context
import android.view.View
import com.fenvetro.tdmobile.android.ui.columns.ColumnsRequestBuilder
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrderEventItem
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrdersItem
import com.fenvetro.tdmobile.android.ui.orders.columns.OrderColumn
import com.fenvetro.tdmobile.android.ui.syncscroll.SortableColumn
import com.fenvetro.tdmobile.model.DataStorage
import com.fenvetro.tosmobile.api.OrderEventTO

/**
 *  This decorator wraps [column] from callee to change the main data type from
 *  [OrderEventTO] to [OrdersItem].
 */
class OrdersColumnDecorator(val column: OrderColumn) :
    SortableColumn<OrdersItem>(column.columnId) {

    override fun getCategory(): Int = column.category

    override fun getColSpan(): Int = column.colSpan

    override fun getColumnViewLayoutId(limitedSpace: Boolean): Int =
        column.getColumnViewLayoutId(limitedSpace)

    override fun getImageTitleResId() = column.imageTitleResId

    override fun getShortTitle(context: Context?): String = column.getShortTitle(context)

    override fun getTitle(context: Context?): String? = column.getTitle(context)

    override fun getTitleId() = column.titleId

    override fun isAllowed(context: Context?) = column.isAllowed(context)

    override fun isEditable() = column.isEditable

    override fun isSortable() = column.isSortable

    override fun clearProperties(dataStorage: DataStorage?) = column.clearProperties(dataStorage)

    override fun configureRequest(requestBuilder: ColumnsRequestBuilder?) =
        column.configureRequest(requestBuilder)

    override fun loadProperties(dataStorage: DataStorage?) = column.loadProperties(dataStorage)

    override fun saveProperties(dataStorage: DataStorage?) = column.saveProperties(dataStorage)

    override fun getColumnId(context: Context?): String = column.getColumnId(context)

    override fun getColumnId() = column.columnId

    /**
     * A null row or a row that is not an OrderEventItem counts as non-empty. An OrderEventItem is
     * empty only when the wrapped column says its order is empty.
     */
    override fun isEmpty(data: OrdersItem?) =
        (data as? OrderEventItem)?.let { column.isEmpty(it.order) } ?: false

    /**
     * Any pair where either side is not an OrderEventItem compares as equal (0). Only two order
     * rows are ranked by the wrapped column.
     */
    override fun compareAscending(lhs: OrdersItem?, rhs: OrdersItem?) =
        if (lhs is OrderEventItem && rhs is OrderEventItem)
            column.compareAscending(lhs.order, rhs.order)
        else 0

    override fun createAscComparator(): Comparator<OrdersItem> = Comparator { item, item1 ->
        if (item is OrderEventItem && item1 is OrderEventItem)
            column.compareAscending(item.order, item1.order)
        else 0
    }

    /**
     * Descending order comes from the wrapped column's own compareDescending rather than from
     * reversing the ascending comparator. Pairs that include a non-order row again give 0.
     */
    override fun createDescComparator(): Comparator<OrdersItem> = Comparator { item, item1 ->
        if (item is OrderEventItem && item1 is OrderEventItem)
            column.compareDescending(item.order, item1.order)
        else 0
    }

    /**
     * The wrapped column creates the inner holder on the same view. That holder is then wrapped so
     * that it accepts OrdersItem data.
     */
    override fun createColumnViewHolder(view: View?) =
        OrderEventColumnHolderDecorator(column.createColumnViewHolder(view))

    // Equality, hash and text are delegated to the wrapped column
    override fun equals(other: Any?): Boolean = column == other

    override fun hashCode(): Int = column.hashCode()

    override fun toString(): String = column.toString()
}
