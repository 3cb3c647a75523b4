/*
 * Assembles the read-only review screen model for a check deposit from the step-one form, the
 * amount, both check images and an optional confirmation number. The configuration decides whether
 * a deposit-to account line is built and whether the contribution row shows a year or a type
 * description. Text comes from the injected Resources, and the confirmation number also gets a
 * spoken form for accessibility.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder

import com.fenratia.mobile.common_text_extensions.format
import com.fenratia.mobile.commoninterface.data.Resources
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.domain.AccountUtils
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration
import com.fenratia.mobile.remotecheckdeposit.domain.TalkBackUtils
import com.fenratia.mobile.remotecheckdeposit.domain.model.RdcContributionTypeDetails
import com.fenratia.mobile.remotecheckdeposit.domain.model.RdcReviewDepositAccountDetails
import com.fenratia.mobile.remotecheckdeposit.domain.model.RdcReviewDepositUIModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneDepositFormModel
import java.math.BigDecimal
import javax.inject.Inject

class RdcReviewDepositModelBuilderImpl @Inject constructor(
    private val resources: Resources,
    private val configuration: RemoteCheckDepositConfiguration,
) : RdcReviewDepositModelBuilder {
    override fun buildReviewDepositUiModel(
        depositForm: StepOneDepositFormModel,
        depositAmount: BigDecimal,
        frontCheckImage: ByteArray,
        backCheckImage: ByteArray,
        confirmationNumber: String?
    ): RdcReviewDepositUIModel {
        val displayAccountValueSections = configuration.displayAccountValueSections
        // The account line is built only when displayAccountValueSections is false; when it is
        // true, accountDetails is always null. It is also null when there is no account selector
        // or no selected account.
        val depositToAccountDetails = if (displayAccountValueSections.not()) {
            depositForm.accountSelectorModel?.selectedAccount?.let {
                // The visible text is the account name, one space, then the masked id from
                // AccountUtils. The content description is built separately from id, name and
                // type, so screen readers do not get the masked characters.
                RdcReviewDepositAccountDetails(
                    accountNameAndId = it.accountName.plus(" ")
                        .plus(AccountUtils.maskedAccountId(it.accountId)),
                    accountNameAndIdContentDescription = AccountUtils.accountContentDescription(
                        accountId = it.accountId,
                        accountName = it.accountName,
                        accountType = it.accountType,
                        resources = resources,
                    )
                )
            }
        } else {
            null
        }
        val depositAmountFormattedString = depositAmount.format()
        // The contribution row is null unless the form has a contribution section with a selected
        // contribution. With onlyAllowIraYearContributions, the year label pairs with
        // contributionYear; otherwise the type title pairs with contributionDescription. A missing
        // year or description becomes an empty string, not a missing row.
        val contributionTypeDetails = depositForm.contributionTypeSelectionSectionModel?.selectedContribution?.let {
            if (configuration.onlyAllowIraYearContributions) {
                RdcContributionTypeDetails(
                    contributionTypeLabel = resources.getString(R.string.rdc_contribution_year_label),
                    contributionType = it.contributionYear ?: "",
                )
            } else {
                RdcContributionTypeDetails(
                    contributionTypeLabel = resources.getString(R.string.rdc_contribution_type_title),
                    contributionType = it.contributionDescription ?: ""
                )
            }
        }
        // The nullable confirmation number is passed straight to TalkBackUtils along with
        // resources. The raw value is still kept for display below.
        val confirmationNumberContentDescription = TalkBackUtils.formatNumberForAccessibility(confirmationNumber, resources)
        val sipAccount = depositForm.isSIPAccount

        return RdcReviewDepositUIModel(
            accountDetails = depositToAccountDetails,
            depositAmountToReview = depositAmountFormattedString,
            contributionTypeDetails = contributionTypeDetails,
            frontCheckImageToReview = frontCheckImage,
            backCheckImageToReview = backCheckImage,
            confirmationNumber = confirmationNumber,
            confirmationNumberContentDescription = confirmationNumberContentDescription,
            isSIPAccount = sipAccount,
        )
    }
}
