/*
 * Defines the contract for turning enrollment and account-restriction replies into the enrollment
 * status and the step-one deposit form, for merging fetched contributions into an existing form,
 * and for mapping a ServiceError to a Throwable. Dependency injection binds it to
 * DefaultRemoteCheckDepositModelBuilderImpl.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder

import com.fenratia.mobile.commoninterface.ServiceError
import com.fenratia.mobile.remotecheckdeposit.data.AccountRestrictionReply
import com.fenratia.mobile.remotecheckdeposit.data.EnrollmentContribution
import com.fenratia.mobile.remotecheckdeposit.data.GetEnrollmentData
import com.fenratia.mobile.remotecheckdeposit.domain.enrollment.EnrollmentStatus
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneDepositFormModel

interface RemoteCheckDepositModelBuilder {
    fun buildEnrollmentStatus(enrollmentData: GetEnrollmentData): EnrollmentStatus
    fun buildStepOneCheckDepositModel(enrollmentData: GetEnrollmentData): StepOneDepositFormModel
    /**
     * Overload that builds the step-one form from an account-restriction reply rather than from
     * enrollment data.
     */
    fun buildStepOneCheckDepositModel(response: AccountRestrictionReply): StepOneDepositFormModel
    /**
     * Returns a Result, so callers must handle a failure case instead of getting a form back
     * directly.
     */
    fun buildUpdatedStepOneModelWithContributions(
        contributions: List<EnrollmentContribution>,
        previousStepOneModel: StepOneDepositFormModel
    ): Result<StepOneDepositFormModel>
    fun buildNetworkError(error: ServiceError): Throwable
}
