/*
 * Translates each view action into the service action of the same name, copying its fields across
 * unchanged. The mapper holds no state and has no dependencies, so one instance can map any number
 * of actions. Every value the service needs, such as the selected region or the deposit slip
 * metadata, must already be carried on the view action.
 */
package com.fenratia.mobile.mail.presentation

import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.mail.domain.RdcMailService
import javax.inject.Inject

class RdcMailViewActionMapper
    @Inject
    constructor() : MarsV2.ViewActionMapper<RdcMailView.Action, RdcMailService.Action> {
        // The when is an expression with no else branch, so every view action must have a mapping;
        // a new action will not compile until it is added here.
        override fun map(viewAction: RdcMailView.Action): RdcMailService.Action =
            when (viewAction) {
                is RdcMailView.Action.FetchMailData -> RdcMailService.Action.FetchMailData
                is RdcMailView.Action.UpdateAccountSelectorState -> {
                    RdcMailService.Action.UpdateAccountSelectorState(viewAction.showAccountSelector)
                }
                is RdcMailView.Action.SelectAccount ->
                    RdcMailService.Action.SelectAccount(
                        accountId = viewAction.accountId,
                        enrollmentData = viewAction.enrollmentData,
                        selectedCheckType = viewAction.selectedCheckType,
                        selectedRegion = viewAction.selectedRegion,
                        depositSlipsMetadata = viewAction.depositSlipsMetadata,
                    )
                is RdcMailView.Action.SelectCheckType ->
                    RdcMailService.Action.SelectCheckType(
                        checkType = viewAction.checkType,
                        selectedAccountType = viewAction.selectedAccountType,
                    )
                is RdcMailView.Action.SelectRegion ->
                    RdcMailService.Action.SelectRegion(
                        region = viewAction.region,
                        selectedAccountType = viewAction.selectedAccountType,
                        depositSlipsMetadata = viewAction.depositSlipsMetadata,
                    )
                is RdcMailView.Action.NavigateToDepositSlip ->
                    RdcMailService.Action.NavigateToDepositSlip(
                        url = viewAction.url,
                    )
            }
    }
