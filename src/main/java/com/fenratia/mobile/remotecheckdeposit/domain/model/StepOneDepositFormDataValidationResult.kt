/*
 * Holds the outcome of the step-one required-field checks as one optional amount error plus four
 * flags, all of which default to no error.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.model

import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.AmountValidationError

/**
 * Represents the output of required field validations/checks
 */
data class StepOneDepositFormDataValidationResult(
    val amountValidationError: AmountValidationError? = null,
    val contributionTypeNotSelected: Boolean = false,
    val checkImagesNotCapturedFully: Boolean = false,
    val accountNotSelected: Boolean = false,
    val sepIraAttestationRequired: Boolean = false
) {
    fun hasErrors(): Boolean {
        // True as soon as any one check failed, so a result with only accountNotSelected set still
        // counts as failing; only the all-defaults result returns false.
        return this.amountValidationError != null || this.contributionTypeNotSelected || this.checkImagesNotCapturedFully ||
                this.accountNotSelected || this.sepIraAttestationRequired
    }
}
