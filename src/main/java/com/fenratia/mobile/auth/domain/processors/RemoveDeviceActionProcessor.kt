/*
 * Action processor that turns each StartDeviceRemoval action into a StartDeviceRemoval result
 * carrying the same devices. Every other action type is dropped, so the result stream holds only
 * removal results.
 */
package com.fenratia.mobile.auth.domain.processors

import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class RemoveDeviceActionProcessor @Inject constructor() : ActionProcessor<AuthenticationService.Action, AuthenticationService.Result> {
    override fun apply(upstream: Observable<AuthenticationService.Action>): ObservableSource<AuthenticationService.Result> {
        return upstream.flatMap(::mapStartDeviceRemoval)

    }

    companion object {

        /**
         * Returning an empty Observable for other actions lets flatMap skip them without
         * completing or erroring the stream.
         */
        private fun mapStartDeviceRemoval(action: AuthenticationService.Action) = if (action is AuthenticationService.Action.StartDeviceRemoval)
            Observable.just(AuthenticationService.Result.StartDeviceRemoval(action.devices))
        else
            Observable.empty<AuthenticationService.Result>()
    }
}
