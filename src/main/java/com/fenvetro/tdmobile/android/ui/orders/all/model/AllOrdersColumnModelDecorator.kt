/*
 * Adapts a sortable column model over `OrderEventTO` and `OrderColumn` to the all-orders row type.
 * Outgoing columns are wrapped in `AllOrdersColumnDecorator`, and incoming ones are unwrapped
 * through `.column` before delegating. Selection, visibility, sorting, listeners and storage all
 * live in the wrapped `columnModel`; this class keeps no state of its own beyond the static column
 * set. The sorting comparator is wrapped the same way, so it has the `Comparator<AllOrdersItem>`
 * type that `AllOrdersFilterListContainer.comparator` accepts.
 */
package com.fenvetro.tdmobile.android.ui.orders.all.model

import android.content.Context

import com.fenvetro.tdmobile.android.ui.columns.ColumnCategory
import com.fenvetro.tdmobile.android.ui.columns.ColumnModel
import com.fenvetro.tdmobile.android.ui.columns.SortableColumnModel
import com.fenvetro.tdmobile.android.ui.orders.all.adapter.AllOrdersTableAdapter
import com.fenvetro.tdmobile.android.ui.orders.all.column.AllOrdersColumnDecorator
import com.fenvetro.tdmobile.android.ui.orders.all.data.AllOrdersItem
import com.fenvetro.tdmobile.android.ui.orders.columns.OrderColumn
import com.fenvetro.tdmobile.android.ui.orders.columns.OrdersColumnModel
import com.fenvetro.tdmobile.model.DataStorage
import com.fenvetro.tosmobile.api.OrderEventTO

import java.util.Comparator

/**
 * The superclass receives the shared static columns. Every override below forwards to
 * `columnModel` instead of using superclass state.
 */
class AllOrdersColumnModelDecorator(private val columnModel: SortableColumnModel<OrderEventTO, OrderColumn>) :
    SortableColumnModel<AllOrdersItem, AllOrdersColumnDecorator>(
        "orders_columns",
        -1,
        COLUMN_INFOS,
        ORDER_SYMBOL_COLUMN,
    ) {

    companion object {

        /**
         * These are kept in the companion so they exist before the superclass constructor runs.
         * They are built once from `OrdersColumnModel`'s static columns.
         */
        private val columnInfos : List<AllOrdersColumnDecorator> = OrdersColumnModel.COLUMN_INFOS.map { AllOrdersColumnDecorator(it) }

        private val orderSymbolColumn  = AllOrdersColumnDecorator(OrdersColumnModel.ORDER_SYMBOL_COLUMN)

        /**
         * Returns the same list on each access, unlike the instance getters, which wrap afresh.
         */
        val COLUMN_INFOS: List<AllOrdersColumnDecorator> get() = columnInfos

        val ORDER_SYMBOL_COLUMN: AllOrdersColumnDecorator get() = orderSymbolColumn
    }

    /**
     * Each call creates new wrapper objects, so the same column yields distinct wrappers across
     * calls.
     */
    override fun getAllColumns(): List<AllOrdersColumnDecorator> =
        columnModel.allColumns.map { AllOrdersColumnDecorator(it) }

    override fun getInvisible(): List<AllOrdersColumnDecorator> =
        columnModel.invisible.map { AllOrdersColumnDecorator(it) }

    override fun getSelectedColumns(): List<AllOrdersColumnDecorator> =
        columnModel.selectedColumns.map { AllOrdersColumnDecorator(it) }

    override fun getUnselectedColumns(): List<AllOrdersColumnDecorator> =
        columnModel.unselectedColumns.map { AllOrdersColumnDecorator(it) }

    override fun getVisible(): List<AllOrdersColumnDecorator> =
        columnModel.visible.map { AllOrdersColumnDecorator(it) }

    override fun reload(): Boolean = columnModel?.reload() ?: false

    override fun save() {
        columnModel.save()
    }

    /**
     * A found column that is not an `OrderColumn` throws `ClassCastException` at the cast.
     */
    override fun findColumnById(columnId: String): AllOrdersColumnDecorator =
        AllOrdersColumnDecorator(columnModel.findColumnById(columnId) as OrderColumn)

    /**
     * The index is that of the unwrapped column in the inner model.
     */
    override fun getIdx(column: AllOrdersColumnDecorator): Int =
        columnModel.getIdx(column.column)

    /**
     * A null result from the inner model stays null, and no wrapper is made.
     */
    override fun getSelectedSortedColumn(context: Context?): AllOrdersColumnDecorator? =
        columnModel.getSelectedSortedColumn(context)?.let { AllOrdersColumnDecorator(it) }

    override fun getSortedColumn(context: Context?): AllOrdersColumnDecorator? =
        columnModel.getSortedColumn(context)?.let { AllOrdersColumnDecorator(it) }

    override fun getTitleColumn(): AllOrdersColumnDecorator =
        AllOrdersColumnDecorator(columnModel.getTitleColumn())

    override fun isSelected(column: AllOrdersColumnDecorator): Boolean =
        columnModel.isSelected(column.column)

    override fun reload(storage: DataStorage?): Boolean = columnModel.reload(storage)

    override fun save(storage: DataStorage?) {
        columnModel.save(storage)
    }

    override fun saveColumnProperties(column: AllOrdersColumnDecorator) {
        columnModel.saveColumnProperties(column.column)
    }

    /**
     * A null column is passed on as null, along with the direction.
     */
    override fun setSortedColumn(context: Context?, column: AllOrdersColumnDecorator?, isAscending: Boolean) {
        columnModel.setSortedColumn(context, column?.column, isAscending)
    }

    override fun tryToggleSelected(column: AllOrdersColumnDecorator): Boolean =
        columnModel.tryToggleSelected(column.column)

    override fun tryToggleSelectedWithoutListenersTrigger(column: AllOrdersColumnDecorator): Boolean =
        columnModel.tryToggleSelectedWithoutListenersTrigger(column.column)

    override fun isVisible(item: AllOrdersColumnDecorator): Boolean =
        columnModel.isVisible(item.column)

    override fun toggleVisible(item: AllOrdersColumnDecorator) {
        columnModel.toggleVisible(item.column)
    }

    override fun getUnselectedColumns(categoryId: Int): List<AllOrdersColumnDecorator> =
        columnModel.getUnselectedColumns(categoryId).map { AllOrdersColumnDecorator(it) }

    /**
     * Listeners are attached to the inner model, so change notifications come from there. Removal
     * below goes to the same model.
     */
    override fun addListener(listener: ColumnModel.ColumnModelChangeListener?) {
        columnModel.addListener(listener)
    }

    override fun getCategories(): Collection<ColumnCategory> =
        columnModel.categories

    override fun getFirstVisibleColumnOffset(): Int =
        columnModel.firstVisibleColumnOffset

    override fun getSelectedColumnKey(): String =
        columnModel.selectedColumnKey

    /**
     * A null inner comparator stays null. Otherwise it is wrapped so it can compare all-orders
     * rows.
     */
    override fun getSortingComparator(context: Context?): Comparator<AllOrdersItem>? =
        columnModel.getSortingComparator(context)?.let { AllOrdersTableAdapter.AllOrdersComparatorDecorator(it) }

    override fun isSortAscending(): Boolean =
        columnModel.isSortAscending

    override fun isUpToDate(): Boolean =
        columnModel.isUpToDate

    override fun loadCustom(ds: DataStorage?) {
        columnModel.loadCustom(ds)
    }

    override fun notifyColumnsChanged() {
        columnModel.notifyColumnsChanged()
    }

    override fun onSettingsDataUpToDate() {
        columnModel.onSettingsDataUpToDate()
    }

    /**
     * Reading, saving and custom loading all use the given storage through the inner model.
     */
    override fun readColumns(storage: DataStorage?): Boolean =
        columnModel.readColumns(storage)

    override fun reloadColumnsProperties() {
        columnModel.reloadColumnsProperties()
    }

    override fun reloadCustom() {
        columnModel.reloadCustom()
    }

    override fun removeListener(listener: ColumnModel.ColumnModelChangeListener?) {
        columnModel.removeListener(listener)
    }

    override fun reorderColumns() {
        columnModel.reorderColumns()
    }

    override fun resetToDefaults() {
        columnModel.resetToDefaults()
    }

    override fun setFirstVisibleColumnOffset(column: Int) {
        columnModel.firstVisibleColumnOffset = column
    }

    override fun storeCustom(ds: DataStorage?) {
        columnModel.storeCustom(ds)
    }

    /**
     * Positions are interpreted by the inner model's column ordering.
     */
    override fun move(from: Int, to: Int) {
        columnModel.move(from, to)
    }
}
