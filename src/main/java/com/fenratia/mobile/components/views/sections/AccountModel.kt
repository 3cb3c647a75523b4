/*
 * Holds the display strings for one account row, plus a color attribute for the day change, and
 * can be passed as a Parcelable.
 */
package com.fenratia.mobile.components.views.sections

import android.os.Parcelable
import androidx.annotation.AttrRes
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AccountModel(
    val accountId: String,
    val accountType: String,
    val marketValue: String?,
    val dayChange: String?,
    @AttrRes val colorForPriceChange: Int,
    val accountNickname: String?,
    val regLine2: String?,
    val regLine3: String?
) : Parcelable
