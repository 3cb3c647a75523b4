/*
 * Wraps the approvalData object so Gson can map the reply's outer level.
 */
package com.fenratia.mobile.auth.data.reply

import com.google.gson.annotations.SerializedName

data class AdditionalMobileApproveData(
    @SerializedName("approvalData") val approvalData: ApprovalData?
)
