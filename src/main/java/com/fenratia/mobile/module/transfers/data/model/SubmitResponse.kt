/*
 * Wraps the JSON envelope whose data key holds the submitted transfer.
 */
package com.fenratia.mobile.module.transfers.data.model

import com.google.gson.annotations.SerializedName

data class SubmitResponse(
    @SerializedName("data")
    val data: SubmitData? = null
)
