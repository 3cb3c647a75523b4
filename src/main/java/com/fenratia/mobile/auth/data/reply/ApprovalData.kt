/*
 * Models approvalData, holding body text, userId and the nested AdditionalData, each mapped by
 * JSON key.
 */
package com.fenratia.mobile.auth.data.reply

import com.google.gson.annotations.SerializedName

data class ApprovalData(
    @SerializedName("additionalData") val additionalData: AdditionalData?,
    @SerializedName("body") val body: String?,
    @SerializedName("userId") val userId: String?
)
