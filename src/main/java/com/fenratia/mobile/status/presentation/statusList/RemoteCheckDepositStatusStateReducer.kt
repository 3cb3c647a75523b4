/*
 * Folds each service result into the next list screen state: loading, fetched groups, or failure.
 * Only a Loading result looks at the previous state; the other two results replace it outright,
 * and the side-effect callback is never invoked.
 */
package com.fenratia.mobile.status.presentation.statusList

import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.status.domain.RemoteCheckDepositStatusService
import com.fenratia.mobile.status.presentation.statusList.RemoteCheckDepositStatusView.State
import javax.inject.Inject

class RemoteCheckDepositStatusStateReducer @Inject constructor() :
    MarsV2.StateReducer<State, RemoteCheckDepositStatusService.Result, RemoteCheckDepositStatusView.Action> {

    override fun reduce(
        previous: State,
        serviceResult: RemoteCheckDepositStatusService.Result,
        sideEffect: (RemoteCheckDepositStatusView.Action) -> Unit
    ): State {
        return when (serviceResult) {
            is RemoteCheckDepositStatusService.Result.Loading -> {
                // Keeps already shown groups on screen during a reload, e.g. Success(groups,
                // false) becomes Success(groups, true), instead of falling back to a blank loader.
                if (previous is State.Success) {
                    previous.copy(isRefreshing = true)
                } else {
                    State.Loading(true)
                }
            }

            is RemoteCheckDepositStatusService.Result.DepositStatusData -> {
                State.Success(serviceResult.statusGroups, false)
            }

            is RemoteCheckDepositStatusService.Result.Failure -> {
                // Carries no data, so any groups shown before are dropped.
                State.Failure
            }
        }
    }
}
