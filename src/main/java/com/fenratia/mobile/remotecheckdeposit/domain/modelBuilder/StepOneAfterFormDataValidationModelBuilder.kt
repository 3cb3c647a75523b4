/*
 * Turns a validation result into user-visible error state on the step-one form. Each flag in
 * StepOneDepositFormDataValidationResult is mapped to error text or an error flag on the matching
 * section. A banner message is added when the result reports any error. The form is rebuilt by
 * copying, so the previous model is not modified.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder

import com.fenratia.mobile.commoninterface.data.Resources
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneDepositFormDataValidationResult
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneDepositFormModel
import java.math.BigDecimal
import javax.inject.Inject

class StepOneAfterFormDataValidationModelBuilder @Inject constructor(
    private val resources: Resources
) {
    /**
     * The when over AmountValidationError has no else branch, so adding an enum value forces a
     * matching message here.
     */
    fun buildDepositAmountError(error: AmountValidationError): String {
        return when (error) {
            AmountValidationError.EMPTY_AMOUNT -> {
                resources.getString(R.string.rdc_empty_amount_label)
            }
            AmountValidationError.OVER_MAX_DEPOSIT_LIMIT -> {
                resources.getString(R.string.rdc_amount_exceeds_mobile_deposit_limit_message)
            }
            AmountValidationError.OVER_CONTRIBUTION_LIMIT -> {
                resources.getString(R.string.rdc_amount_exceeds_contribution_limit_message)
            }
        }
    }
    fun buildStepOneModelAfterFormValidation(
        previousStepOneDepositFormModel: StepOneDepositFormModel,
        validationResult: StepOneDepositFormDataValidationResult,
        cachedDepositAmount: BigDecimal?
    ): StepOneDepositFormModel {
        val amountSectionModel = previousStepOneDepositFormModel.amountSectionModel.copy(
            depositAmountEntered = cachedDepositAmount,
            depositAmountErrorText = validationResult.amountValidationError?.let { buildDepositAmountError(it) }
        )
        val contributionTypeSelectionSectionModel = previousStepOneDepositFormModel.contributionTypeSelectionSectionModel?.copy(
            showMissingContributionTypeSelectionError = validationResult.contributionTypeNotSelected
        )
        val photographCheckSectionModel = previousStepOneDepositFormModel.photographCheckSectionModel.copy(
            showMissingCheckImageError = validationResult.checkImagesNotCapturedFully
        )
        // With no account selector, none is created. Otherwise the selector's error message is set
        // only when no account is selected, and is cleared to null in the other case.
        val accountSelectorModel = previousStepOneDepositFormModel.accountSelectorModel?.let { accountSelectorModel ->
            val newSelectorDisplayModel = accountSelectorModel.accountSelectorSectionDisplayModel.copy(
                errorMessage = resources.getString(R.string.rdc_no_account_selected_error).takeIf { validationResult.accountNotSelected }
            )
            accountSelectorModel.copy(
                accountSelectorSectionDisplayModel = newSelectorDisplayModel,
            )
        }
        // The banner depends only on hasErrors(), so it shows whenever any section has an error.
        val errorBannerMessage = resources.getString(R.string.rdc_error_banner_label).takeIf { validationResult.hasErrors() }
        val stepOneDepositFormModel = previousStepOneDepositFormModel.copy(
            amountSectionModel = amountSectionModel,
            contributionTypeSelectionSectionModel = contributionTypeSelectionSectionModel,
            photographCheckSectionModel = photographCheckSectionModel,
            accountSelectorModel = accountSelectorModel,
            validationErrorMessage = errorBannerMessage,
            sepIraAttestationSectionModel = previousStepOneDepositFormModel.sepIraAttestationSectionModel?.copy(
                errorMessage = if (validationResult.sepIraAttestationRequired) {
                    resources.getString(R.string.rdc_sep_ira_attestation_checkbox_error)
                } else {
                    null
                }
            ),
        )
        return stepOneDepositFormModel
    }
}
