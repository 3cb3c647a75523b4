/*
 * Sets up the sortable column model of the open trades table from a list whose first entry is the
 * title column. The constructor hands that first entry to the base class as the title, and it
 * hands on the rest and their count as the shown columns. The list must not be empty, because
 * first() throws NoSuchElementException on an empty list. createDefaultColumns builds that list:
 * the stock set gives 1 title plus 7 data columns, so 7 are passed as the count, and the option
 * set gives 10. The stock and option sets share DATA_STORAGE, so the overridden sort keys keep
 * their choices apart.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.preferences.TosSharedPreferences
import com.fenvetro.tdmobile.android.ui.columns.SortableColumnModel
import com.fenvetro.tdmobile.android.ui.generic.lists.cells.DecimalCell
import com.fenvetro.tdmobile.android.ui.positions.PositionItemWrapper
import com.fenvetro.tdmobile.android.ui.positions.PositionSortableColumnDecorator
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.OpenTradeColumnData
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.OpenTradeColumnType
import com.fenvetro.tdmobile.android.ui.syncscroll.SortableColumn
import com.fenvetro.tdmobile.model.util.FormatHelper
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum

/**
 * Columns of the open trades table. The first of the given columns is the title (symbol) column,
 * all others are shown. The sort column and order are kept per column set in [DATA_STORAGE]
 * under "stockSortingColumnType"/"stockSortingOrder" and "optionSortingColumnType"/
 * "optionSortingOrder".
 */
class OpenTradeColumnModel(
    columns: List<PositionSortableColumnDecorator>,
    val columnSetType: ColumnSetType
) : SortableColumnModel<PositionItemWrapper, PositionSortableColumnDecorator>(
    "open_trade_columns_" + columnSetType.keyPrefix,
    columns.size - 1,
    columns.drop(1),
    true,
    columns.first(),
    DATA_STORAGE
) {

    /**
     * The stock set shows trade values only; the option set adds the contract type, expiration
     * and strike.
     */
    enum class ColumnSetType(val keyPrefix: String) {
        /**
         * The prefix also names the model, giving "open_trade_columns_stock" or
         * "open_trade_columns_option".
         */
        STOCK("stock"),
        OPTION("option")
    }

    /**
     * Both sets live in the same DATA_STORAGE, so these keys, built from the prefix, are what keep
     * each set's sort choice separate.
     */
    override fun getSortingColumnKey(): String = columnSetType.keyPrefix + "SortingColumnType"

    override fun getSortingOrderKey(): String = columnSetType.keyPrefix + "SortingOrder"

    companion object {
        /**
         * The constructor reads this in its call to the base class. As a companion getter it is
         * available before any instance exists.
         */
        val DATA_STORAGE: TosSharedPreferences
            get() = OpenTradeColumnDataStorage

        /**
         * Title column first, then the data columns of the given set in display order.
         */
        fun createDefaultColumns(type: ColumnSetType): List<PositionSortableColumnDecorator> {
            // The list is typed to the common SortableColumn so that text, expiration, trade time
            // and decimal columns can sit in one list.
            val columns = mutableListOf<SortableColumn<OpenTradeColumnData>>(
                OpenTradeTextColumn(R.string.symbol, OpenTradeColumnType.TITLE)
            )
            // The option columns come right after the title, so they lead the data columns, in the
            // order type, expiration, strike.
            if (type == ColumnSetType.OPTION) {
                columns += OpenTradeTextColumn(R.string.unrealized_column_type, OpenTradeColumnType.TYPE)
                columns += OpenTradeExpirationColumn(R.string.unrealized_column_expiration, OpenTradeColumnType.EXPIRATION)
                columns += OpenTradeDecimalColumn(R.string.unrealized_column_strike, OpenTradeColumnType.STRIKE, null, FormatHelper.FORMAT_BY_DEFAULT, true)
            }
            columns += OpenTradeTradeTimeColumn(R.string.unrealized_column_time, OpenTradeColumnType.TRADE_TIME)
            // Only QTY and PL_OPEN pass a DecimalCell built from a TOSDecimalFieldEnum field. The
            // other decimal columns pass null here.
            columns += OpenTradeDecimalColumn(
                R.string.unrealized_column_qty, OpenTradeColumnType.QTY,
                DecimalCell.newCell(R.string.unrealized_column_qty, TOSDecimalFieldEnum.QUANTITY), FormatHelper.FORMAT_BY_DEFAULT
            )
            columns += OpenTradeDecimalColumn(R.string.unrealized_column_price, OpenTradeColumnType.PRICE, null, FormatHelper.FORMAT_BY_DEFAULT, true)
            columns += OpenTradeDecimalColumn(R.string.unrealized_column_avg_price, OpenTradeColumnType.AVG_PRICE, null, FormatHelper.FORMAT_BY_DEFAULT, true)
            // COST and PL_OPEN use the dollar format, while the other decimal columns use the
            // default format.
            columns += OpenTradeDecimalColumn(R.string.unrealized_column_cost, OpenTradeColumnType.COST, null, FormatHelper.FORMAT_DOLLAR)
            columns += OpenTradeDecimalColumn(R.string.unrealized_column_mark, OpenTradeColumnType.MARK, null, FormatHelper.FORMAT_BY_DEFAULT, true)
            columns += OpenTradeDecimalColumn(
                R.string.unrealized_column_pl_open, OpenTradeColumnType.PL_OPEN,
                DecimalCell.newCell(R.string.unrealized_column_pl_open, TOSDecimalFieldEnum.PL_OPEN), FormatHelper.FORMAT_DOLLAR
            )
            // Each column is wrapped through the openTradeColumn parameter to match the
            // constructor's list type. map keeps the order, so the title stays first.
            return columns.map { PositionSortableColumnDecorator(openTradeColumn = it) }
        }
    }
}
