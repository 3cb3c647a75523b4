/*
 * Holds one error as Gson maps it from JSON: code, level, message and title strings.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("code") val code: String,
    @SerializedName("level") val level: String,
    @SerializedName("message") val message: String,
    @SerializedName("title") val title: String
)
