/*
 * Menu entries plus the index of the entry to show as selected.
 */
package com.fenvetro.tdmobile.android.ui.accounts.settings.domain

data class AccountsSettingsMenuData(val menuItems: List<AccountMenuItem>, val selectedMenuIndex: Int)
