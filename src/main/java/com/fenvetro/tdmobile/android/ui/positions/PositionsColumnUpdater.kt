/*
 * Shows the PL_YTD_CELL position column once per configuration. update() holds the shared
 * ColumnUpdater lock and applies the toggle to that column if it is hidden. It then sets the
 * configuration flag, which makes later calls do nothing, and finally saves, reorders and notifies
 * the column model.
 */
package com.fenvetro.tdmobile.android.ui.positions

import android.content.Context
import com.fenvetro.tdmobile.android.ui.orders.columns.ColumnUpdater

class PositionsColumnUpdater(
    context: Context,
    private val columnModel: PositionColumnWrapModel
) : ColumnUpdater<PositionSortableColumnDecorator>(context, columnModel) {

    override val columns: List<PositionSortableColumnDecorator>
        get() = listOfNotNull(columnModel.findColumnByCell(PositionsCells.PL_YTD_CELL))
            .filter { !columnModel.isVisible(it) }

    override val needToUpdate: Boolean
        get() = !configuration.isPlYtdWasAdded

    override fun setUpdateFlag() {
        configuration.setPlYtdWasAdded()
    }

    override fun update(sync: Boolean) {
        synchronized(ColumnUpdater.LOCK) {
            if (needToUpdate) {
                columns.forEach(columnModel::tryToggleSelectedWithoutListenersTrigger)
                setUpdateFlag()
                columnModel.save()
                columnModel.reorderColumns()
                columnModel.notifyColumnsChanged()
            }
        }
    }
}
