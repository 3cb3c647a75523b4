package com.fenratia.mobile.status.data

import com.google.gson.annotations.SerializedName
import com.fenratia.mobile.components.model.ErrorReply
import com.fenratia.mobile.components.model.ValidationError

/**
 * timeStamp, activityId
 * errors: [ ]
 * validationErrors: [ ]
 * data: [ ] array of DepositStatusData
 */

data class RemoteCheckDepositStatusReply(

    @SerializedName("timeStamp") val timeStamp:String?,
    @SerializedName("activityId") val activityId:String?,
    @SerializedName("errors") val errors: List<ErrorReply>?,
    @SerializedName("validationErrors") val validationErrors:List<ValidationError>?,
    @SerializedName("data") val data:List<DepositStatusData>?

)
