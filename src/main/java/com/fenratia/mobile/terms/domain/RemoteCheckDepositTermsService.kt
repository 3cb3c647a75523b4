/*
 * Defines the terms service's actions and results, along with the models a successful reply is
 * converted into. A continue action carries the acceptance request. The results are Loading,
 * Success with the status model, or Failure with the throwable.
 */
package com.fenratia.mobile.terms.domain

import com.fenratia.mobile.commoninterface.domain.Service
import com.fenratia.mobile.terms.data.RdcAcceptTermsAndConditionsRequest
import com.fenratia.mobile.terms.data.TermsDataModel

interface RemoteCheckDepositTermsService : Service<RemoteCheckDepositTermsService.Action, RemoteCheckDepositTermsService.Result> {
    data class ErrorModel(val code: String, val message: String)
    data class RemoteCheckDepositStatusModel(val error: List<ErrorModel>?, val depositStatusData: TermsDataModel)

    sealed class Action {
        data class OnRemoteCheckDepositContinue(val request: RdcAcceptTermsAndConditionsRequest) : Action()
    }

    sealed class Result {
        data class Loading(val enabled: Boolean): Result()
        data class Success(val reply: RemoteCheckDepositStatusModel) : Result()
        data class Failure(val error: Throwable) : Result()
    }
}
