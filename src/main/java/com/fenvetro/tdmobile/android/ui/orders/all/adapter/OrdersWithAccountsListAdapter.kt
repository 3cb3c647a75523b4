/*
 * Feeds a RecyclerView with account header, order and migration divider rows read from an
 * OrdersFilterListContainer, which also holds the comparator and sort direction. The class of the
 * item at each position picks a view type, and createView and createHolder then inflate the layout
 * and build the holder for that type. Each comparator or direction change is written to the
 * container and followed by onUpdate, which notifies the container before the base adapter
 * refreshes. Sticky headers are found by walking back to the nearest account header, then bound
 * through a fresh account holder.
 */
package com.fenvetro.tdmobile.android.ui.orders.all.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter
import com.fenvetro.tdmobile.android.ui.orders.OrderItemViewHolder
import com.fenvetro.tdmobile.android.ui.orders.SortableAdapterInterface
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrderAccountHeaderItem
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrderEventItem
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrderMigrationDividerItem
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrdersFilterListContainer
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrdersItem
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tosmobile.api.OrderEventTO

import java.util.Comparator

/**
 * Implementation of [BaseRecyclerAdapter] for displaying [OrdersItem] items.
 *
 * Features include:
 * - Displaying three types of items: [OrderEventItem], [OrderAccountHeaderItem] and [OrderMigrationDividerItem].
 * - Sticky account headers.
 * - Calls to [OrdersFilterListContainer] methods for sorting.
 *
 * @param context The context for the adapter.
 * @param container The container helping to apply filtration and sorting at item contents.
 **/
internal class OrdersWithAccountsListAdapter (
    context: Context,
    private val container: OrdersFilterListContainer
) : BaseRecyclerAdapter<OrdersItem>(context, container),
    StickyHeaderRecyclerViewInterface,
    SortableAdapterInterface<OrdersItem>
{
    /**
     * View type ids: getItemViewType maps item classes to them, and createView and createHolder
     * map them back, treating any unknown id as an order row.
     */
    private val orderItemViewType = 0
    private val accountHeaderViewType = 1
    private val migrationViewType = 2

    /**
     * Read once from the construction context and shared by every order row holder this adapter
     * creates.
     */
    private val colorChangeHolder: ThemeManager.ColorChangeHolder = ThemeManager.getColorChangeHolder(context)

    /**
     * Sets to [OrdersFilterListContainer] a comparator of orders, wrapped to compare [OrdersItem] items.
     */
    fun setRawComparator(comparator: Comparator<OrderEventTO>?) {
        // A null comparator makes all items compare equal. Unlike setComparator, no onUpdate
        // follows, so the rows are re-sorted only at the next update.
        container.comparator = OrdersWithAccountsTableAdapter.OrdersWithAccountsComparatorDecorator(comparator)
    }

    /**
     * Notifies [OrdersFilterListContainer] about data changes before updating the adapter.
     */
    override fun onUpdate() {
        // The container is told first, so the refresh in super.onUpdate reads the container's
        // state after that call.
        container.notifyDataSetChanged()
        super.onUpdate()
    }

    override fun onBindViewHolder(
        baseRecyclerHolder: BaseRecyclerAdapter.BaseRecyclerHolder<OrdersItem>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Base binding runs first, so the icon set below is applied on top of it.
        super.onBindViewHolder(baseRecyclerHolder, position, payloads)
        if (isOrderItemAt(position)) {
            val holder = baseRecyclerHolder as OrdersOrderItemRecyclerViewHolder
            // Each order row shows an icon for the order in the next row if that row is also an
            // order. For items [header, A, B, header, C], A gets B's order, B gets null because a
            // header follows, and C gets null as the last item; the itemCount - 1 bound keeps the
            // lookahead from reading past the end.
            if (position < itemCount - 1 && isOrderItemAt((position + 1))) {
                val orderEventItem = getItem(position + 1) as OrderEventItem
                holder.getNestedViewHolder().setAdvancedIcon(orderEventItem.order)
            } else {
                holder.getNestedViewHolder().setAdvancedIcon(null)
            }
        }
    }

    /**
     * A new account holder wraps the header view on each call, so that view must be a TextView;
     * nothing is bound for a null view or a non-header position.
     */
    override fun bindHeaderData(header: View?, headerPosition: Int) {
        if (header != null && isHeader(headerPosition)) {
            val vh = OrdersAccountItemRecyclerViewHolder(header)
            vh.setData(container.get(headerPosition), headerPosition)
        }
    }

    override fun createHolder(
        view: View,
        viewType: Int
    ): BaseRecyclerAdapter.BaseRecyclerHolder<OrdersItem> =
        when (viewType) {
            // Order rows, the else branch, get an OrderItemViewHolder built with the shared
            // colorChangeHolder, which onBindViewHolder reaches through getNestedViewHolder.
            accountHeaderViewType -> OrdersAccountItemRecyclerViewHolder(view)
            migrationViewType -> OrdersMigrationItemRecyclerViewHolder(view)
            else -> OrdersOrderItemRecyclerViewHolder(
                view,
                OrderItemViewHolder(view, colorChangeHolder)
            )
        }

    override fun createView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup,
        viewType: Int,
    ): View = when (viewType) {
        // Views are inflated without attaching to the parent, because RecyclerView attaches item
        // views itself.
        accountHeaderViewType -> inflater.inflate(R.layout.orders_account_header, viewGroup, false)
        migrationViewType -> inflater.inflate(R.layout.all_orders_migration_divider, viewGroup, false)
        else -> inflater.inflate(R.layout.order_list_item, viewGroup, false)
    }

    private fun isOrderItemAt(position: Int): Boolean =
        getItemViewType(position) == orderItemViewType

    override fun getHeaderLayout(headerPosition: Int): Int =
        R.layout.orders_account_header

    /**
     * Walks back from the item to the nearest account header. For items [H, A, B, H, C], item 4
     * stops at 3 and item 2 at 0; if no header lies at or before the item, the index reaches -1,
     * the loop ends before isHeader(-1) is called, and 0 is returned.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var headerPosition = itemPosition
        while (!isHeader(headerPosition) && --headerPosition >= 0) {}
        if (headerPosition < 0) headerPosition = 0
        return headerPosition
    }

    /**
     * Returns 0 for every view type; this adapter builds its views in createView instead.
     */
    override fun getItemLayoutId(viewType: Int): Int = 0

    /**
     * The when has no else branch, so it compiles only while these three classes cover every
     * OrdersItem; a new item class needs a view type here and in both factories.
     */
    override fun getItemViewType(position: Int): Int =
        when (container.get(position)) {
            is OrderEventItem -> orderItemViewType
            is OrderAccountHeaderItem -> accountHeaderViewType
            is OrderMigrationDividerItem -> migrationViewType
        }

    override fun isHeader(itemPosition: Int): Boolean =
        container.get(itemPosition) is OrderAccountHeaderItem

    /**
     * The container gets the comparator, and onUpdate then notifies the container and refreshes
     * the rows.
     */
    override fun setComparator(comparator: Comparator<OrdersItem>) {
        container.comparator = comparator
        onUpdate()
    }

    /**
     * The direction is stored in the container and takes effect through the same onUpdate refresh.
     */
    override fun setSortingDirection(isAscending: Boolean) {
        container.setSortingDirection(isAscending)
        onUpdate()
    }
}
