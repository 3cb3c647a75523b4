/*
 * Builds the display models for the remote check deposit account selector and applies account
 * selection to the step one deposit form. Brokerage and bank accounts are taken from enrollment
 * data, turned into grouped row data, and the selected account is looked up by id across both
 * lists. The selector model then drives the summary button, the amount limits section, the
 * contribution type and the SEP IRA attestation of the form. A change in selection rebuilds these
 * parts and revalidates the form. A contributions failure clears the selection and shows an error
 * in the selector section.
 */
package com.fenratia.mobile.accountselector.domain

import com.fenratia.mobile.RDCAccountSelectorSectionDisplayModel
import com.fenratia.mobile.common_text_extensions.format
import com.fenratia.mobile.commoninterface.data.Resources
import com.fenratia.mobile.compose.ui.components.SchwabUIAccount
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.data.AccountType
import com.fenratia.mobile.remotecheckdeposit.data.GetEnrollmentData
import com.fenratia.mobile.remotecheckdeposit.data.RDCAccount
import com.fenratia.mobile.remotecheckdeposit.data.schwabUIAccountType
import com.fenratia.mobile.remotecheckdeposit.domain.AccountUtils
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration
import com.fenratia.mobile.remotecheckdeposit.domain.TalkBackUtils
import com.fenratia.mobile.remotecheckdeposit.domain.model.AmountSectionModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.ContributionTypeSelectionSectionModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.DepositContributionType
import com.fenratia.mobile.remotecheckdeposit.domain.model.DepositLimitsSectionModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.SepIraAttestationSectionModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneDepositFormModel
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.StepOneAfterFormDataValidationModelBuilder
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.StepOneDepositFormDataValidator
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Implementation of [RDCAccountSelectorModelBuilder]
 *
 * - [buildRdcAccountSelectorModel]
 *      initial model build from the enrollment data and the optionally selected account
 *
 * - [buildStepOneDepositFormWithSelectedAccount]
 *      used when user selects (or changes selection) of an account
 *
 * - [buildStepOneFormModelAfterContributionsFailure]
 *      used after fetching the contributions failed; clears the account selection
 *
 */
class RDCAccountSelectorModelBuilderImpl @Inject constructor(
    private val resources: Resources,
    private val depositFormValidator: StepOneDepositFormDataValidator,
    private val afterFormValidationBuilder: StepOneAfterFormDataValidationModelBuilder,
    private val configuration: RemoteCheckDepositConfiguration
) : RDCAccountSelectorModelBuilder {

    /**
     * build the content description for the account row (for accessibility)
     */
    fun accountContentDescription(account: RDCAccount): String {
        // Starts from the shared account description and appends the formatted balance, separated
        // by a space, only when a balance is present, so rows without a balance read the same as
        // the selector button.
        var accountRowContentDescription: String = AccountUtils.accountContentDescription(
            account.accountId,
            account.accountName,
            account.accountType,
            resources
        )
        account.accountBalance?.let {
            accountRowContentDescription +=
                " " + String.format(
                    resources.getString(R.string.rdc_account_selector_row_balance_content_description),
                    it.format()
                )
        }
        return accountRowContentDescription
    }

    /**
     * Builds the summary shown on the selector button. With no account selected, the button text
     * and its content description both fall back to the select account prompt, and the full id
     * becomes an empty string.
     */
    fun buildSectionDisplayModel(
        selectedAccount: RDCAccount?,
        errorMessage: String? = null
    ): RDCAccountSelectorSectionDisplayModel {
        val buttonText = selectedAccount?.let {
            "${it.accountName} ${AccountUtils.maskedAccountId(it.accountId)}"
        } ?: resources.getString(R.string.rdc_account_select_account)

        // Called on the nullable account itself, so the type mapping has to handle the
        // no-selection case.
        val accountType = selectedAccount.schwabUIAccountType()

        // Unlike the row description, this one never includes the balance.
        val contentDesc = selectedAccount?.let {
            AccountUtils.accountContentDescription(
                it.accountId, it.accountName, it.accountType, resources
            )
        } ?: resources.getString(R.string.rdc_account_select_account)

        return RDCAccountSelectorSectionDisplayModel(
            accountText = buttonText,
            accountType = accountType,
            accountSelectorContentDescription = contentDesc,
            cashAvailable = selectedAccount?.accountBalance?.format(),
            formattedFullAccountId = selectedAccount?.accountIdFormatted ?: "",
            accountIdContentDescription = TalkBackUtils.formatNumberForAccessibility(
                selectedAccount?.accountId, resources
            ),
            errorMessage = errorMessage,
            showFdicSign = configuration.enableFdicSignage && selectedAccount?.accountType == AccountType.BANK
        )
    }

    /**
     * build an [AmountSectionModel] based on the selected account
     *
     *      [currentAmountSectionModel]
     *      the current model for the deposit amount screen
     *      [enrollmentData]
     *      enrollment data
     *      @param selectedAccount - @optional the selected account, if applicable.
     *
     * @return - a new [AmountSectionModel] with maximum limits derived from [selectedAccount] and [enrollmentData]
     */
    fun buildAmountSection(
        currentAmountSectionModel: AmountSectionModel,
        enrollmentData: GetEnrollmentData?,
        selectedAccount: RDCAccount?
    ): AmountSectionModel {
        // Both limits depend on the selected account type and are null when enrollment data is
        // missing.
        val remainingMaxDepositLimit =
            enrollmentData?.getRemainingMaxDepositLimit(selectedAccount?.accountType)
        val dailyDepositLimit =
            enrollmentData?.getDailyDepositMaximum(selectedAccount?.accountType)

        // Any earlier contribution deposit limit is always cleared, because it belongs to the
        // previous selection.
        return currentAmountSectionModel.copy(
            contributionDepositLimit = null,
            maxDepositLimit = remainingMaxDepositLimit,
            depositLimitsSectionModel =
            if (remainingMaxDepositLimit == null || dailyDepositLimit == null) {
                null
            } else {
                DepositLimitsSectionModel(
                    header = resources.getString(R.string.rdc_daily_deposits_header),
                    maximumDepositLabel = resources.getString(R.string.rdc_daily_deposit_maximum_label),
                    maximumDepositValue = dailyDepositLimit.format(),
                    remainingLimitLabel = resources.getString(R.string.rdc_remaining_limit_label),
                    remainingLimitValue = remainingMaxDepositLimit.format(),
                    organizationAccountMessage = enrollmentData?.orgAccountDepositMessage ?: "",
                    showOrganizationAccountMessage = selectedAccount?.isOrgAccount == true
                )
            }
        )
    }

    /**
     * Maps each account to one row in list order. A missing id or name becomes an empty string,
     * and a row is marked selected when its id equals the selected id.
     */
    fun accountListViewData(
        accounts: List<RDCAccount>,
        accountIndicator: SchwabUIAccount.AccountIndicator,
        selectedAccountId: String?
    ): List<RDCAccountViewData> {
        return accounts.map { account ->
            RDCAccountViewData(
                id = account.accountId ?: "",
                title = account.accountName ?: "",
                accountIndicator = accountIndicator,
                selected = account.accountId == selectedAccountId,
                subTitle1 = AccountUtils.maskedAccountId(account.accountId),
                accountRowContentDescription = this.accountContentDescription(account),
                accountValue = account.accountBalance?.format()
            )
        }
    }

    /**
     * group the accounts for the account selector
     *
     *      [brokerageDepositAccountList]
     *      list of Brokerage Accounts
     *      [bankDepositAccountList]
     *      list of Bank Accounts
     *      [selectedAccountId]
     *      @optional the current selected accountId if there is one
     *
     * @return a list of [RDCAccountSelectorGroupModel], leaving out empty groups
     */
    fun accountGroups(
        brokerageDepositAccountList: List<RDCAccount>,
        bankDepositAccountList: List<RDCAccount>,
        selectedAccountId: String?
    ): List<RDCAccountSelectorGroupModel> {
        // Rows are built first and the group is discarded afterwards if its list is empty. The
        // group header is still resolved in that case.
        val brokerageGroup = RDCAccountSelectorGroupModel(
            groupName = resources.getString(R.string.rdc_account_selector_brokerage_header),
            accountList = accountListViewData(
                brokerageDepositAccountList,
                SchwabUIAccount.AccountIndicator.INVESTMENT_COLOR,
                selectedAccountId
            )
        ).takeIf { brokerageDepositAccountList.isNotEmpty() }

        val bankGroup = RDCAccountSelectorGroupModel(
            groupName = resources.getString(R.string.rdc_account_selector_bank_header),
            accountList = accountListViewData(
                bankDepositAccountList,
                SchwabUIAccount.AccountIndicator.BANK_COLOR,
                selectedAccountId
            )
        ).takeIf { bankDepositAccountList.isNotEmpty() }

        // Brokerage always comes before bank, and empty groups are left out, so the result may
        // hold zero, one or two groups.
        return listOfNotNull(
            brokerageGroup,
            bankGroup
        )
    }

    /**
     * Call this method to reset user selection to NONE after an error in contributions fetch
     *
     * @return - a new model with no account selected and the contributions error shown.
     */
    fun RDCAccountSelectorModel.withContributionsFailure(): RDCAccountSelectorModel {
        // The groups and their rows are kept, but every row is unselected, so the list matches the
        // cleared selectedAccount and the error shown in the section.
        return copy(
            accountSelectorGroupList = this.accountSelectorGroupList.map { group ->
                group.copy(
                    accountList = group.accountList.map { account ->
                        account.copy(selected = false)
                    }
                )
            },
            accountSelectorSectionDisplayModel = buildSectionDisplayModel(
                null,  resources.getString(R.string.rdc_fetch_contributions_error)
            ),
            selectedAccount = null
        )
    }

    /**
     * The chosen account is the first account in the brokerage list, then the bank list, whose id
     * equals selectedAccountId. When the id is null or matches no account, there is no selection
     * and the button shows the select prompt.
     */
    override fun buildRdcAccountSelectorModel(
        enrollmentData: GetEnrollmentData,
        selectedAccountId: String?
    ): RDCAccountSelectorModel {
        val brokerageDepositAccountList = enrollmentData.accountSelectorBrokerageAccounts()
        val bankDepositAccountList = enrollmentData.accountSelectorBankAccounts()
        val selectedAccount = (brokerageDepositAccountList + bankDepositAccountList)
            .find { it.accountId == selectedAccountId }

        return RDCAccountSelectorModel(
            accountSelectorGroupList = this.accountGroups(
                brokerageDepositAccountList, bankDepositAccountList, selectedAccountId
            ),
            accountSelectorSectionDisplayModel = buildSectionDisplayModel(selectedAccount),
            selectedAccount = selectedAccount
        )
    }

    override fun buildStepOneDepositFormWithSelectedAccount(
        enrollmentData: GetEnrollmentData?,
        selectedAccountId: String?,
        depositForm: StepOneDepositFormModel
    ): StepOneDepositFormModel {
        // Missing enrollment data gives a null selector model, which leaves the selected account
        // null below.
        val rDCAccountSelectorModel = enrollmentData?.let {
            buildRdcAccountSelectorModel(
                enrollmentData = it,
                selectedAccountId = selectedAccountId
            )
        }

        val selectedAccount: RDCAccount? = rDCAccountSelectorModel?.selectedAccount
        // If the account resolved from the id equals the form's current selection, the form is
        // returned unchanged. Rebuilding it would reset the contribution type and the contribution
        // selection section, and would drop choices already made for the same account.
        if (selectedAccount != depositForm.accountSelectorModel?.selectedAccount) {
            return depositForm.copy(
                accountSelectorModel = rDCAccountSelectorModel,
                depositContributionType = if (selectedAccount?.accountType == AccountType.IRA) {
                    DepositContributionType.NONE_YET
                } else if (selectedAccount != null) {
                    DepositContributionType.BROKERAGE
                } else {
                    DepositContributionType.NONE_YET
                },

                amountSectionModel = buildAmountSection(
                    currentAmountSectionModel = depositForm.amountSectionModel,
                    enrollmentData = enrollmentData,
                    selectedAccount = selectedAccount
                ),
                contributionTypeSelectionSectionModel =
                if (selectedAccount?.accountType == AccountType.IRA) {
                    ContributionTypeSelectionSectionModel()
                } else {
                    null
                },

                isSIPAccount = selectedAccount?.isSip ?: false,
                sepIraAttestationSectionModel =
                if (selectedAccount?.isSepIra == true) {
                    // An attestation already on the form is kept, so switching between SEP IRA
                    // states does not lose answers while the new account is still a SEP IRA.
                    depositForm.sepIraAttestationSectionModel ?: SepIraAttestationSectionModel()
                } else {
                    null
                }
            )
                .revalidateAfterFormUpdate(
                    validator = this.depositFormValidator,
                    modelBuilder = this.afterFormValidationBuilder
                )
        } else {
            return depositForm
        }
    }

    /**
     * Amounts are rebuilt with no selected account, so the limits fall back to account-type-less
     * values or to no section. A null selector model stays null.
     */
    override fun buildStepOneFormModelAfterContributionsFailure(
        enrollmentData: GetEnrollmentData?,
        depositForm: StepOneDepositFormModel
    ): StepOneDepositFormModel {
        return depositForm.copy(
            accountSelectorModel = depositForm.accountSelectorModel?.withContributionsFailure(),
            depositContributionType = DepositContributionType.NONE_YET,
            amountSectionModel = buildAmountSection(
                currentAmountSectionModel = depositForm.amountSectionModel,
                enrollmentData = enrollmentData,
                selectedAccount = null
            ),
            contributionTypeSelectionSectionModel = null,

            sepIraAttestationSectionModel = null
        )
    }
}
