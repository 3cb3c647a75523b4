/*
 * Enrollment request body whose two strings Gson writes under keys matching their property names.
 */
package com.fenratia.mobile.enrollment.data

import com.google.gson.annotations.SerializedName

data class RdcEnrollApplicationRequest(@SerializedName("enrollmentStatusType") val enrollmentStatusType: String,
                                       @SerializedName("email") val email: String )
