/*
 * Serves deposit status actions by passing each one to its processor and returning that
 * processor's Flow of results.
 */
package com.fenratia.mobile.status.domain

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class RemoteCheckDepositStatusServiceImpl @Inject constructor(
    private val fetchRemoteCheckDepositStatusAction: FetchRemoteCheckDepositStatusActionProcessor
) : RemoteCheckDepositStatusService {

    override fun serve(serviceAction: RemoteCheckDepositStatusService.Action): Flow<RemoteCheckDepositStatusService.Result> {
        // The when is exhaustive over the sealed Action class, so adding an Action subtype needs a
        // new branch here.
        return when (serviceAction) {
            is RemoteCheckDepositStatusService.Action.FetchCheckDepositStatus -> fetchRemoteCheckDepositStatusAction.process(serviceAction)
        }
    }
}
