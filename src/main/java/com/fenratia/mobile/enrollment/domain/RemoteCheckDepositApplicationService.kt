/*
 * Declares the enrollment service contract. Actions carrying an enrollment request come in, and
 * results go out describing loading, success with a status model, or failure with a throwable.
 */
package com.fenratia.mobile.enrollment.domain

import com.fenratia.mobile.commoninterface.domain.Service
import com.fenratia.mobile.enrollment.data.RdcEnrollApplicationRequest
import com.fenratia.mobile.enrollment.data.RemoteCheckDepositStatusModel

interface RemoteCheckDepositApplicationService : Service<RemoteCheckDepositApplicationService.Action,
        RemoteCheckDepositApplicationService.Result> {
    sealed class Action {
        data class OnRemoteCheckDepositContinue(val request: RdcEnrollApplicationRequest) : Action()
    }
    sealed class Result {
        data class Failure(val error: Throwable) : Result()
        /**
         * The processor emits Loading only with true.
         */
        data class Loading(val enabled: Boolean) : Result()
        data class Success(val reply: RemoteCheckDepositStatusModel) : Result()
    }
}
