package com.fenratia.mobile.enrollment.data

import com.google.gson.annotations.SerializedName
import com.fenratia.mobile.components.model.ErrorReply
import com.fenratia.mobile.components.model.ValidationError

/**
 * Reply from Enroll Application request
 */
data class RemoteCheckDepositEnrollApplicationReply(@SerializedName("data") val data: EnrollAcceptData,
                                                        @SerializedName("timeStamp") val timeStamp: String,
                                                        @SerializedName("activityId") val activityId: String,
                                                        @SerializedName("errors") val errors: ArrayList<ErrorReply>?,
                                                        @SerializedName("validationErrors") val validationErrors: ArrayList<ValidationError>?)
