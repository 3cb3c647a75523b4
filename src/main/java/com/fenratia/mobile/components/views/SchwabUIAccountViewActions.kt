package com.fenratia.mobile.components.views

import com.fenratia.mobile.components.model.account.AccountViewModel

/**
 * An interface representing a callback type to be implemented for receiving events from
 * a [SchwabUIAccountView] whose view model supplies no action of its own.
 */
interface SchwabUIAccountViewActions {
    fun accountSingleClick(model: AccountViewModel)
    fun accountLongPress(model: AccountViewModel)
    fun accountOverflowMenuClick(model: AccountViewModel)
}
