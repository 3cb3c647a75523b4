/*
 * Maps a list index to a content-type value, returning null for every valid index.
 */
package com.fenvetro.tdmobile.android.ui.accounts

import com.fenvetro.tdmobile.android.ui.navigation.AccountItem

internal class AccountsListContentType(
    private val accounts: List<AccountItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An out-of-range index throws here.
        val item = accounts[index]
        return null
    }
}
