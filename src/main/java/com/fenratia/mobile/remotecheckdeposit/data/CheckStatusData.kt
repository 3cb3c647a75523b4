package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName

/**
 * This file contains the data class related to the status of the check remote check deposit.
 */
data class CheckStatusData(
  @SerializedName("statusCode") val statusCode: String?,
  @SerializedName("statusDescription") val statusDescription: CheckStatusDescription?,
  @SerializedName("referenceNumber") val referenceNumber: String?,
  @SerializedName("updateTimeStamp") val updateTimeStamp: String?,
)
