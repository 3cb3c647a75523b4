/*
 * Holds the immutable state of the step-one deposit form and refreshes its validation after each
 * edit. revalidateAfterFormUpdate takes one of two paths based on whether a form-level validation
 * message is already set. With no message, it rechecks only the amount and swaps in new error
 * text. With a message, it reruns the whole form through the validator and lets the model builder
 * produce the next model. Either way it returns a new copy and never changes this instance.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.model

import com.fenratia.mobile.accountselector.domain.RDCAccountSelectorModel
import com.fenratia.mobile.remotecheckdeposit.data.MessageDetail
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.AmountValidationError
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.StepOneAfterFormDataValidationModelBuilder
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.StepOneDepositFormDataValidator

/**
 *  @param isSIPAccount indicates if the selected account is SIP
 *  @param erpInfoMessage ERP limit status/info message
 *  @param validationErrorMessage validation error message of the form
 */
data class StepOneDepositFormModel(
    val isERPAccount: Boolean? = false,
    val isSIPAccount: Boolean = false,
    val erpInfoMessage: String? = null,
    val amountSectionModel: AmountSectionModel = AmountSectionModel(),
    val contributionTypeSelectionSectionModel: ContributionTypeSelectionSectionModel? = null,
    val photographCheckSectionModel: PhotographCheckSectionModel = PhotographCheckSectionModel(),
    val depositContributionType: DepositContributionType = DepositContributionType.NONE_YET,
    val accountSelectorModel: RDCAccountSelectorModel? = null,
    val validationErrorMessage: String? = null,
    val sepIraAttestationSectionModel: SepIraAttestationSectionModel? = null,
    val messageDetail: MessageDetail? = null
) {

    /**
     * Re-Validates amount entered, on each form update
     */
    internal fun revalidateAfterFormUpdate(
        validator: StepOneDepositFormDataValidator,
        modelBuilder: StepOneAfterFormDataValidationModelBuilder
    ): StepOneDepositFormModel {
        // A null message means no full-form error is showing, so only the amount needs rechecking;
        // otherwise the full form check runs so the existing message can be re-derived from the
        // current state.
        return if (this.validationErrorMessage == null) {
            //revalidate amount entered
            val amountValidationError: AmountValidationError? = validator.validateAmount(
                this.amountSectionModel.depositAmountEntered,
                this.amountSectionModel.maxDepositLimit,
                this.amountSectionModel.contributionDepositLimit
            )
            // This is a var because the empty-amount case below may clear it before any text is
            // built.
            var depositAmountError: AmountValidationError? = amountValidationError

            // Suppose the user has not seen an error yet and the field is empty. EMPTY_AMOUNT is
            // then dropped and the text stays null. If error text is already shown, EMPTY_AMOUNT
            // is kept and its text is rebuilt.
            if (this.amountSectionModel.depositAmountErrorText == null && depositAmountError == AmountValidationError.EMPTY_AMOUNT) {
                //no empty amount error message if there is no error already shown
                depositAmountError = null
            }
            // Only amountSectionModel changes here. A null error means the previous error text is
            // cleared rather than left in place.
            this.copy(
                amountSectionModel = amountSectionModel.copy(
                    depositAmountErrorText =
                        depositAmountError?.let {
                            // let runs only for a non-null error, so the builder is never called
                            // when there is nothing to report.
                            modelBuilder.buildDepositAmountError(depositAmountError)
                        }
                )
            )
        } else {
            //validation error message present
            modelBuilder.buildStepOneModelAfterFormValidation(
                previousStepOneDepositFormModel = this,
                validationResult = validator.buildStepOneFormValidationResult(this),
                cachedDepositAmount = this.amountSectionModel.depositAmountEntered
            )
        }
    }
}
