/*
 * Gson model for a cancel reply whose timestamp, activity id and message-list payload stay null
 * when absent.
 */
package com.fenratia.mobile.module.transfers.data.model.status

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor that Gson can use.
 */
data class TransferCancelReply(
    @SerializedName("timeStamp")
    val timeStamp: String? = null,
    @SerializedName("activityId")
    val activityId: String? = null,
    @SerializedName("data")
    val data: MsgList? = null
)
