/*
 * Applies a subclass-chosen column change to a shared column model once, gated by a subclass flag,
 * then saves, reorders and notifies listeners. Every instance of every subclass serializes on the
 * same companion lock.
 */
package com.fenvetro.tdmobile.android.ui.orders.columns

import android.content.Context
import com.fenvetro.tdmobile.android.app.Configuration
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.columns.ColumnModel
import com.fenvetro.tdmobile.android.ui.syncscroll.SpannableColumn

abstract class ColumnUpdater<T : SpannableColumn>(context: Context, private val columnModel: ColumnModel<T>) {

    val configuration: Configuration = (context.applicationContext as TDApplication).configuration

    // Set after a non-sync update so that the next sync update runs again.
    private var syncPending: Boolean = false

    abstract val needToUpdate: Boolean
    abstract fun setUpdateFlag()
    abstract val columns: List<T>

    open fun update(sync: Boolean) {
        synchronized(LOCK) {
            // && binds before ||, so this runs when the flag is unset, or on a sync call after a
            // non-sync run; e.g. update(false) runs and sets syncPending, then update(true) runs
            // once more and clears it.
            if (needToUpdate || syncPending && sync) {
                setUpdateFlag()
                for (column in columns) {
                    columnModel.tryToggleSelectedWithoutListenersTrigger(column)
                }
                columnModel.save()
                syncPending = !sync
                columnModel.reorderColumns()
                columnModel.notifyColumnsChanged()
            }
        }
    }

    companion object {
        val LOCK = Any()
    }
}
