/*
 * Adapts a column model built for order events to the orders table, which works on order items and
 * decorated columns. Every call is forwarded to the wrapped model. Column arguments are unwrapped
 * through their column property, and column results come back wrapped in a fresh decorator. All
 * selection, visibility, ordering, sort and listener state lives in the wrapped model, so this
 * class holds nothing of its own beyond that reference. The companion lists are wrapped once and
 * handed to the superclass constructor as its column set and title column.
 */
package com.fenvetro.tdmobile.android.ui.orders.all.model

import android.content.Context

import com.fenvetro.tdmobile.android.ui.columns.ColumnCategory
import com.fenvetro.tdmobile.android.ui.columns.ColumnModel
import com.fenvetro.tdmobile.android.ui.columns.SortableColumnModel
import com.fenvetro.tdmobile.android.ui.orders.all.adapter.OrdersWithAccountsTableAdapter
import com.fenvetro.tdmobile.android.ui.orders.all.column.OrdersColumnDecorator
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrdersItem
import com.fenvetro.tdmobile.android.ui.orders.columns.OrderColumn
import com.fenvetro.tdmobile.android.ui.orders.columns.OrdersColumnModel
import com.fenvetro.tdmobile.model.DataStorage
import com.fenvetro.tosmobile.api.OrderEventTO

/**
 * The superclass constructor runs before the columnModel property is assigned, which is why the
 * no-argument reload below guards against a null reference.
 */
class OrdersColumnModelDecorator(
    private val columnModel: SortableColumnModel<OrderEventTO, OrderColumn>
) : SortableColumnModel<OrdersItem, OrdersColumnDecorator>(
    "orders_columns",
    -1,
    COLUMN_INFOS,
    ORDER_SYMBOL_COLUMN
) {

    // Safe call: the property may be read before it has been initialized.
    override fun reload(): Boolean = columnModel?.reload() ?: false

    /**
     * Persistence goes entirely through the wrapped model, so saving here writes the same state
     * that any other holder of that model sees.
     */
    override fun save() {
        columnModel.save()
    }

    /**
     * The lookup result is cast to OrderColumn before wrapping, so a null result or a column of
     * another type makes this throw instead of returning a decorator.
     */
    override fun findColumnById(columnId: String): OrdersColumnDecorator {
        val column = columnModel.findColumnById(columnId) as OrderColumn
        return OrdersColumnDecorator(column)
    }

    /**
     * The index is the column's position inside the wrapped model, found through the unwrapped
     * column.
     */
    override fun getIdx(column: OrdersColumnDecorator): Int {
        return columnModel.getIdx(column.column)
    }

    /**
     * A null result from the wrapped model, meaning no selected sort column, passes through as
     * null rather than being wrapped.
     */
    override fun getSelectedSortedColumn(context: Context?): OrdersColumnDecorator? {
        val selectedSortedColumn = columnModel.getSelectedSortedColumn(context)
        return if (selectedSortedColumn != null) {
            OrdersColumnDecorator(selectedSortedColumn)
        } else {
            null
        }
    }

    override fun getSortedColumn(context: Context?): OrdersColumnDecorator? {
        val sortedColumn = columnModel.getSortedColumn(context)
        return if (sortedColumn != null) {
            OrdersColumnDecorator(sortedColumn)
        } else {
            null
        }
    }

    /**
     * Returns a new decorator on each call, so two results compare equal only if
     * OrdersColumnDecorator defines equality on its wrapped column.
     */
    override fun getTitleColumn(): OrdersColumnDecorator {
        val titleColumn: OrderColumn = columnModel.getTitleColumn()
        return OrdersColumnDecorator(titleColumn)
    }

    override fun isFixed(item: OrdersColumnDecorator): Boolean {
        return columnModel.isFixed(item.column)
    }

    override fun isSelected(column: OrdersColumnDecorator): Boolean {
        return columnModel.isSelected(column.column)
    }

    /**
     * Unlike the no-argument reload, this overload dereferences columnModel directly and therefore
     * expects construction to have finished.
     */
    override fun reload(storage: DataStorage?): Boolean = columnModel.reload(storage)

    override fun save(storage: DataStorage?) {
        columnModel.save(storage)
    }

    override fun saveColumnProperties(column: OrdersColumnDecorator) {
        columnModel.saveColumnProperties(column.column)
    }

    /**
     * A null column is forwarded as null, so the wrapped model decides what clearing the sort
     * means.
     */
    override fun setSortedColumn(context: Context?, column: OrdersColumnDecorator?, isAscending: Boolean) {
        columnModel.setSortedColumn(context, column?.column, isAscending)
    }

    override fun tryToggleSelected(column: OrdersColumnDecorator): Boolean {
        return columnModel.tryToggleSelected(column.column)
    }

    override fun tryToggleSelectedWithoutListenersTrigger(column: OrdersColumnDecorator): Boolean {
        return columnModel.tryToggleSelectedWithoutListenersTrigger(column.column)
    }

    override fun isVisible(item: OrdersColumnDecorator): Boolean {
        return columnModel.isVisible(item.column)
    }

    override fun toggleVisible(item: OrdersColumnDecorator) {
        columnModel.toggleVisible(item.column)
    }

    /**
     * Each call maps the wrapped model's current list into new decorators, so the returned list is
     * a snapshot and edits to it do not reach the wrapped model.
     */
    override fun getAllColumns(): List<OrdersColumnDecorator> {
        val allColumns = columnModel.allColumns
        return allColumns.map { OrdersColumnDecorator(it) }
    }

    override fun getFixed(): List<OrdersColumnDecorator> {
        val fixedColumns = columnModel.fixed
        return fixedColumns.map { OrdersColumnDecorator(it) }
    }

    override fun getInvisible(): List<OrdersColumnDecorator> {
        val invisibleColumns = columnModel.invisible
        return invisibleColumns.map { OrdersColumnDecorator(it) }
    }

    override fun getSelectedColumns(): List<OrdersColumnDecorator> {
        val selectedColumns = columnModel.selectedColumns
        return selectedColumns.map { OrdersColumnDecorator(it) }
    }

    /**
     * When the wrapped model has no sort comparator, null is returned. Otherwise its order-event
     * comparator is wrapped so it can compare order items in the table adapter.
     */
    override fun getSortingComparator(context: Context?): Comparator<OrdersItem>? {
        val sortingComparator: Comparator<OrderEventTO> = columnModel.getSortingComparator(context)
            ?: return null
        return OrdersWithAccountsTableAdapter.OrdersWithAccountsComparatorDecorator(sortingComparator)
    }

    override fun getUnselectedColumns(): List<OrdersColumnDecorator> {
        val unselectedColumns = columnModel.unselectedColumns
        return unselectedColumns.map { OrdersColumnDecorator(it) }
    }
    /**
     * The category filter is applied by the wrapped model, and only the resulting columns are
     * decorated here.
     */
    override fun getUnselectedColumns(categoryId: Int): List<OrdersColumnDecorator> {
        val unselectedColumns = columnModel.getUnselectedColumns(categoryId)
        return unselectedColumns.map { OrdersColumnDecorator(it) }
    }

    override fun getVisible(): List<OrdersColumnDecorator> {
        val visibleColumns = columnModel.visible
        return visibleColumns.map { OrdersColumnDecorator(it) }
    }
    /**
     * Below this point every method is plain delegation. Listeners added here are registered on
     * the wrapped model, so change notifications come from it.
     */
    override fun isSortAscending(): Boolean = columnModel.isSortAscending
    override fun isUpToDate(): Boolean = columnModel.isUpToDate
    override fun loadCustom(ds: DataStorage?) { columnModel.loadCustom(ds) }
    override fun move(from: Int, to: Int) { columnModel.move(from, to) }
    override fun notifyColumnsChanged() { columnModel.notifyColumnsChanged() }
    override fun onSettingsDataUpToDate() { columnModel.onSettingsDataUpToDate() }
    override fun readColumns(storage: DataStorage?): Boolean { return columnModel.readColumns(storage) }
    override fun reloadColumnsProperties() { columnModel.reloadColumnsProperties() }
    override fun reloadCustom() { columnModel.reloadCustom() }
    override fun removeListener(listener: ColumnModel.ColumnModelChangeListener?) { columnModel.removeListener(listener) }
    override fun reorderColumns() { columnModel.reorderColumns() }
    override fun resetToDefaults() { columnModel.resetToDefaults() }
    override fun setFirstVisibleColumnOffset(column: Int) { columnModel.setFirstVisibleColumnOffset(column) }
    override fun storeCustom(ds: DataStorage?) { columnModel.storeCustom(ds) }
    override fun addListener(listener: ColumnModel.ColumnModelChangeListener?) { columnModel.addListener(listener) }
    override fun getCategories(): Collection<ColumnCategory> = columnModel.categories
    override fun getFirstVisibleColumnOffset(): Int = columnModel.firstVisibleColumnOffset
    override fun getSelectedColumnKey(): String = columnModel.selectedColumnKey

    companion object {

        /**
         * Built when the class is first loaded, before any instance exists, so these values are
         * ready when the superclass constructor receives them.
         */
        val COLUMN_INFOS: List<OrdersColumnDecorator> = OrdersColumnModel
            .COLUMN_INFOS.map { OrdersColumnDecorator(it) }

        /**
         * Passed to the superclass constructor as its title column, while getTitleColumn itself
         * still asks the wrapped model.
         */
        val ORDER_SYMBOL_COLUMN: OrdersColumnDecorator = OrdersColumnDecorator(OrdersColumnModel.ORDER_SYMBOL_COLUMN)

    }
}
