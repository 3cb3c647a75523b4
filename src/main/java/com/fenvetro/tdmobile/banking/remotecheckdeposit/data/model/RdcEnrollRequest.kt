/*
 * Parcelable request body holding one integer account mask.
 */
package com.fenvetro.tdmobile.banking.remotecheckdeposit.data.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class RdcEnrollRequest(
    @SerializedName("accountMask")
    val accountMask: Int
) : Parcelable
