/*
 * Holds an account number and a nullable list of reasons, which Gson reads from acctNum and
 * exlRsns; the flag uses its field name as key.
 */
package com.fenratia.mobile.module.transfers.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExclusionAccount(
    @SerializedName("acctNum")
    val accountNumber: String = "",
    @SerializedName("exlRsns")
    val exclusionReason: List<String>? = null,
    val isShowAsUnavailable: Boolean = false
) : Parcelable, Serializable
