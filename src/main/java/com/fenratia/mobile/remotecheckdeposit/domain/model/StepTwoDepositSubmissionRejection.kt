/*
 * Pairs a deposit submission error message and a recommended action label with the rejection type.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.model

data class StepTwoDepositSubmissionRejection(
    val submissionErrorMessage: String,
    val recommendedActionLabel: String,
    val type: DepositSubmissionRejectionType
)
