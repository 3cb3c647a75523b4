/*
 * Carries the message type and identifier that Gson reads from a dual experience reply.
 */
package com.fenratia.mobile.auth.data.reply

import com.google.gson.annotations.SerializedName

data class DualExperienceReply (
    @SerializedName("messageType")
    val messageType: String?,

    @SerializedName("messageId")
    val messageId: String?
)
