package com.fenvetro.tdmobile.ordereditor.buttons

import androidx.annotation.IdRes

/**
 * Helper for executing button-initiated actions.
 */
interface EntryActionsHelper {

    /**
     * Execute an action identified by the [actionId].
     */
    fun executeEntryAction(@IdRes actionId: Int): Boolean
}
