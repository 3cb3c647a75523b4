/*
 * Message for the client, parsed from the type, desc and refNum keys; only type is declared
 * non-null.
 */
package com.fenratia.mobile.status.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MessageDetail (
    @SerializedName("type")
    val type: String,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("refNum")
    val refNum: String?
) : Parcelable
