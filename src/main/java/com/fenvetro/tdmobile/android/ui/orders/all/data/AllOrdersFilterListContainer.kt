/*
 * Builds the row list for the all-orders screen from `baseContainer`, optionally grouping rows
 * under account header rows and splitting each section at the trading account's migration time
 * with a divider row. `rebuildItems` copies the base rows into a new snapshot that `get` and
 * `size` serve. It runs at construction and on each comparator change, sort-direction change or
 * `notifyDataSetChanged` call, so changes in `baseContainer` show only after one of these. The
 * migration time and the grouping flag are read from `AccountsModel` and the application on every
 * access, not cached.
 */
package com.fenvetro.tdmobile.android.ui.orders.all.data

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer
import com.fenvetro.tdmobile.android.ui.navigation.AccountItem
import com.fenvetro.tdmobile.android.ui.orders.OrdersListContainerDecorator
import com.fenvetro.tdmobile.android.ui.orders.SortableOrderListContainer
import com.fenvetro.tdmobile.model.AccountsModel

import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.Locale

/**
 * Rearranges [baseContainer] according to the migration time of the trading account.
 * Events after the migration time are listed first, then a migration divider, then the earlier events.
 */
class AllOrdersFilterListContainer(
    private val baseContainer: SortableOrderListContainer<AllOrdersItem>,
    private val tdApplication: TDApplication,
) : ListContainer<AllOrdersItem> {

    companion object {
        /**
         * Fixed US month/day/year pattern, so the divider date does not follow the device locale;
         * the migration time is formatted as epoch milliseconds.
         */
        private val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    }

    /**
     * Replaced wholesale by `rebuildItems`; never edited in place after a rebuild.
     */
    private var items = mutableListOf<AllOrdersItem>()

    init {
        // The comparator is still null at this point, so each section keeps the base container's
        // order.
        rebuildItems()
    }

    /**
     * Every input row must be an `OrderEventItem`, or the cast throws. Example: with migration
     * time 1000 and events at 500, 1000 and 1500, the result is 1000 and 1500 (sorted), then the
     * divider, then 500. An empty input gives an empty list.
     */
    fun arrangeItems(initialList: List<AllOrdersItem>): List<AllOrdersItem> {
        val result = mutableListOf<AllOrdersItem>()

        val olderItems = initialList.filter { (it as OrderEventItem).order.eventTime < migrationTime }
            .toMutableList()
        // An event whose time equals migrationTime is placed in the newer list.
        val newerItems = initialList.filter { (it as OrderEventItem).order.eventTime >= migrationTime }
            .toMutableList()

        // With a null comparator, both halves keep their input order, because `filter` preserves
        // it.
        comparator?.let { currentComparator ->
            olderItems.sortWith(currentComparator)
            newerItems.sortWith(currentComparator)
        }

        // add newer before older deliberately
        result.addAll(newerItems)

        // True for any non-empty input, so the divider appears even when one side is empty.
        if (olderItems.isNotEmpty() || newerItems.isNotEmpty()) {
            result.add(
                OrderMigrationDividerItem(tdApplication.getString(R.string.all_orders_account_migrated) + " " + dateFormat.format(migrationTime))
            )
        }

        //add older after newer deliberately
        result.addAll(olderItems)
        return result
    }

    val migrationTime: Long
        // migration time of the account for trading, 0 when no such account is set
        get() {
            val accountId = AccountsModel.getInstance().accountForTrading()
            // A zero result makes `hasMigrationTime` false, and the migration split is skipped.
            return if (accountId == "") 0
            else AccountsModel.getInstance().getAccountByCode(accountId).migrationTime
        }

    fun rebuildItems() {

        items = mutableListOf()

        val initialList = mutableListOf<AllOrdersItem>()

        // Copied by index because the container exposes only `size` and `get`.
        for (i in 0 until baseContainer.size()) {
            initialList.add(baseContainer[i])
        }

        if (isGroupedByAccount) {
            val accountItemsMap = linkedMapOf<String, MutableList<AllOrdersItem>>()
            initialList.forEach() {
                val orderEventItem = it as OrderEventItem
                val accountCode = orderEventItem.order.accountCode
                if (accountItemsMap.containsKey(accountCode)) {
                    accountItemsMap[accountCode]!!.add(it)
                } else {
                    val list = mutableListOf<AllOrdersItem>()
                    list.add(it)
                    accountItemsMap[accountCode] = list
                }
            }
            // `toSortedMap` orders groups by account code string. For example, codes seen as "B"
            // then "A" produce header A, A's rows, header B, B's rows.
            accountItemsMap.toSortedMap().forEach {
                items.add(OrderAccountHeaderItem(AccountItem(it.key, it.key)))
                // Each account group gets its own migration divider.
                if (hasMigrationTime) {
                    items.addAll(arrangeItems(it.value))
                } else {
                    comparator?.let { currentComparator ->
                        it.value.sortWith(currentComparator)
                    }
                    items.addAll(it.value)
                }
            }
        } else {
            if (hasMigrationTime) {
                items.addAll(arrangeItems(initialList))
            } else {
                comparator?.let { currentComparator ->
                    initialList.sortWith(currentComparator)
                }
                items.addAll(initialList)
            }
        }

    }

    /**
     * Every assignment rebuilds, even when the same comparator is assigned again.
     */
    var comparator: Comparator<AllOrdersItem>? = null
        set(value) {
            field = value
            rebuildItems()
        }

    override fun get(position: Int): AllOrdersItem {
        return items[position]
    }

    /**
     * Requires `baseContainer` to be an `OrdersListContainerDecorator`, or the cast throws. The
     * rebuild then re-reads the reordered base rows.
     */
    fun setSortingDirection(isAscending: Boolean) {
        (baseContainer as OrdersListContainerDecorator).setSortingDirection(isAscending)
        rebuildItems()
    }

    override fun size(): Int {
        return items.size
    }

    val hasMigrationTime: Boolean
        get() = migrationTime != 0L

    /**
     * A null configuration counts as not grouped.
     */
    val isGroupedByAccount: Boolean
        get() = AccountsModel.getInstance().allAccountsSelected() &&
                tdApplication.configuration?.isGroupByAccount == true

    val isFiltered: Boolean
        get() {
            return baseContainer.isFiltered
        }

    fun notifyDataSetChanged() {
        rebuildItems()
    }
}
