/*
 * Bundles a theme's icon drawables into one immutable value. Each property is an Android drawable
 * resource id, and most come in selected/unselected pairs, so a caller can pick the variant from
 * the item's state. Because it is a data class, two instances holding the same ids compare equal,
 * and copy() can replace single icons while keeping the rest.
 */
package com.fenvetro.tdmobile.android.ui.generic.compose.theme

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
data class TDThemeIcons(
    @DrawableRes val peopleCounterIcon: Int,
    @DrawableRes val moveIcon: Int,
    @DrawableRes val accountOverviewUnselected: Int,
    @DrawableRes val accountOverviewSelected: Int,
    @DrawableRes val watchlistUnselected: Int,
    @DrawableRes val watchlistSelected: Int,
    @DrawableRes val positionsUnselected: Int,
    @DrawableRes val positionsSelected: Int,
    @DrawableRes val ordersUnselected: Int,
    @DrawableRes val ordersSelected: Int,
    @DrawableRes val alertsUnselected: Int,
    @DrawableRes val alertsSelected: Int,
    @DrawableRes val balancesUnselected: Int,
    @DrawableRes val balancesSelected: Int,
    @DrawableRes val bankingUnselected: Int,
    @DrawableRes val bankingSelected: Int,
    @DrawableRes val calendarUnselected: Int,
    @DrawableRes val calendarSelected: Int,
    @DrawableRes val mediaUnselected: Int,
    @DrawableRes val mediaSelected: Int,
    @DrawableRes val messagesUnselected: Int,
    @DrawableRes val messagesSelected: Int,
    @DrawableRes val chatRoomsUnselected: Int,
    @DrawableRes val chatRoomsSelected: Int,
    @DrawableRes val settings: Int,
    @DrawableRes val logout: Int,
    @DrawableRes val reorderMenuSelected: Int,
    @DrawableRes val reorderMenuUnselected: Int,
    @DrawableRes val help: Int,
    @DrawableRes val switchAccount: Int,
    @DrawableRes val sideMenuWarningUnselected: Int,
    @DrawableRes val sideMenuWarningSelected: Int,
    @DrawableRes val sideMenuAlertUnselected: Int,
    @DrawableRes val sideMenuAlertSelected: Int,
    @DrawableRes val sideMenuDraftSelected: Int,
    @DrawableRes val sideMenuDraftUnselected: Int,
    @DrawableRes val sideMenuAccountSelectorDropDown: Int
)
