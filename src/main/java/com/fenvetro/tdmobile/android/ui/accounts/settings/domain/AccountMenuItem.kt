/*
 * Menu entry that pairs a display title with an account code; its string form is the title alone.
 */
package com.fenvetro.tdmobile.android.ui.accounts.settings.domain

data class AccountMenuItem(val title: String, val code: String) {
    override fun toString(): String {
        return title
    }
}
