/*
 * Feeds a RecyclerView from filterListContainer with three kinds of row: account headers,
 * migration dividers and order events. getItemViewType maps each item class to a view type id.
 * createView builds the row view for that id, and createHolder wraps the view in the matching
 * holder, so all three methods must use the same ids. Account header rows also act as sticky
 * headers: getHeaderPositionForItem finds the nearest header at or above an item, and
 * bindHeaderData fills the sticky view. Sorting is left to the container's comparator, which can
 * be set directly or wrapped from an order-level comparator.
 */
package com.fenvetro.tdmobile.android.ui.orders.all.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter
import com.fenvetro.tdmobile.android.ui.orders.AllOrdersAccountScrollableRowHolder
import com.fenvetro.tdmobile.android.ui.orders.AllOrdersMigrationScrollableRowHolder
import com.fenvetro.tdmobile.android.ui.orders.AllOrdersOrderScrollableRowHolder
import com.fenvetro.tdmobile.android.ui.orders.SortableAdapterInterface
import com.fenvetro.tdmobile.android.ui.orders.TitleViewHolder
import com.fenvetro.tdmobile.android.ui.orders.all.column.AllOrdersColumnDecorator
import com.fenvetro.tdmobile.android.ui.orders.all.data.AllOrdersFilterListContainer
import com.fenvetro.tdmobile.android.ui.orders.all.data.AllOrdersItem
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrderAccountHeaderItem
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrderEventItem
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrderMigrationDividerItem
import com.fenvetro.tdmobile.android.ui.orders.all.model.AllOrdersColumnModelDecorator
import com.fenvetro.tdmobile.android.ui.syncscroll.CustomColumn
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer
import com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll.ScrollableRowRecyclerAdapter
import com.fenvetro.tdmobile.orders.details.TitleMaker
import com.fenvetro.tosmobile.api.OrderEventTO

import java.util.Comparator

/**
 * Adapter for all orders list.
 *
 * @param scrollManager [SynchronizedScrollContainer] instance.
 * @param columnModel [AllOrdersColumnModelDecorator] instance.
 * @param container [AllOrdersFilterListContainer] instance.
 */
class AllOrdersTableAdapter(
        scrollManager: SynchronizedScrollContainer,
        private val columnModel: AllOrdersColumnModelDecorator,
        private val filterListContainer: AllOrdersFilterListContainer
) : ScrollableRowRecyclerAdapter<AllOrdersItem, AllOrdersColumnDecorator>(scrollManager, columnModel, filterListContainer),
        StickyHeaderRecyclerViewInterface, SortableAdapterInterface<AllOrdersItem> {

    /**
     * Shared by every order row view built in createView. It builds title holders through
     * createTitleViewHolder.
     */
    private val titleMaker = TitleMaker { parent -> createTitleViewHolder(parent) }
    private val scrollManager = scrollManager
    /**
     * createView and createHolder treat any id other than the header and migration ids as an order
     * row, so orderEventViewType is only ever reached as their fallback branch.
     */
    private val accountHeaderViewType: Int = 1
    private val migrationViewType: Int = 2
    private val orderEventViewType: Int = 0

    /**
     * The direction flag is ignored here, so order comes only from the comparator passed to
     * setComparator.
     */
    override fun setSortingDirection(isAscending: Boolean) {}

    override fun setComparator(comparator: Comparator<AllOrdersItem>) {
        filterListContainer.comparator = comparator
        // Refreshes the list after the comparator changes. setRawComparator does not call this.
        onUpdate()
    }

    /**
     * Decorator that adapt [OrderEventTO] comparator to the [AllOrdersItem] comparator.
     * Sorts only [OrderEventItem].
     * Other [AllOrdersItem] are equals.
     */
    class AllOrdersComparatorDecorator(private val orderComparator: Comparator<OrderEventTO>?) : Comparator<AllOrdersItem> {
        /**
         * Only pairs of order events are compared, using the wrapped comparator. A null
         * comparator, or any pair that includes a header or divider, gives 0, so a header compared
         * with an order is a tie.
         */
        override fun compare(o1: AllOrdersItem, o2: AllOrdersItem): Int {
            return if (o1 is OrderEventItem && o2 is OrderEventItem) {
                orderComparator?.compare(o1.order, o2.order) ?: 0
            } else {
                0
            }
        }
    }

    override fun onBindViewHolder(baseRecyclerHolder: BaseRecyclerAdapter.BaseRecyclerHolder<AllOrdersItem>, position: Int) {
        super.onBindViewHolder(baseRecyclerHolder, position)
    }

    override fun getItemViewType(position: Int): Int {
        // There is no else branch, so every AllOrdersItem subtype must appear here; a new item
        // class needs its own branch.
        return when (filterListContainer[position]) {
            is OrderEventItem -> orderEventViewType
            is OrderAccountHeaderItem -> accountHeaderViewType
            is OrderMigrationDividerItem -> migrationViewType
        }
    }

    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        // Walks back from the item until a header is found. For example, with headers at 0 and 5,
        // item 8 checks 8, 7, 6 and 5, and returns 5.
        var headerPosition = itemPosition
        do {
            if (isHeader(headerPosition)) break
            headerPosition--
        } while (headerPosition >= 0)
        // If no header exists at or before the item, the loop stops at -1 and 0 is returned even
        // when position 0 is not a header.
        return if (headerPosition < 0) 0 else headerPosition
    }

    override fun bindHeaderData(header: View?, headerPosition: Int) {
        // Also rejects the fallback 0 from getHeaderPositionForItem when that position is not an
        // account header.
        if (!isHeader(headerPosition) || header == null) {
            return
        }
        // A new holder wraps the sticky view on every bind, reusing the normal header row's
        // binding.
        AllOrdersAccountScrollableRowHolder(header).setData(filterListContainer[headerPosition], headerPosition)
    }

    /**
     * Layouts are picked per view type in createView, not through this id.
     */
    override fun getItemLayoutId(viewType: Int): Int = 0

    private fun createTitleViewHolder(parent: ViewGroup): TitleViewHolder<AllOrdersItem> {
        // The title layout is inflated without attaching it to the parent, and is then bound
        // through the title column from columnModel.
        val holderView = inflater.inflate(R.layout.order_row_title_multiline, parent, false)
        return OrderTitleViewHolder(holderView, columnModel.getTitleColumn())
    }

    override fun createView(inflater: LayoutInflater, viewGroup: ViewGroup, viewType: Int): View {
        return when (viewType) {
            migrationViewType -> inflater.inflate(R.layout.all_orders_migration_divider, viewGroup, false)
            accountHeaderViewType -> inflater.inflate(R.layout.orders_account_header, viewGroup, false)
            else -> {
                // Order rows are built in code rather than inflated. Each row gets the same scroll
                // manager that createHolder passes to its holder.
                val view = AllOrdersOrderItemScrollableRowView(context, titleMaker)
                view.setScrollManager(scrollManager)
                view
            }
        }
    }

    override fun createHolder(view: View, viewType: Int): BaseRecyclerAdapter.BaseRecyclerHolder<AllOrdersItem> {
        if (viewType == accountHeaderViewType)
            return AllOrdersAccountScrollableRowHolder(view)
        else if (viewType == migrationViewType)
            return AllOrdersMigrationScrollableRowHolder(view)
        // The cast holds because createView returns an AllOrdersOrderItemScrollableRowView for
        // every other view type. isFiltered is passed as its value at the moment the holder is
        // created.
        return AllOrdersOrderScrollableRowHolder(view as AllOrdersOrderItemScrollableRowView, columnModel, scrollManager, filterListContainer.isFiltered)
    }


    /**
     * Every sticky header uses the account header layout, which matches the holder used in
     * bindHeaderData.
     */
    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.orders_account_header
    }

    override fun isHeader(itemPosition: Int): Boolean {
        return filterListContainer[itemPosition] is OrderAccountHeaderItem
    }

    fun setRawComparator(comparator: Comparator<OrderEventTO>?) {
        // Wraps an order comparator so it can sort mixed items. Unlike setComparator, this does
        // not call onUpdate.
        filterListContainer.comparator = AllOrdersComparatorDecorator(comparator)
    }

    class OrderTitleViewHolder(view: View?, column: AllOrdersColumnDecorator) :
            TitleViewHolder<AllOrdersItem> {
        /**
         * Built once from the title column, whose createColumnViewHolder wraps the order column's
         * own holder.
         */
        private val columnViewHolder: CustomColumn.ColumnViewHolder<AllOrdersItem> = column.createColumnViewHolder(view)

        override fun getView(): View = columnViewHolder.columnView
        override fun setData(data: AllOrdersItem?) {
            columnViewHolder.setData(data)
        }
    }
}
