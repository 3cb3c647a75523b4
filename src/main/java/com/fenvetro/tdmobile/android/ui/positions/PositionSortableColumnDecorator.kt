/*
 * Lets one table sort and render position, quote, open-trade and tax-lot columns as a single
 * column type over PositionItemWrapper rows. Comparisons and emptiness checks use the first
 * non-null column in the order position, quote, open trade, tax lot, and read the matching field
 * of the wrapper. Titles, ids, layouts and stored properties go through the column getter, which
 * uses the same order and throws if no column is set. A wrapper without quote data falls back to
 * the quote that PositionsModel holds for the position's symbol.
 */
package com.fenvetro.tdmobile.android.ui.positions

import android.content.Context
import android.view.View
import com.fenvetro.tdmobile.android.ui.columns.ColumnsRequestBuilder
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.OpenTradeColumnData
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.TaxLotColumnData
import com.fenvetro.tdmobile.android.ui.syncscroll.CustomColumn
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn
import com.fenvetro.tdmobile.model.DataStorage
import com.fenvetro.tdmobile.model.positions.PositionsModel
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData
import com.fenvetro.tosmobile.api.PositionItemTO
import java.util.Comparator
import java.util.Objects

/**
 * Only the first non-null column in declaration order is used, so any column set after it is
 * ignored.
 */
data class PositionSortableColumnDecorator(
        val positionItemColumn: ISortableColumn<PositionItemTO>? = null,
        val wlQuoteItemColumn: ISortableColumn<WLQuoteItemData>? = null,
        val openTradeColumn: ISortableColumn<OpenTradeColumnData>? = null,
        val taxLotColumn: ISortableColumn<TaxLotColumnData>? = null
) : ISortableColumn<PositionItemWrapper> {

    override fun getTitle(context: Context?): String = column.getTitle(context)

    /**
     * The chosen column gets the matching wrapper fields even when they are null. With no column
     * set, every pair compares equal.
     */
    override fun compareAscending(lhs: PositionItemWrapper, rhs: PositionItemWrapper): Int {
        return when {
            positionItemColumn != null -> positionItemColumn.compareAscending(lhs.positionItemTO, rhs.positionItemTO)
            wlQuoteItemColumn != null -> wlQuoteItemColumn.compareAscending(lhs.wlQuoteItemData, rhs.wlQuoteItemData)
            openTradeColumn != null -> openTradeColumn.compareAscending(lhs.openTradeData, rhs.openTradeData)
            taxLotColumn != null -> taxLotColumn.compareAscending(lhs.taxLotData, rhs.taxLotData)
            else -> 0
        }
    }

    /**
     * Picks the column the same way as compareAscending, but uses the column's descending order.
     */
    override fun compareDescending(lhs: PositionItemWrapper, rhs: PositionItemWrapper): Int {
        return when {
            positionItemColumn != null -> positionItemColumn.compareDescending(lhs.positionItemTO, rhs.positionItemTO)
            wlQuoteItemColumn != null -> wlQuoteItemColumn.compareDescending(lhs.wlQuoteItemData, rhs.wlQuoteItemData)
            openTradeColumn != null -> openTradeColumn.compareDescending(lhs.openTradeData, rhs.openTradeData)
            taxLotColumn != null -> taxLotColumn.compareDescending(lhs.taxLotData, rhs.taxLotData)
            else -> 0
        }
    }

    /**
     * Built on compareDescending, so unlike getComparator it does no null checks and no symbol
     * lookup.
     */
    override fun getDescComparator(): Comparator<PositionItemWrapper> = Comparator { o1, o2 ->
        compareDescending(o1, o2)
    }

    /**
     * A position column sorts a pair only when both wrappers have position data. Otherwise control
     * falls to the later branches. Example: a position column is set, o1 has no position data and
     * no other column is set, so the result is 0.
     */
    override fun getComparator(isAscending: Boolean): Comparator<PositionItemWrapper> = Comparator { o1, o2 ->
        when {
            positionItemColumn != null && o1.positionItemTO != null && o2.positionItemTO != null -> {
                // If the column returns no comparator, the pair counts as equal.
                positionItemColumn.getComparator(isAscending)?.compare(o1.positionItemTO, o2.positionItemTO) ?: 0
            }
            wlQuoteItemColumn != null -> {
                if (o1.wlQuoteItemData != null && o2.wlQuoteItemData != null) {
                    wlQuoteItemColumn.getComparator(isAscending)?.compare(o1.wlQuoteItemData, o2.wlQuoteItemData) ?: 0
                } else {
                    // Quote data missing on the wrapper: look it up by the position's symbol
                    val symbol1 = o1.positionItemTO!!.instrument.symbol
                    // Both wrappers need position data here, or the !! above and on this line
                    // throws a NullPointerException.
                    val symbol2 = o2.positionItemTO!!.instrument.symbol
                    val positionsModel = PositionsModel.getInstance()
                    // Both quotes come from the model, even when one wrapper carried its own quote
                    // data.
                    val wlQuoteItemResult1 = positionsModel.getWLQuoteItemData(symbol1)
                    val wlQuoteItemResult2 = positionsModel.getWLQuoteItemData(symbol2)

                    // If either symbol has no quote in the model, the pair compares as equal.
                    return@Comparator if (wlQuoteItemResult1 != null && wlQuoteItemResult2 != null) {
                        wlQuoteItemColumn.getComparator(isAscending)?.compare(wlQuoteItemResult1, wlQuoteItemResult2) ?: 0
                    } else {
                        0
                    }
                }
            }
            openTradeColumn != null -> {
                // Uses the column's compare methods rather than a comparator. The data is passed
                // through even when null.
                if (isAscending) {
                    openTradeColumn.compareAscending(o1.openTradeData, o2.openTradeData)
                } else {
                    openTradeColumn.compareDescending(o1.openTradeData, o2.openTradeData)
                }
            }
            taxLotColumn != null -> {
                if (isAscending) {
                    taxLotColumn.compareAscending(o1.taxLotData, o2.taxLotData)
                } else {
                    taxLotColumn.compareDescending(o1.taxLotData, o2.taxLotData)
                }
            }
            else -> 0
        }
    }

    override fun getAscComparator(): Comparator<PositionItemWrapper> = Comparator { o1, o2 ->
        compareAscending(o1, o2)
    }

    override fun getColumnId(context: Context?): String = column.getColumnId(context)

    /**
     * Stored properties belong to the inner column, so clear, save and load all act on it.
     */
    override fun clearProperties(storage: DataStorage?) {
        column.clearProperties(storage)
    }

    override fun saveProperties(storage: DataStorage?) {
        column.saveProperties(storage)
    }

    override fun loadProperties(storage: DataStorage?) {
        column.loadProperties(storage)
    }

    override fun getShortTitle(context: Context?): String = column.getShortTitle(context)

    override fun getCategory(): Int = column.category

    override fun isAllowed(context: Context?) = column.isAllowed(context)

    override fun getImageTitleResId() = column.imageTitleResId

    override fun configureRequest(requestBuilder: ColumnsRequestBuilder?) {
        column.configureRequest(requestBuilder)
    }

    override fun getColumnId(): Int = column.columnId

    override fun getColumnViewLayoutId(limitedSpace: Boolean) = column.getColumnViewLayoutId(limitedSpace)

    override fun getColSpan() = column.colSpan

    override fun isEditable() = column.isEditable

    override fun isSortable() = column.isSortable

    /**
     * Uses the same branch order as getComparator. A position column on a wrapper without position
     * data falls through to the later branches.
     */
    override fun isEmpty(data: PositionItemWrapper): Boolean {
        return when {
            positionItemColumn != null && data.positionItemTO != null -> {
                positionItemColumn.isEmpty(data.positionItemTO)
            }
            wlQuoteItemColumn != null -> {
                // Prefers the wrapper's own quote and otherwise looks it up by the position's
                // symbol. A wrapper with neither gives null, which counts as empty.
                val wlQuoteItemResult = data.wlQuoteItemData
                        ?: data.positionItemTO?.run {
                            PositionsModel.getInstance().getWLQuoteItemData(
                                    instrument.symbol)
                        }

                return if (wlQuoteItemResult != null) {
                    wlQuoteItemColumn.isEmpty(wlQuoteItemResult)
                } else {
                    true
                }
            }
            openTradeColumn != null -> {
                openTradeColumn.isEmpty(data.openTradeData)
            }
            taxLotColumn != null -> {
                taxLotColumn.isEmpty(data.taxLotData)
            }
            else -> true
        }
    }

    /**
     * The cast is unchecked because generic types are erased at runtime. The holder is still the
     * one the inner column built for its own item type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createColumnViewHolder(itemView: View?): CustomColumn.ColumnViewHolder<PositionItemWrapper> =
            column.createColumnViewHolder(itemView) as CustomColumn.ColumnViewHolder<PositionItemWrapper>

    /** The first configured column, to which column-level calls are delegated. */
    val column: ISortableColumn<*>
        get() = (positionItemColumn
                ?: wlQuoteItemColumn
                ?: openTradeColumn
                ?: taxLotColumn)!!

    /**
     * Two decorators whose position columns are both Beta-weighted are equal when their symbols
     * match, whatever else they hold. Any other pair is compared column by column.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PositionSortableColumnDecorator) return false

        val otherColumn = other.positionItemColumn
        val thisColumn = positionItemColumn
        if (thisColumn is PositionBetaWtColumn && otherColumn is PositionBetaWtColumn) {
            return thisColumn.symbol == otherColumn.symbol
        }

        return positionItemColumn == other.positionItemColumn
                && wlQuoteItemColumn == other.wlQuoteItemColumn
                && openTradeColumn == other.openTradeColumn
                && taxLotColumn == other.taxLotColumn
    }

    /**
     * Mirrors equals: Beta-weighted columns hash by symbol alone, all others by the four columns.
     */
    override fun hashCode(): Int {
        val thisColumn = positionItemColumn
        if (thisColumn is PositionBetaWtColumn) return Objects.hashCode(thisColumn.symbol)
        return Objects.hash(positionItemColumn, wlQuoteItemColumn, openTradeColumn, taxLotColumn)
    }

    /**
     * Arguments are positional, so the first factory sets positionItemColumn and the second sets
     * wlQuoteItemColumn. Both leave the open-trade and tax-lot columns null.
     */
    companion object {
        fun buildPositionColumnDecorator(column: ISortableColumn<PositionItemTO>) = PositionSortableColumnDecorator(column, null)

        fun buildQuoteColumnDecorator(column: ISortableColumn<WLQuoteItemData>) = PositionSortableColumnDecorator(null, column)
    }
}
