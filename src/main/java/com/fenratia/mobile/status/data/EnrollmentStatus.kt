/*
 * Enrollment state with deposit limits; Gson matches these properties by name since none carry
 * annotations.
 */
package com.fenratia.mobile.status.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EnrollmentStatus(
        val extensionData: ExtensionData?,
        val enrollmentStatusType: String?,
        val depositLimit: Long?,
        val remainingDepositLimit: Long?
) : Parcelable
