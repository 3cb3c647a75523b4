/*
 * Sets up the sortable column model of the tax lots table. The first entry of the list becomes the
 * title column, and the remaining entries and their count become the shown columns, so an empty
 * list throws in first(). Unlike the open trades model, the storage is fetched from the DI data
 * storage factory by STORAGE_ID each time a model is constructed. createDefaultColumns gives 1
 * title plus 7 data columns for stocks and 10 for options, with every column wrapped as a tax lot
 * column.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.columns.SortableColumnModel
import com.fenvetro.tdmobile.android.ui.generic.ResourceProviderImpl
import com.fenvetro.tdmobile.android.ui.positions.PositionItemWrapper
import com.fenvetro.tdmobile.android.ui.positions.PositionSortableColumnDecorator
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.TaxLotColumnData
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.TaxLotColumnType
import com.fenvetro.tdmobile.android.ui.syncscroll.SortableColumn
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.model.util.FormatHelper

/**
 * Columns of the tax lots table. The first of the given columns is the title (symbol) column, all
 * others are shown. The sort column and order are kept per column set, like the open trades
 * table does.
 */
class TaxLotColumnModel(
    columns: List<PositionSortableColumnDecorator>,
    val columnSetType: ColumnSetType
) : SortableColumnModel<PositionItemWrapper, PositionSortableColumnDecorator>(
    "tax_lot_columns_" + columnSetType.keyPrefix,
    columns.size - 1,
    columns.drop(1),
    true,
    columns.first(),
    DI.getAppComponent().dataStorageFactory.getStorage(STORAGE_ID)
) {

    /**
     * The stock set shows lot values only; the option set adds the contract type, expiration and
     * strike.
     */
    enum class ColumnSetType(val keyPrefix: String) {
        /**
         * The prefix also names the model, giving "tax_lot_columns_stock" or
         * "tax_lot_columns_option".
         */
        STOCK("stock"),
        OPTION("option")
    }

    /**
     * These key strings match the open trades model's keys. They are kept in the storage named by
     * STORAGE_ID, not in that model's DATA_STORAGE.
     */
    override fun getSortingColumnKey(): String = columnSetType.keyPrefix + "SortingColumnType"

    override fun getSortingOrderKey(): String = columnSetType.keyPrefix + "SortingOrder"

    companion object {
        /**
         * This is the id the constructor asks the data storage factory for.
         */
        private const val STORAGE_ID = "tax_lot_column_model"

        /**
         * Title column first, then the data columns of the given set in display order.
         */
        fun createDefaultColumns(type: ColumnSetType): List<PositionSortableColumnDecorator> {
            // One resource provider built on the application is shared by every text column:
            // title, type, expiration and holding period.
            val resourceProvider = ResourceProviderImpl(DI.getAppComponent().application)
            val columns = mutableListOf<SortableColumn<TaxLotColumnData>>(
                TaxLotTextColumn(R.string.symbol, TaxLotColumnType.TITLE, resourceProvider)
            )
            if (type == ColumnSetType.OPTION) {
                columns += TaxLotTextColumn(R.string.unrealized_column_type, TaxLotColumnType.TYPE, resourceProvider)
                // Here expiration is a plain text column, while the open trades table uses a
                // separate expiration column class.
                columns += TaxLotTextColumn(R.string.unrealized_column_expiration, TaxLotColumnType.EXPIRATION, resourceProvider)
                columns += TaxLotDecimalColumn(R.string.unrealized_column_strike, TaxLotColumnType.STRIKE, FormatHelper.FORMAT_BY_DEFAULT, true)
            }
            // The lot's open date is shown under the same time header the open trades table uses
            // for trade time.
            columns += TaxLotDateColumn(R.string.unrealized_column_time, TaxLotColumnType.OPEN_DATE)
            columns += TaxLotTextColumn(R.string.period, TaxLotColumnType.HOLDING, resourceProvider)
            columns += TaxLotDecimalColumn(R.string.unrealized_column_qty, TaxLotColumnType.QTY, FormatHelper.FORMAT_BY_DEFAULT, isSigned = true)
            columns += TaxLotDecimalColumn(R.string.unrealized_column_cost, TaxLotColumnType.COST, FormatHelper.FORMAT_BY_DEFAULT, true)
            // The mark column takes a second column type, MARK_SIGN, so its sign is read from a
            // separate field rather than from the MARK value itself.
            columns += TaxLotSignedDecimalColumn(R.string.unrealized_column_mark, TaxLotColumnType.MARK, TaxLotColumnType.MARK_SIGN, FormatHelper.FORMAT_BY_DEFAULT, true)
            // NET_LIQ and PL_OPEN use the dollar format, while the other decimal columns use the
            // default format.
            columns += TaxLotDecimalColumn(R.string.position_net_liq, TaxLotColumnType.NET_LIQ, FormatHelper.FORMAT_DOLLAR)
            columns += TaxLotDecimalColumn(R.string.unrealized_column_pl_open, TaxLotColumnType.PL_OPEN, FormatHelper.FORMAT_DOLLAR, isSigned = true)
            // Each column is wrapped through the taxLotColumn parameter to match the constructor's
            // list type. The order is kept, so the title stays first.
            return columns.map { PositionSortableColumnDecorator(taxLotColumn = it) }
        }
    }
}
