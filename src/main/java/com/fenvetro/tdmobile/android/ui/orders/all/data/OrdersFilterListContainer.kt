/*
 * Wraps a sortable base order list and turns its rows into the flat list the UI reads. Each
 * rebuild copies the base rows. It may then group them under one header per account, and may split
 * them around the trading account's migration time with a divider row; otherwise it applies the
 * comparator. Setting comparator, notifyDataSetChanged and setSortingDirection each rebuild, while
 * get and size only read the cached list.
 */
package com.fenvetro.tdmobile.android.ui.orders.all.data

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.accounts.AccountsRepositoryImpl
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer
import com.fenvetro.tdmobile.android.ui.orders.OrdersListContainerDecorator
import com.fenvetro.tdmobile.android.ui.orders.SortableOrderListContainer
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tdmobile.model.orderevents.OrderEventModel
import com.fenvetro.tosmobile.api.OrderEventTypeEnum
import java.text.SimpleDateFormat
import java.util.Locale

class OrdersFilterListContainer(
    private val baseContainer: SortableOrderListContainer<OrdersItem>,
    private val orderEventModel: OrderEventModel,
    private val tdApplication: TDApplication,
    private val eventType: OrderEventTypeEnum
) : ListContainer<OrdersItem> {
    /**
     * Replaced wholesale on every rebuild; get and size read only this cached list.
     */
    private var items: MutableList<OrdersItem> = mutableListOf()
    /**
     * Any assignment, null included, rebuilds; null keeps the base container's order.
     */
    var comparator: Comparator<OrdersItem>? = null
        set(value) {
            field = value
            rebuild()
        }

    init {
        // Builds once with no comparator, so size is valid straight after construction.
        rebuild()
    }

    override fun get(position: Int) = items[position]

    private fun rebuild() {
        items = mutableListOf()
        val initialList = (0 until baseContainer.size()).map { baseContainer[it] }
        when {
            isGroupedByAccount() -> {
                // Every base row must be an OrderEventItem or this cast throws.
                val ordersByAccount = initialList
                    .groupBy { (it as OrderEventItem).order.accountCode }
                // Headers follow the repository's account order
                AccountsRepositoryImpl.INSTANCE.getAccounts().forEach { ao ->
                    val ordersForAccount = ordersByAccount[ao.accountCode]
                    // Accounts with no orders get no header, and orders whose account code the
                    // repository does not list are dropped.
                    if (ordersForAccount != null) {
                        items.add(OrderAccountHeaderItem(ao))
                        when {
                            shouldSplitByMigration() -> {
                                val ordersFiltered = ordersForAccount.splitByMigration()
                                items.addAll(ordersFiltered)
                            }
                            else -> {
                                val ordersForAccount = ordersForAccount.toMutableList()
                                comparator?.let { ordersForAccount.sortWith(it) }
                                items.addAll(ordersForAccount)
                            }
                        }
                    }
                }
            }
            else -> when {
                shouldSplitByMigration() -> {
                    items.addAll(initialList.splitByMigration())
                }
                else -> {
                    val initialList = initialList.toMutableList()
                    comparator?.let { initialList.sortWith(it) }
                    items.addAll(initialList)
                }
            }
        }
    }

    /**
     * Orders newer than the migration time come first, then the divider, then older orders; an
     * order at exactly the migration time counts as newer.
     */
    fun List<OrdersItem>.splitByMigration(): List<OrdersItem> {
        val items = mutableListOf<OrdersItem>()
        // migrationTime() is read again for each row; with a migration time of 1000, a row at 999
        // goes to before and a row at 1000 goes to after.
        val before = this.filter { (it as OrderEventItem).order.eventTime < migrationTime() }.toMutableList()
        val after = this.filter { (it as OrderEventItem).order.eventTime >= migrationTime() }.toMutableList()
        if (comparator != null) {
            before.sortWith(comparator!!)
            after.sortWith(comparator!!)
        }
        items.addAll(after)
        // The divider appears whenever there is any row, even if all rows fall on one side, so it
        // can end up first or last.
        if (before.isNotEmpty() || after.isNotEmpty()) {
            // The Long is formatted as epoch milliseconds in US month/day/year form.
            val formattedDate = dateFormat.format(migrationTime())
            items.add(OrderMigrationDividerItem("${tdApplication.getString(R.string.all_orders_account_migrated)} $formattedDate"))
        }
        items.addAll(before)
        return items
    }

    fun migrationTime(): Long {
        val accountCode = AccountsModel.getInstance().accountForTrading()

        return when {
            // With no trading account this yields 0, which shouldSplitByMigration treats as no
            // migration.
            accountCode.isEmpty() -> 0L
            else -> AccountsModel.getInstance().getAccountByCode(accountCode).migrationTime
        }
    }

    fun shouldSplitByMigration(): Boolean {
        if (eventType != OrderEventTypeEnum.UNDEFINED) return false

        // With a filter, the migration time must lie inside fromTime..toTime inclusive, so a range
        // of 100..200 splits at 200 but not at 201; without a filter, any non-zero time splits.
        return orderEventModel.filterModel?.let { filterModel ->
            migrationTime() != 0L && migrationTime() >= filterModel.fromTime && migrationTime() <= filterModel.toTime
        } ?: (migrationTime() != 0L)
    }

    fun isGroupedByAccount(): Boolean {
        // Needs all accounts selected, a grouping flag that is true (a null configuration counts
        // as false), and an event type other than QUEUED.
        return AccountsModel.getInstance().allAccountsSelected() &&
        tdApplication.configuration?.isGroupByAccount ?: false && eventType != OrderEventTypeEnum.QUEUED
    }

    fun isFiltered() = baseContainer.isFiltered

    fun notifyDataSetChanged() = rebuild()

    fun setSortingDirection(isAscending: Boolean) {
        (baseContainer as OrdersListContainerDecorator).setSortingDirection(isAscending)
        rebuild()
    }

    override fun size() = items.size

    companion object {
        private val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    }
}
