/*
 * Handles choosing an account on the mail tab by rebuilding the account selector model, deriving
 * the account type from it, and emitting one AccountSelected result whose endorsement, mailing
 * address and deposit slip sections all follow that type. After emitting, it records the chosen
 * account in a shared state flow tagged with the mail tab.
 */
package com.fenratia.mobile.mail.domain

import com.fenratia.mobile.RDCViewPagerFragment
import com.fenratia.mobile.accountselector.domain.RDCAccountSelectorModelBuilder
import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.mail.domain.RdcMailService.Action
import com.fenratia.mobile.mail.domain.RdcMailService.Result
import com.fenratia.mobile.mail.domain.modelbuilder.RdcMailModelBuilder
import com.fenratia.mobile.module.remotecheckdeposit.dependency.SelectedAccount
import com.fenratia.mobile.remotecheckdeposit.data.AccountType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

class SelectMailAccountActionProcessor @Inject constructor(
    private val accountSelectorModelBuilder: RDCAccountSelectorModelBuilder,
    private val mailModelBuilder: RdcMailModelBuilder,
    private val selectedAccountStateFlow: MutableStateFlow<SelectedAccount?>
) : MarsV2.ActionProcessor<Action.SelectAccount, Result.AccountSelected> {
    override fun process(serviceAction: Action.SelectAccount): Flow<Result.AccountSelected> {
        return flow {
            val accountSelectorModel = accountSelectorModelBuilder.buildRdcAccountSelectorModel(
                enrollmentData = serviceAction.enrollmentData,
                selectedAccountId = serviceAction.accountId
            )
            // Fall back to a brokerage account when no account is selected
            val accountType = accountSelectorModel.selectedAccount?.accountType ?: AccountType.BROKERAGE
            // All three section builders take the same derived accountType, so the sections stay
            // consistent with each other even when the brokerage fallback applies.
            emit(
                Result.AccountSelected(
                    accountSelectorModel = accountSelectorModel,
                    checkEndorsementInstructions = mailModelBuilder.buildEndorsementInstructions(
                        checkType = serviceAction.selectedCheckType,
                        accountType = accountType
                    ),
                    mailingAddressesSectionModel = mailModelBuilder.buildMailingAddressesSectionModel(
                        region = serviceAction.selectedRegion,
                        accountType = accountType
                    ),
                    printDepositSlipSectionModel = mailModelBuilder.buildPrintDepositSlipSectionModel(
                        region = serviceAction.selectedRegion,
                        accountType = accountType,
                        depositSlipsMetadata = serviceAction.depositSlipsMetadata
                    )

                )
            )
            // This write runs only after emit returns, once the collector has handled the result,
            // so if collection is cancelled during emit the shared selection is not updated. It
            // stores the raw accountId from the action even when the account type fell back to
            // brokerage.
            selectedAccountStateFlow.value = SelectedAccount(serviceAction.accountId, RDCViewPagerFragment.Tab.MAIL)
        }
    }
}
