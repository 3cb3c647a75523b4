/*
 * Checks the step-one deposit form and reports its problems as flags plus at most one amount
 * error. It looks at the amount against its limits, a missing contribution type, missing check
 * images, a missing account and an unchecked SEP IRA attestation.
 * StepOneAfterFormDataValidationModelBuilder turns the result into error text.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder

import com.fenratia.mobile.remotecheckdeposit.domain.model.DepositContributionType
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneDepositFormDataValidationResult
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneDepositFormModel
import java.math.BigDecimal
import javax.inject.Inject

class StepOneDepositFormDataValidator @Inject constructor() {
    fun buildStepOneFormValidationResult(
        depositForm: StepOneDepositFormModel
    ): StepOneDepositFormDataValidationResult {
        val depositAmountError = validateAmount(
            amount = depositForm.amountSectionModel.depositAmountEntered,
            remainingMaxDepositLimit = depositForm.amountSectionModel.maxDepositLimit,
            remainingContributionLimit = depositForm.amountSectionModel.contributionDepositLimit,
        )
        // The contribution error is flagged whenever the type is still NONE_YET.
        val contributionTypeError = depositForm.depositContributionType == DepositContributionType.NONE_YET
        val photographCheckSectionModel = depositForm.photographCheckSectionModel
        val checkImageError = photographCheckSectionModel.capturedFrontCheckImage == null || photographCheckSectionModel.capturedBackCheckImage == null
        // When the form has no account selector, this is not an error.
        val accountError = depositForm.accountSelectorModel?.let { model -> model.selectedAccount == null } ?: false
        val selectedRdcAccount = depositForm.accountSelectorModel?.selectedAccount
        val sepIraAttestationSectionModel = depositForm.sepIraAttestationSectionModel
        // Attestation is required only when the selected account is SEP IRA, the section exists
        // and its box is unchecked. Without a selected account, this flag stays false.
        val sepIraAttestationRequiredError = selectedRdcAccount != null && selectedRdcAccount.isSepIra && sepIraAttestationSectionModel != null && sepIraAttestationSectionModel.isChecked.not()
        return StepOneDepositFormDataValidationResult(
            amountValidationError = depositAmountError,
            contributionTypeNotSelected = contributionTypeError,
            checkImagesNotCapturedFully = checkImageError,
            accountNotSelected = accountError,
            sepIraAttestationRequired = sepIraAttestationRequiredError,
        )
    }

    /**
     * Returns the first failing check in order: empty, then the contribution limit, then the max
     * deposit limit. A null limit skips its check.
     */
    fun validateAmount(
        amount: BigDecimal?,
        remainingMaxDepositLimit: BigDecimal?,
        remainingContributionLimit: BigDecimal?,
    ): AmountValidationError? {

        // Both null and any amount at or below zero count as empty.
        if (amount == null || amount <= BigDecimal.ZERO) {
            return AmountValidationError.EMPTY_AMOUNT
        }
        // The contribution limit is checked before the max limit. Example: amount 1200,
        // contribution limit 500 and max limit 1000 gives OVER_CONTRIBUTION_LIMIT, even though the
        // max limit is exceeded too.
        if (remainingContributionLimit != null) {
            if (amount > remainingContributionLimit) {
                return AmountValidationError.OVER_CONTRIBUTION_LIMIT
            }
        }
        if (remainingMaxDepositLimit != null) {
            if (amount > remainingMaxDepositLimit) {
                return AmountValidationError.OVER_MAX_DEPOSIT_LIMIT
            }
        }
        return null
    }
}
