/*
 * Wraps the enrollment payload that Gson reads from the reply's "data" key.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName

data class GetEnrollmentReply(
    @SerializedName("data") val data: GetEnrollmentData
)
