/*
 * Turns any action into a single Failure result wrapping a framework error, so an action that is
 * not handled elsewhere still produces a result.
 */
package com.fenratia.mobile.enrollment.domain

import com.fenratia.mobile.commoninterface.ServiceError

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

object FailureFallback : Function<RemoteCheckDepositApplicationService.Action, ObservableSource<out RemoteCheckDepositApplicationService.Result.Failure>> {
    override fun apply(w: RemoteCheckDepositApplicationService.Action): ObservableSource<RemoteCheckDepositApplicationService.Result.Failure> {
        // Emits exactly one Failure, then completes.
        return Observable.just(RemoteCheckDepositApplicationService.Result.Failure(ServiceError.Framework(Exception("We we're unable to process your request at this time."))))
    }
}
