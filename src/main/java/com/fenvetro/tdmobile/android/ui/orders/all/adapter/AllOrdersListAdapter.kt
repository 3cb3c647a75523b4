/*
 * Feeds the all-orders list from an AllOrdersFilterListContainer of order, account header and
 * migration divider items. getItemViewType maps each item's class to a view type, which createView
 * and createHolder both use to choose the layout and the matching holder. Sort changes are stored
 * on the container and then pushed through onUpdate. Account headers also act as sticky headers:
 * getHeaderPositionForItem finds the header for a row, and bindHeaderData fills the pinned view.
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
import com.fenvetro.tdmobile.android.ui.orders.all.data.AllOrdersFilterListContainer
import com.fenvetro.tdmobile.android.ui.orders.all.data.AllOrdersItem
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrderAccountHeaderItem
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrderEventItem
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrderMigrationDividerItem
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tosmobile.api.OrderEventTO

import java.util.Comparator

class AllOrdersListAdapter(
    context: Context,
    private val container: AllOrdersFilterListContainer
) : BaseRecyclerAdapter<AllOrdersItem>(context, container), StickyHeaderRecyclerViewInterface, SortableAdapterInterface<AllOrdersItem> {
    override fun getItemLayoutId(viewType: Int): Int = 0
    private var orderEventViewType = 0
    private val accountHeaderViewType = 1
    private val migrationDividerViewType = 2
    /**
     * Created once per adapter and shared by every order row's OrderItemViewHolder.
     */
    private val colorChangeHolder = ThemeManager.getColorChangeHolder(context)

    /**
     * Must stay in step with createView, because each holder casts the inflated view; the account
     * header layout's root has to be a TextView.
     */
    override fun createHolder(view: View, viewType: Int): BaseRecyclerAdapter.BaseRecyclerHolder<AllOrdersItem> = when (viewType) {
        accountHeaderViewType -> {
            AllOrdersAccountItemRecyclerViewHolder(view)
        }

        migrationDividerViewType -> {
            AllOrdersMigrationItemRecyclerViewHolder(view)
        }

        else -> {
            AllOrdersOrderItemRecyclerViewHolder(
                view,
                OrderItemViewHolder(view, colorChangeHolder)
            )
        }
    }

    override fun createView(inflater: LayoutInflater, viewGroup: ViewGroup, viewType: Int): View = when (viewType) {
        accountHeaderViewType -> {
            inflater.inflate(R.layout.orders_account_header, viewGroup, false)
        }

        migrationDividerViewType -> {
            inflater.inflate(R.layout.all_orders_migration_divider, viewGroup, false)
        }

        else -> {
            inflater.inflate(R.layout.order_list_item, viewGroup, false)
        }
    }

    /**
     * The when has no else branch, so AllOrdersItem must be a sealed type that these three checks
     * cover, and a new kind needs a view type here.
     */
    override fun getItemViewType(position: Int) = when (container[position]) {
        is OrderEventItem -> orderEventViewType
        is OrderAccountHeaderItem -> accountHeaderViewType
        is OrderMigrationDividerItem -> migrationDividerViewType
    }

    /**
     * The container is notified of the change before the base adapter runs its own update.
     */
    override fun onUpdate() {
        container.notifyDataSetChanged()
        super.onUpdate()
    }

    /**
     * Wraps an order-level comparator so it can sort mixed items; unlike setComparator, it does
     * not call onUpdate.
     */
    fun setRawComparator(comparator: Comparator<OrderEventTO>?) {
        container.comparator = AllOrdersTableAdapter.AllOrdersComparatorDecorator(comparator)
    }

    override fun setComparator(comparator: Comparator<AllOrdersItem>) {
        container.comparator = comparator
        onUpdate()
    }

    override fun setSortingDirection(isAscending: Boolean) {
        container.setSortingDirection(isAscending)
        onUpdate()
    }

    /**
     * Does nothing when header is null; the item at headerPosition must be an account header,
     * because the new holder casts it.
     */
    override fun bindHeaderData(header: View?, headerPosition: Int) {
        header?.apply { AllOrdersAccountItemRecyclerViewHolder(this).setData(container[headerPosition], headerPosition) }
    }

    override fun getHeaderLayout(headerPosition: Int) = R.layout.orders_account_header

    // Walks back to the nearest account header, falling back to the first position
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        // Example: for header, order, order, header, order, position 4 stops at 3 and position 2
        // stops at 0. With no header above, the position drops to -1 and 0 is returned even if
        // that row is not a header.
        var position = itemPosition
        while (!isHeader(position)) {
            if (--position < 0) {
                position = 0
                break
            }
        }
        return position
    }

    override fun isHeader(itemPosition: Int): Boolean = container[itemPosition] is OrderAccountHeaderItem
}
