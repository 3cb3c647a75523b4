/*
 * Maps the three anonymous-policy actions onto repository calls and answers each with the
 * repository's state stream; any other action produces nothing. Each branch starts the repository
 * work first and then returns state(), so the outcome of that work arrives through the state
 * observable, not as a return value of the call.
 */
package com.fenratia.mobile.auth.domain.processors

import com.fenratia.mobile.auth.domain.repos.AuthenticationRepository
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class InvokePolicyActionProcessor @Inject constructor(private val repository: AuthenticationRepository): ActionProcessor<AuthenticationService.Action, AuthenticationService.Result> {

    override fun apply(upstream: Observable<AuthenticationService.Action>): ObservableSource<AuthenticationService.Result> {
        // Every matching action adds another state() stream to the flatMap output, and earlier
        // ones stay subscribed until they complete.
        return upstream.flatMap { event ->
            when (event) {
                is AuthenticationService.Action.AnonymousPolicy -> {
                    repository.startAuthenticationForUser(event.userId, event.rememberMe, event.policy, event.additionalData)
                    repository.state()
                }
                is AuthenticationService.Action.AnonymousPolicyExternalAccessToken -> {
                    repository.invokeAnonymousService(event.policy, event.additionalData)
                    repository.state()
                }
                is AuthenticationService.Action.AnonymousPolicyExtraVariable -> {
                    repository.startAuthenticationWithExtraVariables(event.rememberMe, event.policy, event.additionalData, event.username)
                    repository.state()
                }
                else -> Observable.empty()
            }
        }
    }

}
