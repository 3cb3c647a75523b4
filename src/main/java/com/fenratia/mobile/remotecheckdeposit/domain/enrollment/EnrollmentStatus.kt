/*
 * Models the possible outcomes of an enrollment check as a sealed set, so any `when` over it must
 * cover every case; only the terms-acceptance case is Parcelable.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.enrollment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface EnrollmentStatus
{
    @Parcelize
    data class TermsAndConditionsAcceptanceRequired(val termsStatuses: List<RequiredTermsAndConditionsStatus>) : EnrollmentStatus, Parcelable

    object UnableToProceed: EnrollmentStatus

    object Enrolled: EnrollmentStatus

    data class SystemMaintenance(val message:String): EnrollmentStatus

    object NotEligible : EnrollmentStatus

    data class EmailRequired(val message:String):EnrollmentStatus

}
