/*
 * Single-method callback, usable as a lambda, fired when pinned-account settings change.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.settings.domain

fun interface OnPinnedAccountsDataChangeListener {
    fun onPinnedAccountsChanged()
}
