/*
 * Builds the step-one deposit form models and the enrollment status for remote check deposit. Form
 * building is handed to a StepOneDepositFormModelBuilder made from the injected resources and
 * account selector builder. Enrollment status comes from GetEnrollmentData through an ordered
 * chain of checks. Contribution data is filtered by the selected account type and merged into the
 * previous step-one model, which is then revalidated with the injected validator and
 * after-validation builder. Network errors pass through unchanged.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder

import com.fenratia.mobile.commoninterface.ServiceError
import com.fenratia.mobile.commoninterface.data.Resources
import com.fenratia.mobile.accountselector.domain.RDCAccountSelectorModelBuilder
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.data.AccountRestrictionReply
import com.fenratia.mobile.remotecheckdeposit.data.AccountType
import com.fenratia.mobile.remotecheckdeposit.data.EnrollmentContribution
import com.fenratia.mobile.remotecheckdeposit.data.EnrollmentStatusType
import com.fenratia.mobile.remotecheckdeposit.data.GetEnrollmentData
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration
import com.fenratia.mobile.remotecheckdeposit.domain.enrollment.EnrollmentStatus
import com.fenratia.mobile.remotecheckdeposit.domain.enrollment.RequiredTermsAndConditionsStatus
import com.fenratia.mobile.remotecheckdeposit.domain.model.ContributionTypeSelectionSectionModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.DepositContributionType
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneContributionTypeSelectionModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneDepositFormModel

import javax.inject.Inject

class DefaultRemoteCheckDepositModelBuilderImpl @Inject constructor(
    private val resources: Resources,
    private val rdcAccountSelectorModelBuilder: RDCAccountSelectorModelBuilder,
    private val validator: StepOneDepositFormDataValidator,
    private val afterFormDataValidationModelBuilder: StepOneAfterFormDataValidationModelBuilder,
    private val configuration: RemoteCheckDepositConfiguration,
) : RemoteCheckDepositModelBuilder {
    /**
     * Created once per instance, so both buildStepOneCheckDepositModel overloads share the same
     * builder.
     */
    private val stepOneDepositFormModelBuilder = StepOneDepositFormModelBuilder(resources, rdcAccountSelectorModelBuilder)

    override fun buildStepOneCheckDepositModel(
        response: AccountRestrictionReply
    ): StepOneDepositFormModel {
        return stepOneDepositFormModelBuilder.buildStepOneDepositFormModel(response)
    }

    override fun buildStepOneCheckDepositModel(
        enrollmentData: GetEnrollmentData
    ): StepOneDepositFormModel {
        return stepOneDepositFormModelBuilder.buildStepOneDepositFormModel(enrollmentData)
    }

    override fun buildEnrollmentStatus(
        enrollmentData: GetEnrollmentData
    ): EnrollmentStatus {
        // Terms are required for an account type only when that type's enrollment status is
        // exactly ENROLLED and its terms status exists with accepted false. For example, bank
        // ENROLLED with unaccepted terms and brokerage DECLINED yields a list holding just the
        // BANK entry.
        val required = listOfNotNull(
            enrollmentData.brokerageTermsAndConditionsStatus
                ?.let { if (enrollmentData.brokerageEnrollmentStatus?.enrollmentStatus != EnrollmentStatusType.ENROLLED || it.accepted) null else it }
                ?.let { RequiredTermsAndConditionsStatus(AccountType.BROKERAGE, it) },
            enrollmentData.bankTermsAndConditionsStatus
                ?.let { if (enrollmentData.bankEnrollmentStatus?.enrollmentStatus != EnrollmentStatusType.ENROLLED || it.accepted) null else it }
                ?.let { RequiredTermsAndConditionsStatus(AccountType.BANK, it) }
        )
        // The first matching branch wins, so maintenance hides every later state, and a missing
        // email hides ineligibility, pending terms and linked accounts.
        return when {
            enrollmentData.isSystemMaintenance() -> EnrollmentStatus.SystemMaintenance(
                enrollmentData.messageDetail?.desc ?: ""
            )
            enrollmentData.isEmailMissing() -> EnrollmentStatus.EmailRequired(
                message = if (configuration.navigateToMyProfileScreen == null) {
                    // Used when no navigateToMyProfileScreen action is configured; the other
                    // string is used when one is.
                    resources.getString(R.string.rdc_no_email_schwab_com_message)
                } else {
                    resources.getString(R.string.rdc_no_email_go_to_my_profile_message)
                }
            )
            enrollmentData.isNotEligible() -> EnrollmentStatus.NotEligible
            required.isNotEmpty() -> EnrollmentStatus.TermsAndConditionsAcceptanceRequired(required)
            // Reached only when no terms are pending. An account in either selector list gives
            // Enrolled, otherwise UnableToProceed.
            enrollmentData.hasAnyLinkedAccounts() -> EnrollmentStatus.Enrolled
            else -> EnrollmentStatus.UnableToProceed
        }
    }

    private fun GetEnrollmentData.hasAnyLinkedAccounts(): Boolean = accountSelectorBrokerageAccounts().isNotEmpty() || accountSelectorBankAccounts().isNotEmpty()

    private fun GetEnrollmentData.isSystemMaintenance(): Boolean = messageDetail?.refNum == "09"
    private fun GetEnrollmentData.isEmailMissing(): Boolean = primaryEmail.isNullOrEmpty()

    /**
     * Both statuses must be in the ineligible list. A null status is not in it, so a missing bank
     * or brokerage status makes this false.
     */
    private fun GetEnrollmentData.isNotEligible(): Boolean =
        bankEnrollmentStatus?.enrollmentStatus in ineligibleEnrollmentStatuses && brokerageEnrollmentStatus?.enrollmentStatus in ineligibleEnrollmentStatuses

    /**
     * Returns the ServiceError itself as the Throwable.
     */
    override fun buildNetworkError(error: ServiceError): Throwable {
        return error
    }

    override fun buildUpdatedStepOneModelWithContributions(
        contributions: List<EnrollmentContribution>,
        previousStepOneModel: StepOneDepositFormModel
    ): Result<StepOneDepositFormModel> {
        // A null account selector model or selected account counts as not SEP IRA.
        val isSepIra = previousStepOneModel.accountSelectorModel?.selectedAccount?.isSepIra == true
        //region Map contributions to ui model
        val validContributions = when {
            // SEP IRA accounts keep only entries with code "07"; other accounts keep every entry
            // except code "02".
            isSepIra -> contributions.filter { it.contrCode == "07" }
            else -> contributions.filter { it.contrCode != "02" }
        }
        // Picks the entry with the highest numeric year, counting a null year as 0. For years
        // "2023" and "2024" the 2024 entry wins; on a tie the first in list order is kept.
        val latestContribution = validContributions.maxByOrNull { it.contrYear?.toInt() ?: 0 }

        if (validContributions.isNotEmpty()) {

            val contributionTypeSelectionSectionModel =
                if (validContributions.isNotEmpty()) {
                    // The initial dropdown label, the header text and the summary amounts all come
                    // from the latest contribution. For SEP IRA accounts the dropdown is hidden
                    // and the info message is shown instead.
                    ContributionTypeSelectionSectionModel(
                        currentDropdownSelectionLabel = latestContribution?.dispContrYear ?: "",
                        listOfContributionTypeSelectionModels = validContributions.map {
                            // Each option is typed IRA_CURRENT_YR. Remaining is max minus so-far,
                            // e.g. 7000 max and 2500 so far give 4500, and it is null if either
                            // amount is null.
                            StepOneContributionTypeSelectionModel(
                                depositContributionTypeLabel = it.dispContrYear ?: "",
                                depositContributionType = DepositContributionType.IRA_CURRENT_YR,
                                depositLimit = it.contrMaxAmt,
                                ytdAmountToDisplay = it.contrSoFar,
                                remainingAmountToDisplay = it.contrSoFar?.let { soFar -> it.contrMaxAmt?.subtract(soFar) },
                                contributionData = it.toStepTwoContributionDataModel()
                            )
                        },
                        ytdAmount = latestContribution?.contrSoFar,
                        remainingAmount = latestContribution?.contrSoFar?.let { soFar -> latestContribution.contrMaxAmt?.subtract(soFar) },
                        contributionSelectorHint = resources.getString(R.string.rdc_contribution_year_label),
                        selectedContribution = latestContribution?.toStepTwoContributionDataModel(),
                        showContributionsDropdown = !isSepIra,
                        showSepContributionInfoMessage = isSepIra,
                        contributionHeader = String.format(
                            resources.getString(R.string.rdc_contribution_header),
                            latestContribution?.dispContrYear ?: ""
                        )
                    )
                } else {
                    null
                }

            // The form-wide type is SEP_IRA for SEP IRA accounts, even though each dropdown option
            // carries IRA_CURRENT_YR.
            val depositContributionType = when {
                isSepIra -> DepositContributionType.SEP_IRA
                else -> DepositContributionType.IRA_CURRENT_YR
            }
            // Copies the previous model with the latest contribution's maximum as the amount
            // limit, plus the new section and type. The copy then goes through
            // revalidateAfterFormUpdate with the validator and after-validation builder, and that
            // result is wrapped as success.
            return Result.success(
                previousStepOneModel.copy(
                    amountSectionModel = previousStepOneModel.amountSectionModel.copy(
                        contributionDepositLimit = latestContribution?.contrMaxAmt
                    ),
                    contributionTypeSelectionSectionModel = contributionTypeSelectionSectionModel,
                    depositContributionType = depositContributionType
                ).revalidateAfterFormUpdate(
                    validator,
                    afterFormDataValidationModelBuilder
                )
            )
        } else {
            // When filtering leaves nothing, a failure is returned and the previous model is
            // neither copied nor revalidated.
            return Result.failure(Throwable("Valid contributions list was empty"))
        }
    }

    private companion object {
        /**
         * isNotEligible is true only when both the bank and the brokerage enrollment hold one of
         * these statuses.
         */
        private val ineligibleEnrollmentStatuses = listOf(EnrollmentStatusType.DECLINED, EnrollmentStatusType.DEACTIVED, EnrollmentStatusType.NOT_ELIGIBLE)
    }
}
