package com.fenvetro.tdmobile.android.ui.widget.recycler

/**
 * Interface with operations that allows to lock/unlock updates of data to perform batch operations
 * with data bounded with this UI component. Method unlockUpdates() call will enforce update of
 * data.
 */
interface UpdatesLocker {

    /**
     * True while at least one lockUpdates() has not been matched by an unlockUpdates().
     */
    val isUpdatesLocked: Boolean

    fun lockUpdates()

    fun unlockUpdates()
}
