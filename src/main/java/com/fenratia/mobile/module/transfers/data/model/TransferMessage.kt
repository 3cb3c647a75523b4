/*
 * Holds one transfer message that Gson reads from the JSON keys "desc" and "type". It is
 * Parcelable, and the is-checks and errorMsg give typed access to it.
 */
package com.fenratia.mobile.module.transfers.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferMessage(
    @SerializedName("desc")
    val transferMessageDescription: String? = "",
    @SerializedName("type")
    val transferMessageType: TransferMessageType,
) : Parcelable {

    fun isInfo() = transferMessageType == TransferMessageType.Informational
    fun isSuccess() = transferMessageType == TransferMessageType.Success
    fun isWarning() = transferMessageType == TransferMessageType.Warning
    fun isError() = transferMessageType == TransferMessageType.Error

    companion object {
        /**
         * Builds an Error-typed message, so isError() returns true for the result.
         */
        fun errorMsg(description: String) =
            TransferMessage(description, TransferMessageType.Error)
    }
}
