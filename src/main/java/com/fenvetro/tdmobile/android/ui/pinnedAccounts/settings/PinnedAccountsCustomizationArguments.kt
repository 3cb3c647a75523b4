/*
 * Carries a single Boolean flag as a Parcelable implemented through Parcelize.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.settings

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PinnedAccountsCustomizationArguments(
    val isClosePinnedAccountsBottomSheet: Boolean
) : Parcelable
