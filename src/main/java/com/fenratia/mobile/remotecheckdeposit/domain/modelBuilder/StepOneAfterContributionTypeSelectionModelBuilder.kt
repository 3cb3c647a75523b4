/*
 * Rebuilds the step-one deposit form after the user picks a contribution type, then runs it
 * through revalidation. The selected type's limit, labels, year-to-date and remaining amounts are
 * copied into the amount and contribution sections. The updated form is passed to
 * revalidateAfterFormUpdate with the validator and the after-validation builder, so error texts
 * reflect the new selection.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder

import com.fenratia.mobile.common_text_extensions.format
import com.fenratia.mobile.commoninterface.data.Resources
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.domain.model.DepositLimitsSectionModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneContributionTypeSelectionModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneDepositFormModel
import java.math.BigDecimal
import javax.inject.Inject

class StepOneAfterContributionTypeSelectionModelBuilder @Inject constructor(
    private val resources: Resources,
    private val validator: StepOneDepositFormDataValidator,
    private val afterFormDataValidationModelBuilder: StepOneAfterFormDataValidationModelBuilder,
) {
    fun buildStepOneModelAfterContributionTypeSelection(
        previousStepOneDepositFormModel: StepOneDepositFormModel,
        selectedContributionTypeModel: StepOneContributionTypeSelectionModel,
        cachedDepositAmount: BigDecimal?,
        updateDepositLimitHelperText: Boolean
    ): StepOneDepositFormModel {
        // The selected type's limit wins, and the form's max deposit limit is the fallback.
        // Example: depositLimit null and maxDepositLimit 5000 gives 5000; depositLimit 2000 gives
        // 2000. Both null gives null.
        val maxImposedContributionLimit: BigDecimal? = selectedContributionTypeModel.depositLimit ?: previousStepOneDepositFormModel.amountSectionModel.maxDepositLimit
        val amountSectionModel = previousStepOneDepositFormModel.amountSectionModel.copy(
            depositAmountEntered = cachedDepositAmount,
            contributionDepositLimit = selectedContributionTypeModel.depositLimit,
            depositLimitsSectionModel = if (updateDepositLimitHelperText) {
                // When the helper text is refreshed, a null combined limit removes the limits
                // section rather than keeping the old one.
                maxImposedContributionLimit?.let { contributionDepositLimit ->
                    DepositLimitsSectionModel(
                        header = resources.getString(R.string.rdc_deposit_limit_header),
                        maximumDepositLabel = resources.getString(R.string.rdc_maximum_deposit_label),
                        maximumDepositValue = contributionDepositLimit.format()
                    )
                }
            } else {
                // Without a refresh request, the previous limits section is kept unchanged.
                previousStepOneDepositFormModel.amountSectionModel.depositLimitsSectionModel
            }
        )
        // A form that has no contribution section keeps none; the selection is then recorded only
        // in depositContributionType.
        val contributionTypeSelectionSectionModel = previousStepOneDepositFormModel.contributionTypeSelectionSectionModel?.copy(
            currentDropdownSelectionLabel = selectedContributionTypeModel.depositContributionTypeLabel,
            ytdAmount = selectedContributionTypeModel.ytdAmountToDisplay,
            remainingAmount = selectedContributionTypeModel.remainingAmountToDisplay,
            selectedContribution = selectedContributionTypeModel.contributionData,
        )
        val stepOneDepositFormModel = previousStepOneDepositFormModel.copy(
            amountSectionModel = amountSectionModel,
            contributionTypeSelectionSectionModel = contributionTypeSelectionSectionModel,
            depositContributionType = selectedContributionTypeModel.depositContributionType,
        )
        return stepOneDepositFormModel.revalidateAfterFormUpdate(
            validator = validator,
            modelBuilder = afterFormDataValidationModelBuilder
        )
    }
}
