/*
 * Lets an order-level OrderColumn act as a SortableColumn over mixed AllOrdersItem rows. Most
 * members simply forward to the wrapped column. Members that take items unwrap an OrderEventItem
 * to its order, and treat headers and dividers neutrally: comparisons give 0 and isEmpty gives
 * false. hashCode and toString come from the wrapped column.
 */
package com.fenvetro.tdmobile.android.ui.orders.all.column

import android.content.Context
import android.view.View

import com.fenvetro.tdmobile.android.ui.columns.ColumnsRequestBuilder
import com.fenvetro.tdmobile.android.ui.orders.all.data.AllOrdersItem
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrderEventItem
import com.fenvetro.tdmobile.android.ui.orders.columns.OrderColumn
import com.fenvetro.tdmobile.android.ui.syncscroll.SortableColumn
import com.fenvetro.tdmobile.model.DataStorage

import java.util.Comparator

/**
 * Decorator which adapts [OrderColumn] to the [SortableColumn].
 *
 * @property column source column.
 */
class AllOrdersColumnDecorator(val column: OrderColumn) : SortableColumn<AllOrdersItem>(column.columnId) {

    companion object {
        /**
         * Takes the decorator explicitly so that the comparators built in createAscComparator and
         * createDescComparator can reach its column.
         */
        private fun compareEventAscending(decorator: AllOrdersColumnDecorator, o1: AllOrdersItem?, o2: AllOrdersItem?): Int =
                if (o1 is OrderEventItem && o2 is OrderEventItem) {
                    // Ascending and descending use separate column methods rather than negating
                    // one result.
                    decorator.column.compareAscending(o1.order, o2.order)
                } else {
                    0
                }
        private fun compareEventDescending(decorator: AllOrdersColumnDecorator, o1: AllOrdersItem?, o2: AllOrdersItem?): Int =
                if (o1 is OrderEventItem && o2 is OrderEventItem) {
                    decorator.column.compareDescending(o1.order, o2.order)
                } else {
                    0
                }
    }

    /**
     * Follows the same rule as the companion helpers: only two order events are compared, and
     * every other pair is a tie.
     */
    override fun compareAscending(lhs: AllOrdersItem?, rhs: AllOrdersItem?): Int = if (lhs is OrderEventItem && rhs is OrderEventItem) {
        column.compareAscending(lhs.order, rhs.order)
    } else {
        0
    }

    /**
     * Narrows the return type to OrderEventColumnHolderDecorator, wrapped around the order
     * column's own holder.
     */
    override fun createColumnViewHolder(view: View?): OrderEventColumnHolderDecorator =
            OrderEventColumnHolderDecorator(column.createColumnViewHolder(view))

    override fun getCategory(): Int = column.category

    override fun getColSpan(): Int = column.colSpan

    override fun getColumnViewLayoutId(limitedSpace: Boolean): Int = column.getColumnViewLayoutId(limitedSpace)

    override fun getColumnId(): Int = column.columnId

    override fun getColumnId(context: Context?): String = column.getColumnId(context)

    /**
     * Headers and dividers never count as empty.
     */
    override fun isEmpty(data: AllOrdersItem?): Boolean = if (data is OrderEventItem) {
        column.isEmpty(data.order)
    } else {
        false
    }

    override fun getImageTitleResId(): Int = column.imageTitleResId

    override fun getShortTitle(context: Context?): String = column.getShortTitle(context)

    override fun getTitle(context: Context?): String? = column.getTitle(context)

    override fun getTitleId(): Int = column.titleId

    override fun clearProperties(dataStorage: DataStorage?) = column.clearProperties(dataStorage)

    override fun configureRequest(requestBuilder: ColumnsRequestBuilder?) = column.configureRequest(requestBuilder)

    /**
     * A new comparator is built on each call. Rows that are not orders compare equal to
     * everything.
     */
    override fun createAscComparator(): Comparator<AllOrdersItem> =
            Comparator { o1, o2 -> compareEventAscending(this, o1, o2) }

    /**
     * Calls the column's descending comparison directly.
     */
    override fun createDescComparator(): Comparator<AllOrdersItem> =
            Comparator { o1, o2 ->
                compareEventDescending(this, o1, o2)
            }

    override fun equals(other: Any?): Boolean = column == other

    override fun isAllowed(context: Context?): Boolean = column.isAllowed(context)

    override fun isEditable(): Boolean = column.isEditable()

    override fun isSortable(): Boolean = column.isSortable()

    override fun hashCode(): Int = column.hashCode()

    override fun loadProperties(dataStorage: DataStorage?) = column.loadProperties(dataStorage)

    override fun saveProperties(dataStorage: DataStorage?) = column.saveProperties(dataStorage)

    /**
     * Shows the wrapped column's text, not the decorator's.
     */
    override fun toString(): String = column.toString()
}
