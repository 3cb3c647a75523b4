/*
 * Handles only Reset: it resets the current session in the repository, then returns the
 * repository's state stream, which reports the outcome of the reset; every other action yields an
 * empty observable.
 */
package com.fenratia.mobile.auth.domain.processors

import com.fenratia.mobile.auth.domain.repos.AuthenticationRepository
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class LogoutActionProcessor @Inject constructor(private val repository: AuthenticationRepository): ActionProcessor<AuthenticationService.Action, AuthenticationService.Result> {
    override fun apply(upstream: Observable<AuthenticationService.Action>): ObservableSource<AuthenticationService.Result> {
        return upstream.flatMap {
            when (it) {
                is AuthenticationService.Action.Reset -> {
                    repository.resetCurrentSession()
                    repository.state()
                }
                else -> Observable.empty()
            }
        }
    }

}
