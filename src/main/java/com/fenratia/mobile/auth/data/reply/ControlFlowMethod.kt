/*
 * Gson model for a control flow method: its type string, plus expired and locked flags.
 */
package com.fenratia.mobile.auth.data.reply

import com.google.gson.annotations.SerializedName

data class ControlFlowMethod(
    @SerializedName("expired") val expired: Boolean?,
    @SerializedName("locked") val locked: Boolean?,
    @SerializedName("type") val type: String?
)
