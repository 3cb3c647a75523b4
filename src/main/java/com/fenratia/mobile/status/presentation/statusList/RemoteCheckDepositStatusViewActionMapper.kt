/*
 * Turns the two list screen actions into one service fetch action, differing only in its boolean
 * argument.
 */
package com.fenratia.mobile.status.presentation.statusList

import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.status.domain.RemoteCheckDepositStatusService
import com.fenratia.mobile.status.presentation.statusList.RemoteCheckDepositStatusView.Action
import javax.inject.Inject

/**
 * [MarsV2.ViewActionMapper] for Check Deposit Status.
 * Maps user-facing actions to service-level actions.
 */
class RemoteCheckDepositStatusViewActionMapper @Inject constructor() :
    MarsV2.ViewActionMapper<Action, RemoteCheckDepositStatusService.Action> {

    /**
     * Exhaustive over the sealed Action type, so adding an action forces a new branch here.
     * Initial yields FetchCheckDepositStatus(request, false) and Refresh yields
     * FetchCheckDepositStatus(refresh, true); the request, possibly null, is passed through as is.
     */
    override fun map(
        viewAction: Action
    ): RemoteCheckDepositStatusService.Action =
        when (viewAction) {
            is Action.Initial -> RemoteCheckDepositStatusService.Action.FetchCheckDepositStatus(
                viewAction.request,
                false
            )
            is Action.Refresh -> RemoteCheckDepositStatusService.Action.FetchCheckDepositStatus(
                viewAction.refresh,
                true
            )
        }
}
