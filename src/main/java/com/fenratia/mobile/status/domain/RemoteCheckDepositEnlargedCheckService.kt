/*
 * Declares the enlarged-check service's contract: one fetch action carrying a request and a retry
 * flag, and three results (Loading, the fetched model, or a Failure wrapping the Throwable).
 */
package com.fenratia.mobile.status.domain

import com.fenratia.mobile.commoninterface.domain.Service
import com.fenratia.mobile.status.data.RemoteCheckDepositEnlargedCheckRequest
import com.fenratia.mobile.status.domain.model.RemoteCheckDepositEnlargedCheckModel

interface RemoteCheckDepositEnlargedCheckService :
    Service<RemoteCheckDepositEnlargedCheckService.Action, RemoteCheckDepositEnlargedCheckService.Result> {

    sealed class Action {
        data class FetchEnlargedCheck(val request: RemoteCheckDepositEnlargedCheckRequest,
                                      val isRetry: Boolean = false) : Action() {
            override fun toString(): String = "FetchEnlargedCheck(request=$request, isRetry=$isRetry)"
        }
    }

    sealed class Result {
        data class EnlargedCheckFetched(val reply: RemoteCheckDepositEnlargedCheckModel) : Result()
        data class Failure(val error: Throwable): Result()
        /**
         * Loading is a singleton and carries no data, so it compares equal everywhere.
         */
        object Loading: Result()
    }
}
