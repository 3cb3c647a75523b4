/*
 * Feeds a table of synchronized scrolling rows with the same three item kinds as the list adapter,
 * read from an OrdersFilterListContainer. Order rows are built in code as
 * OrdersOrderItemScrollableRowView instances that share the scroll manager and get their title
 * cell from titleMaker, while headers and migration dividers are inflated from layouts. Holders
 * for order rows receive the column model, the scroll manager and the container's filtered state.
 * Sorting uses the comparator stored in the container, and OrdersWithAccountsComparatorDecorator
 * lets a comparator of order events compare whole list items.
 */
package com.fenvetro.tdmobile.android.ui.orders.all.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter
import com.fenvetro.tdmobile.android.ui.orders.OrdersAccountScrollableRowHolder
import com.fenvetro.tdmobile.android.ui.orders.OrdersMigrationScrollableRowHolder
import com.fenvetro.tdmobile.android.ui.orders.OrdersOrderScrollableRowHolder
import com.fenvetro.tdmobile.android.ui.orders.SortableAdapterInterface
import com.fenvetro.tdmobile.android.ui.orders.TitleViewHolder
import com.fenvetro.tdmobile.android.ui.orders.all.column.OrdersColumnDecorator
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrderAccountHeaderItem
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrderEventItem
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrderMigrationDividerItem
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrdersFilterListContainer
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrdersItem
import com.fenvetro.tdmobile.android.ui.orders.all.model.OrdersColumnModelDecorator
import com.fenvetro.tdmobile.android.ui.syncscroll.CustomColumn
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer
import com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll.ScrollableRowRecyclerAdapter
import com.fenvetro.tdmobile.orders.details.TitleMaker
import com.fenvetro.tosmobile.api.OrderEventTO

import java.util.Comparator

/**
 * Implementation of [ScrollableRowRecyclerAdapter] for displaying [OrdersItem] items.
 *
 * Features include:
 * - Displaying three types of items: [OrderEventItem], [OrderAccountHeaderItem] and [OrderMigrationDividerItem].
 * - Sticky account headers.
 *
 * @param scrollManager Manager working with scrolls.
 * @param columnModel Table column model. In fact,
 * it is used in recycler view holders, which are going to be constructed.
 * @param container Filtered collection to get items from it.
 */
class OrdersWithAccountsTableAdapter(
    private val scrollManager: SynchronizedScrollContainer,
    private val columnModel: OrdersColumnModelDecorator,
    private val container: OrdersFilterListContainer
) : ScrollableRowRecyclerAdapter<OrdersItem, OrdersColumnDecorator>(
    scrollManager,
    columnModel,
    container
), StickyHeaderRecyclerViewInterface, SortableAdapterInterface<OrdersItem> {

    /**
     * View type ids: the else branches in createView and createHolder treat every id other than
     * the header and divider ids as an order row, so both factories must stay in step with
     * getItemViewType.
     */
    private val orderItemViewType = 0
    private val accountHeaderViewType = 1
    private val migrationViewType = 2

    /**
     * Creates the title view holders of order rows.
     */
    private val titleMaker: TitleMaker<OrdersItem> = TitleMaker { parent -> createTitleViewHolder(this, parent) }

    /**
     * After processing the necessary information in the base class
     * sets the advanced icon of an order row from the next item
     * when that item is an order too.
     */
    override fun onBindViewHolder(
        baseRecyclerHolder: BaseRecyclerAdapter.BaseRecyclerHolder<OrdersItem>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(baseRecyclerHolder, position, payloads)
        if (isOrderItemAt(position)) {
            val holder = baseRecyclerHolder as OrdersOrderScrollableRowHolder
            // For items [header, A, B, header, C], A shows B's order, while B and C get null: B
            // because a header follows, C because it is last. The itemCount - 1 bound stops the
            // lookahead at the end.
            if (position < itemCount - 1 && isOrderItemAt((position + 1))) {
                val orderEventItem = getItem(position + 1) as OrderEventItem
                holder.setAdvancedIcon(orderEventItem.order)
            } else {
                holder.setAdvancedIcon(null)
            }
        }
    }

    private fun isOrderItemAt(position: Int): Boolean =
        getItemViewType(position) == orderItemViewType

    /**
     * Inflates the multiline title layout without attaching it and hands it to
     * OrderTitleViewHolder with the title column from the adapter's column model; titleMaker calls
     * it and passes this adapter in.
     */
    private fun createTitleViewHolder(
        adapter: OrdersWithAccountsTableAdapter,
        parent: ViewGroup
    ): TitleViewHolder<OrdersItem> {
        val titleView: View = adapter.getInflater().inflate(R.layout.order_row_title_multiline, parent, false)
        return OrderTitleViewHolder(titleView, adapter.columnModel.getTitleColumn())
    }

    /**
     * Storing the comparator is followed by onUpdate so the rows are refreshed.
     */
    override fun setComparator(comparator: Comparator<OrdersItem>) {
        container.comparator = comparator
        onUpdate()
    }

    /**
     * Sets to [OrdersFilterListContainer] a comparator of orders, wrapped to compare [OrdersItem] items.
     */
    fun setRawComparator(comparator: Comparator<OrderEventTO>?) {
        // A null comparator leaves every pair equal. No onUpdate follows, so the display keeps its
        // current order until the next update.
        container.comparator = OrdersWithAccountsComparatorDecorator(comparator)
    }

    override fun setSortingDirection(isAscending: Boolean) {}

    /**
     * Each call wraps the sticky header view in a new account holder; null views and non-header
     * positions are skipped.
     */
    override fun bindHeaderData(header: View?, headerPosition: Int) {
        if (isHeader(headerPosition) && header != null) {
            val viewHolder = OrdersAccountScrollableRowHolder(header)
            viewHolder.setData(container.get(headerPosition), headerPosition)
        }
    }

    /**
     * For an empty container it answers false without calling container.get, so
     * getHeaderPositionForItem on an empty table returns 0.
     */
    override fun isHeader(itemPosition: Int): Boolean =
        if (container.size() == 0) false else container.get(itemPosition) is OrderAccountHeaderItem

    override fun getHeaderLayout(headerPosition: Int): Int =
        R.layout.orders_account_header

    /**
     * Walks back to the nearest account header: with items [H, A, H, B], item 3 gives 2 and item 1
     * gives 0. If no header is found, the index reaches -1, the decrement check ends the loop
     * before isHeader(-1) is called, and 0 is returned.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var headerPosition = itemPosition
        while (!isHeader(headerPosition) && --headerPosition >= 0) {}
        if (headerPosition < 0) headerPosition = 0
        return headerPosition
    }

    /**
     * Returns 0 for every view type; views come from createView.
     */
    override fun getItemLayoutId(viewType: Int): Int = 0

    /**
     * The order branch casts the view to OrdersOrderItemScrollableRowView, which holds because
     * createView builds that view for the same view type. container.isFiltered() is passed as a
     * Boolean when the holder is made, so a recycled holder keeps the value it had at creation.
     */
    override fun createHolder(
        view: View,
        viewType: Int
    ): BaseRecyclerAdapter.BaseRecyclerHolder<OrdersItem> =
        when (viewType) {
            accountHeaderViewType -> OrdersAccountScrollableRowHolder(view)
            migrationViewType -> OrdersMigrationScrollableRowHolder(view)
            else -> OrdersOrderScrollableRowHolder(
                (view as OrdersOrderItemScrollableRowView),
                columnModel,
                scrollManager,
                container.isFiltered()
            )
        }

    override fun createView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup,
        viewType: Int
    ): View  = when (viewType) {
        migrationViewType -> inflater.inflate(R.layout.all_orders_migration_divider, viewGroup, false)
        accountHeaderViewType -> inflater.inflate(R.layout.orders_account_header, viewGroup, false)
        else -> {
            // Order rows are created in code rather than inflated, and each gets the shared title
            // maker and the same scroll manager that the order holders receive.
            val v = OrdersOrderItemScrollableRowView(context, titleMaker)
            v.setScrollManager(scrollManager)
            v
        }
    }

    /**
     * This is exhaustive only because the three is-checks cover every OrdersItem class; there is
     * no else branch, so a new item class fails to compile here until it gets a view type.
     */
    override fun getItemViewType(position: Int): Int =
        when (container.get(position)) {
            is OrderEventItem -> orderItemViewType
            is OrderAccountHeaderItem -> accountHeaderViewType
            is OrderMigrationDividerItem -> migrationViewType
        }

    /**
     * Title view holder delegating to a column view holder
     * created by [OrdersColumnDecorator] for the title view.
     */
    class OrderTitleViewHolder(titleView: View?, column: OrdersColumnDecorator) :
        TitleViewHolder<OrdersItem> {

        /**
         * Created once from the title view given at construction; getView and setData both go
         * through it, and setData passes null on as well.
         */
        private val columnViewHolder: CustomColumn.ColumnViewHolder<OrdersItem> =
            column.createColumnViewHolder(titleView)

        override fun getView(): View = columnViewHolder.columnView

        override fun setData(data: OrdersItem?) {
            columnViewHolder.setData(data)
        }
    }

    /**
     * Comparator of [OrdersItem] items, decorator of a [com.fenvetro.tosmobile.api.OrderEventTO] comparator.
     * Items other than orders compare as equal.
     */
    class OrdersWithAccountsComparatorDecorator(
        private val delegate: Comparator<OrderEventTO>?
    ) : Comparator<OrdersItem> {
        /**
         * Two OrderEventItems are compared by the delegate on their orders. With a null delegate,
         * the Elvis operator turns the missing result into 0.
         */
        override fun compare(o1: OrdersItem, o2: OrdersItem): Int {
            return if(o1 is OrderEventItem && o2 is OrderEventItem)
                delegate?.compare(o1.order, o2.order) ?: 0
            else 0
        }
    }
}
