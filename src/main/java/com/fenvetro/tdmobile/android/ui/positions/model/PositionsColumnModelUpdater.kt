/*
 * Turns sortable position columns into the decorators held by PositionColumnWrapModel.
 * Beta-weighted columns are looked up by their own symbol, and every other column is looked up by
 * the column itself. migrateColumns copies the stored column selection and beta-weighting symbol
 * from PositionColumnModel into the wrap model.
 */
package com.fenvetro.tdmobile.android.ui.positions.model

import android.content.Context
import com.fenvetro.tdmobile.android.ui.positions.PositionBetaWtColumn
import com.fenvetro.tdmobile.android.ui.positions.PositionColumnModel
import com.fenvetro.tdmobile.android.ui.positions.PositionColumnWrapModel
import com.fenvetro.tdmobile.android.ui.positions.PositionSortableColumnDecorator
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn
import com.fenvetro.tosmobile.api.PositionItemTO

class PositionsColumnModelUpdater(
    private val context: Context,
    private val columnWrapModel: PositionColumnWrapModel
) {

    private val columnModel = PositionColumnModel(context)

    /**
     * Returns null when the wrap model has no decorator for the column.
     */
    private fun decoratorForColumn(column: ISortableColumn<PositionItemTO>): PositionSortableColumnDecorator? {
        val resultColumn: PositionSortableColumnDecorator? =
            if (column is PositionBetaWtColumn)
                columnWrapModel.getBtWeightDecoratorForPositionColumn(column.getSymbol())
            else
                columnWrapModel.getDecoratorForPositionColumn(column)
        return resultColumn
    }

    /**
     * Columns without a decorator are dropped, so the result can be shorter than the input.
     */
    fun mapColumns(columns: List<ISortableColumn<PositionItemTO>>): List<PositionSortableColumnDecorator> =
        columns.mapNotNull { decoratorForColumn(it) }

    /**
     * The beta-weighting symbol is assigned both before and after replaceColumns, so the wrap
     * model is left holding the stored symbol.
     */
    fun migrateColumns() {
        val selectedColumns = ArrayList(columnModel.getSelectedColumns())
        columnWrapModel.betaWeightingSymbol = columnModel.getBetaWeightingSymbol()
        val resultColumns = selectedColumns.mapNotNull { decoratorForColumn(it) }
        columnWrapModel.replaceColumns(resultColumns)
        columnWrapModel.betaWeightingSymbol = columnModel.getBetaWeightingSymbol()
    }
}
