/*
 * Declares the actions and results of a Flow-based service, built on the MarsV2 contracts, that
 * fetches grouped deposit statuses.
 */
package com.fenratia.mobile.status.domain

import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.status.data.RemoteCheckDepositStatusRequest
import com.fenratia.mobile.status.domain.model.DepositStatusGroupModel

interface RemoteCheckDepositStatusService : MarsV2.Service<RemoteCheckDepositStatusService.Action, RemoteCheckDepositStatusService.Result> {

    sealed class Action : MarsV2.ServiceAction {
        /**
         * Carries a nullable request and a refresh flag, and the whole action is handed to the
         * fetch processor.
         */
        data class FetchCheckDepositStatus(val request: RemoteCheckDepositStatusRequest?, val refresh: Boolean) : Action()
    }

    sealed class Result : MarsV2.ServiceResult {
        data class DepositStatusData(val statusGroups: List<DepositStatusGroupModel>) : Result()
        object Loading : Result()
        data class Failure(val error: Throwable) : Result()
    }
}
