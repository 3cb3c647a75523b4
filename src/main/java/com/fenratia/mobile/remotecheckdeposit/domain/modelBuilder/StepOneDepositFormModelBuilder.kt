/*
 * Builds the initial state of the first deposit form step, either from an account-restriction
 * reply or from enrollment data alone. For a reply, determineContributionType picks a starting
 * contribution type. buildContributionTypeList turns each contribution bucket present in the reply
 * into a selectable entry. That type and list then drive the amount-limit section and the
 * contribution dropdown section. The photograph section is always created with its error hidden.
 * The instance holds only the resource source and the account-selector builder, so calls need no
 * particular order.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.accountselector.domain.RDCAccountSelectorModelBuilder
import com.fenratia.mobile.common_text_extensions.format
import com.fenratia.mobile.commoninterface.data.Resources
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.data.AccountRestrictionReply
import com.fenratia.mobile.remotecheckdeposit.data.GetEnrollmentData
import com.fenratia.mobile.remotecheckdeposit.domain.model.AmountSectionModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.ContributionTypeSelectionSectionModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.DepositContributionType
import com.fenratia.mobile.remotecheckdeposit.domain.model.DepositLimitsSectionModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.PhotographCheckSectionModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneContributionTypeSelectionModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneDepositFormModel
import java.math.BigDecimal

/**
 * Stateless apart from its two constructor dependencies, so one instance can build any number of
 * models.
 */
@StabilityInferred(parameters = 0)
class StepOneDepositFormModelBuilder(
    private val mResources: Resources,
    private val rdcAccountSelectorModelBuilder: RDCAccountSelectorModelBuilder
) {

    /**
     * Public entry point for a restriction reply; all of the work is done in buildFormModel.
     */
    fun buildStepOneDepositFormModel(response: AccountRestrictionReply): StepOneDepositFormModel {
        return buildFormModel(response)
    }

    /**
     * With enrollment data there are no contribution figures, so both limits are null and no
     * limits section is shown. The dropdown section is omitted and the type stays NONE_YET. Only
     * this overload fills the account selector and messageDetail.
     */
    fun buildStepOneDepositFormModel(enrollmentData: GetEnrollmentData): StepOneDepositFormModel {
        val model = StepOneDepositFormModel(
            isERPAccount = false,
            erpInfoMessage = null,
            amountSectionModel = createAmountSection(null, null),
            contributionTypeSelectionSectionModel = null,
            photographCheckSectionModel = createPhotographCheckSection(),
            depositContributionType = DepositContributionType.NONE_YET,
            accountSelectorModel = rdcAccountSelectorModelBuilder.buildRdcAccountSelectorModel(enrollmentData),
            messageDetail = enrollmentData.messageDetail
        )
        return model
    }

    /**
     * The contribution type is decided first because the list, the remaining amount, the yearly
     * cap and the dropdown defaults all depend on it.
     */
    private fun buildFormModel(response: AccountRestrictionReply): StepOneDepositFormModel {
        val contributionType = determineContributionType(response)
        val stepOneContributionTypeSelectionModelsList =
            buildContributionTypeList(response, contributionType)
        // Both ERP values are null when the reply carries no data; accountSelectorModel and
        // messageDetail are not passed here, so they keep the model's defaults.
        val isIPP = response.data?.isErpAccount
        val erpInfoMessage = response.data?.erpInfoMessage
        // This is null for every type except SEP_IRA, IRA_CURRENT_YR and IRA_PREVIOUS_YR.
        val remainingContribution = getRemainingContribution(response, contributionType)
        var yearlyContribution =
            response.data?.maximumDepositAmount?.let { adjustedMaxContribution ->
                BigDecimal(adjustedMaxContribution)
            }

        // NONE_YET means the user must still pick a 401k bucket. Clearing the cap leaves both
        // limits null, and no limits section is shown until a choice is made.
        if (contributionType == DepositContributionType.NONE_YET)
            yearlyContribution = null

        // Example: for SEP_IRA with a remaining amount of 1500 and a maximum of 5000, the shown
        // limit is 1500. For BROKERAGE the remaining amount is null, so 5000 is shown.
        val amountSectionModel = createAmountSection(remainingContribution, yearlyContribution)
        val contributionTypeSelectionSectionModel = createContributionTypeSection(
            response,
            contributionType,
            stepOneContributionTypeSelectionModelsList
        )


        val photographCheckSectionModel = createPhotographCheckSection()

        return StepOneDepositFormModel(
            isERPAccount = isIPP,
            depositContributionType = contributionType,
            amountSectionModel = amountSectionModel,
            contributionTypeSelectionSectionModel = contributionTypeSelectionSectionModel,
            photographCheckSectionModel = photographCheckSectionModel,
            erpInfoMessage = erpInfoMessage,
        )
    }


    /**
     * Reads the remaining allowance of the bucket that matches the type. It yields null when data,
     * the bucket or its year entry is missing. It also yields null for any other type, such as
     * NONE_YET, QRP, BROKERAGE or a 401k type.
     */
    private fun getRemainingContribution(
        response: AccountRestrictionReply,
        initialDepositContributionType: DepositContributionType
    ): BigDecimal? {
        var remainingContribution: BigDecimal? = null
        response.data?.let { accountRestrictionReplyModel ->
            when (initialDepositContributionType) {
                DepositContributionType.SEP_IRA -> {
                    remainingContribution =
                        accountRestrictionReplyModel.sepIRAContribution?.currentYear?.remainingAmount
                }
                DepositContributionType.IRA_PREVIOUS_YR -> remainingContribution =
                    accountRestrictionReplyModel.iraContribution?.previousYear?.remainingAmount
                DepositContributionType.IRA_CURRENT_YR -> remainingContribution =
                    accountRestrictionReplyModel.iraContribution?.currentYear?.remainingAmount
                else -> {
                    // do nothing
                }
            }
        }
        return remainingContribution
    }

    /**
     * Same type-to-bucket mapping as getRemainingContribution, but it reads the year-to-date
     * amount; it is used only for the dropdown section.
     */
    private fun getYtdContribution(
        response: AccountRestrictionReply,
        initialDepositContributionType: DepositContributionType
    ): BigDecimal? {
        var ytdContribution: BigDecimal? = null
        response.data?.let { accountRestrictionReplyModel ->
            when (initialDepositContributionType) {
                DepositContributionType.SEP_IRA -> {
                    ytdContribution =
                        accountRestrictionReplyModel.sepIRAContribution?.currentYear?.ytdAmount
                }
                DepositContributionType.IRA_PREVIOUS_YR -> ytdContribution =
                    accountRestrictionReplyModel.iraContribution?.previousYear?.ytdAmount
                DepositContributionType.IRA_CURRENT_YR -> ytdContribution =
                    accountRestrictionReplyModel.iraContribution?.currentYear?.ytdAmount
                else -> {
                    // do nothing
                }
            }
        }
        return ytdContribution
    }

    /**
     * Returns exactly what getRemainingContribution returns for the same inputs;
     * createContributionTypeSection uses this one for the dropdown's remaining amount.
     */
    private fun getRemainingContributionAmount(
        response: AccountRestrictionReply,
        initialDepositContributionType: DepositContributionType
    ): BigDecimal? {
        var remainingContributionAmount: BigDecimal? = null
        response.data?.let { accountRestrictionReplyModel ->
            when (initialDepositContributionType) {
                DepositContributionType.SEP_IRA -> {
                    remainingContributionAmount =
                        accountRestrictionReplyModel.sepIRAContribution?.currentYear?.remainingAmount
                }
                DepositContributionType.IRA_PREVIOUS_YR -> remainingContributionAmount =
                    accountRestrictionReplyModel.iraContribution?.previousYear?.remainingAmount
                DepositContributionType.IRA_CURRENT_YR -> remainingContributionAmount =
                    accountRestrictionReplyModel.iraContribution?.currentYear?.remainingAmount
                else -> {
                    // do nothing
                }
            }
        }
        return remainingContributionAmount
    }

    private fun createAmountSection(
        contributionDepositLimit: BigDecimal?,
        maxDepositLimit: BigDecimal?
    ): AmountSectionModel {
        // The contribution limit takes precedence over the general deposit maximum
        val depositLimit = contributionDepositLimit ?: maxDepositLimit
        // The limits section exists only when one of the two limits is known. Its value is the
        // chosen limit formatted by the text extension.
        val depositLimitsSectionModel = if (depositLimit != null) {
            DepositLimitsSectionModel(
                header = mResources.getString(R.string.rdc_deposit_limit_header),
                maximumDepositLabel = mResources.getString(R.string.rdc_maximum_deposit_label),
                maximumDepositValue = depositLimit.format()
            )
        } else {
            null
        }
        // Both raw limits are kept separately, so later code can still tell the contribution limit
        // apart from the general maximum. No amount is entered yet.
        return AmountSectionModel(
            depositAmountEntered = null,
            contributionDepositLimit = contributionDepositLimit,
            maxDepositLimit = maxDepositLimit,
            depositLimitsSectionModel = depositLimitsSectionModel
        )
    }

    /**
     * Returns null for an empty list. That happens for QRP and BROKERAGE: those types are chosen
     * only when no 401k, SEP or IRA bucket exists, and rollover is never added to an empty list.
     */
    private fun createContributionTypeSection(
        response: AccountRestrictionReply,
        initialDepositContributionType: DepositContributionType,
        stepOneContributionTypeSelectionModelsList: List<StepOneContributionTypeSelectionModel>
    ): ContributionTypeSelectionSectionModel? {
        if (stepOneContributionTypeSelectionModelsList.isEmpty()) {
            return null
        }

        // No selection error is shown initially. The ytd and remaining amounts come from the same
        // type-to-bucket mapping as the amount section.
        return ContributionTypeSelectionSectionModel(
            currentDropdownSelectionLabel = getDefaultContributionLabel(
                initialDepositContributionType,
                stepOneContributionTypeSelectionModelsList
            ),
            listOfContributionTypeSelectionModels = stepOneContributionTypeSelectionModelsList,
            showMissingContributionTypeSelectionError = false,
            ytdAmount = getYtdContribution(response, initialDepositContributionType),
            remainingAmount = getRemainingContributionAmount(
                response,
                initialDepositContributionType
            ),
            contributionSelectorHint = mResources.getString(R.string.rdc_contribution_type_title),
            selectedContribution = if (
                initialDepositContributionType != DepositContributionType.NONE_YET
            ) {
                // When the type is not NONE_YET, no 401k entry exists, because either 401k bucket
                // forces NONE_YET. The list order matches the priority order in
                // determineContributionType, so the first entry is the bucket of the chosen type.
                stepOneContributionTypeSelectionModelsList.first().contributionData
            } else {
                // With NONE_YET nothing is preselected, and the dropdown shows the default prompt
                // label instead.
                null
            }
        )
    }


    /**
     * Every path builds this section the same way, with the missing-image error hidden.
     */
    private fun createPhotographCheckSection(): PhotographCheckSectionModel {
        return PhotographCheckSectionModel(
            showMissingCheckImageError = false
        )
    }

    /**
     * Indexing at 0 relies on the caller having already returned for an empty list.
     */
    private fun getDefaultContributionLabel(
        initialDepositContributionType: DepositContributionType,
        stepOneContributionTypeSelectionModelsList: List<StepOneContributionTypeSelectionModel>
    ): String {
        // Shows the 401k selection prompt when the user must still choose between employer and
        // employee.
        return if (initialDepositContributionType == DepositContributionType.NONE_YET) {
            mResources.getString(R.string.rdc_i401k_default_select_label)
        } else {
            // Otherwise the dropdown label is that of the preselected first entry, matching
            // selectedContribution.
            stepOneContributionTypeSelectionModelsList[0].depositContributionTypeLabel
        }
    }

    /**
     * Entries are appended in a fixed order: 401k employer, 401k employee, SEP current year, IRA
     * current year, IRA previous year, then rollover. Each bucket is added only if present in the
     * reply. Display amounts and the deposit limit both come from the bucket's remaining amount,
     * and each bucket is converted to its step-two data under the same label.
     */
    private fun buildContributionTypeList(
        response: AccountRestrictionReply,
        initialDepositContributionType: DepositContributionType
    ): ArrayList<StepOneContributionTypeSelectionModel> {
        val stepOneContributionTypeSelectionModelsList =
            arrayListOf< StepOneContributionTypeSelectionModel >()
        // With no reply data the list stays empty, so no dropdown section is built.
        response.data?.let { accountRestrictionReplyModel ->
            accountRestrictionReplyModel.i401KContribution?.employer?.let { employer ->
                val employerLabel = mResources.getString(R.string.rdc_employer)
                stepOneContributionTypeSelectionModelsList.add(
                    StepOneContributionTypeSelectionModel(
                        depositContributionTypeLabel = employerLabel,
                        depositContributionType = DepositContributionType.I401K_EMPLOYER,
                        remainingAmountToDisplay = employer.remainingAmount,
                        ytdAmountToDisplay = employer.ytdAmount,
                        depositLimit = employer.remainingAmount,
                        contributionData = employer.toStepTwoContributionDataModel(
                            employerLabel
                        )
                    )
                )

            }

            accountRestrictionReplyModel.i401KContribution?.employee?.let { employee ->
                val employeeLabel = mResources.getString(R.string.rdc_employee)
                stepOneContributionTypeSelectionModelsList.add(
                    StepOneContributionTypeSelectionModel(
                        depositContributionTypeLabel = employeeLabel,
                        depositContributionType = DepositContributionType.I401K_EMPLOYEE,
                        remainingAmountToDisplay = employee.remainingAmount,
                        ytdAmountToDisplay = employee.ytdAmount,
                        depositLimit = employee.remainingAmount,
                        contributionData = employee.toStepTwoContributionDataModel(
                            employeeLabel
                        )
                    )
                )
            }

            // Only the current year of the SEP bucket is offered; it has no previous-year entry
            // here.
            accountRestrictionReplyModel.sepIRAContribution?.currentYear?.let { currentYear ->
                val sepIraLabel = mResources.getString(R.string.rdc_sep_ira_contribution)
                stepOneContributionTypeSelectionModelsList.add(
                    StepOneContributionTypeSelectionModel(
                        depositContributionTypeLabel = sepIraLabel,
                        depositContributionType = DepositContributionType.SEP_IRA,
                        remainingAmountToDisplay = currentYear.remainingAmount,
                        ytdAmountToDisplay = currentYear.ytdAmount,
                        depositLimit = currentYear.remainingAmount,
                        contributionData = currentYear.toStepTwoContributionDataModel(
                            sepIraLabel
                        )
                    )
                )
            }

            // The label is the bucket's year as text, a space, then the regular-contribution
            // resource string. This keeps the current-year and previous-year IRA entries apart.
            accountRestrictionReplyModel.iraContribution?.currentYear?.let { currentYear ->
                val regularContributionLabel = currentYear.year.toString()
                    .plus(" ${mResources.getString(R.string.rdc_regular_contribution)}")
                stepOneContributionTypeSelectionModelsList.add(
                    StepOneContributionTypeSelectionModel(
                        depositContributionTypeLabel = regularContributionLabel,
                        depositContributionType = DepositContributionType.IRA_CURRENT_YR,
                        remainingAmountToDisplay = currentYear.remainingAmount,
                        ytdAmountToDisplay = currentYear.ytdAmount,
                        depositLimit = currentYear.remainingAmount,
                        contributionData = currentYear.toStepTwoContributionDataModel(
                            regularContributionLabel
                        )
                    )
                )
            }

            // Built like the current-year IRA entry but from the previous-year bucket, so the two
            // entries differ only by their year prefix.
            accountRestrictionReplyModel.iraContribution?.previousYear?.let { previousYear ->

                val previousContributionLabel = previousYear.year.toString()
                    .plus(" ${mResources.getString(R.string.rdc_regular_contribution)}")
                stepOneContributionTypeSelectionModelsList.add(
                    StepOneContributionTypeSelectionModel(
                        depositContributionTypeLabel = previousContributionLabel,
                        depositContributionType = DepositContributionType.IRA_PREVIOUS_YR,
                        remainingAmountToDisplay = previousYear.remainingAmount,
                        ytdAmountToDisplay = previousYear.ytdAmount,
                        depositLimit = previousYear.remainingAmount,
                        contributionData = previousYear.toStepTwoContributionDataModel(
                            previousContributionLabel
                        )
                    )
                )
            }
            // Only the current year of the rollover bucket is read.
            accountRestrictionReplyModel.rolloverContribution?.currentYear?.let {
                // Rollover is offered only as an extra choice beside at least one earlier entry,
                // and never when the type is NONE_YET. In practice it appears only next to SEP or
                // IRA entries.
                if (stepOneContributionTypeSelectionModelsList.isNotEmpty() &&
                        initialDepositContributionType != DepositContributionType.NONE_YET
                    ) {
                    val rolloverLabel = mResources.getString(R.string.rdc_rollover_contribution)
                    // Rollover has no display amounts and no deposit limit, unlike the other
                    // entries.
                    stepOneContributionTypeSelectionModelsList.add(
                        StepOneContributionTypeSelectionModel(
                            depositContributionTypeLabel = rolloverLabel,
                            depositContributionType = DepositContributionType.ROLLOVER,
                            remainingAmountToDisplay = null,
                            ytdAmountToDisplay = null,
                            depositLimit = null,
                            contributionData = it.toStepTwoContributionDataModel(
                                rolloverLabel
                            )
                        )
                    )
                }
            }
        }

        return stepOneContributionTypeSelectionModelsList
    }

    /**
     * Checks buckets in priority order, and the first one present wins. Either 401k bucket yields
     * NONE_YET, so the user must choose one, even when SEP or IRA data also exist.
     */
    fun determineContributionType(response: AccountRestrictionReply): DepositContributionType {
        return response.data?.let {
            when {
                it.i401KContribution?.employer != null -> DepositContributionType.NONE_YET
                it.i401KContribution?.employee != null -> DepositContributionType.NONE_YET
                it.sepIRAContribution?.currentYear != null -> DepositContributionType.SEP_IRA
                it.iraContribution?.currentYear != null -> DepositContributionType.IRA_CURRENT_YR
                it.iraContribution?.previousYear != null -> DepositContributionType.IRA_PREVIOUS_YR
                // QRP is detected here but gets no dropdown entry, remaining amount or ytd amount,
                // so only the general maximum can limit it.
                it.qrpContribution?.currentYear != null -> DepositContributionType.QRP
                else -> DepositContributionType.BROKERAGE
            }
        } ?: DepositContributionType.BROKERAGE
    }
}
