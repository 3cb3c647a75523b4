/*
 * Bundles an optional third-party account with a last name and phone number, and an error message
 * that can still change after construction, as a Parcelable value.
 */
package com.fenratia.mobile.module.transfers.data.model.thirdpartyjournals

import android.os.Parcelable
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyAccount
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThirdPartyAccountData(
    val thirdPartyAccount: MoveMoneyAccount? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    var errorMessage: String? = null
) :Parcelable
