/*
 * Declares how enrollment data becomes account selector state, and how a step-one deposit form is
 * rebuilt from that data.
 */
package com.fenratia.mobile.accountselector.domain

import com.fenratia.mobile.remotecheckdeposit.data.GetEnrollmentData
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneDepositFormModel

interface RDCAccountSelectorModelBuilder {

    /**
     * The selected id defaults to null, so callers can build the selector without choosing an
     * account.
     */
    fun buildRdcAccountSelectorModel(
        enrollmentData: GetEnrollmentData,
        selectedAccountId: String? = null
    ): RDCAccountSelectorModel

    /**
     * Unlike the selector builder, these form builders accept null enrollment data, so
     * implementations must handle it being absent.
     */
    fun buildStepOneDepositFormWithSelectedAccount(
        enrollmentData: GetEnrollmentData?,
        selectedAccountId: String?,
        depositForm: StepOneDepositFormModel
    ): StepOneDepositFormModel

    fun buildStepOneFormModelAfterContributionsFailure(
        enrollmentData: GetEnrollmentData?,
        depositForm: StepOneDepositFormModel
    ): StepOneDepositFormModel
}
