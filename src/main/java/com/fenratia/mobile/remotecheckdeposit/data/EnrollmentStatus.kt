/*
 * Enrollment reply with a status type and the total and remaining deposit limits; every field is
 * nullable and stays null when its key is absent.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class EnrollmentStatus(@SerializedName("enrollmentStatusType") val enrollmentStatus: EnrollmentStatusType? = null,
                            @SerializedName("depositLimit") val depositLimit: BigDecimal? = null,
                            @SerializedName("remainingDepositLimit") val remainingDepositLimit: BigDecimal? = null)
