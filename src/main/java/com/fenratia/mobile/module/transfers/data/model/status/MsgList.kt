/*
 * Gson wrapper for the "msgLst" JSON array of CancelMsg entries, null when absent.
 */
package com.fenratia.mobile.module.transfers.data.model.status

import com.google.gson.annotations.SerializedName

data class MsgList(
    @SerializedName("msgLst") val msgLst: List<CancelMsg>? = null
)
