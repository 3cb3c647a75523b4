/*
 * Handles configuration-session actions on the authentication action stream. Each matched action
 * calls the matching repository method and then returns the repository's state stream as its
 * results. Actions that carry an authenticator pass it to register, remove or change as is. Any
 * other action type maps to an empty stream, so this processor emits nothing for it.
 */
package com.fenratia.mobile.auth.domain.processors

import com.fenratia.mobile.auth.domain.repos.AuthenticationRepository
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

internal class ConfigurationSessionProcessor @Inject constructor(
        private val repository: AuthenticationRepository
) : ActionProcessor<AuthenticationService.Action, AuthenticationService.Result> {
    override fun apply(upstream: Observable<AuthenticationService.Action>): ObservableSource<AuthenticationService.Result> {
        // flatMap keeps each returned state stream subscribed, so results from several actions can
        // interleave.
        return upstream.flatMap {
            when (it) {
                is AuthenticationService.Action.Configuration -> {
                    repository.startConfigurationSession()
                    repository.state()
                }
                is AuthenticationService.Action.RegisterAuthenticator -> {
                    repository.registerAuthenticator(it.authenticator)
                    repository.state()
                }
                is AuthenticationService.Action.RemoveAuthenticator -> {
                    repository.removeAuthenticator(it.authenticator)
                    repository.state()
                }
                is AuthenticationService.Action.ChangeAuthenticator -> {
                    repository.changeAuthenticator(it.authenticator)
                    repository.state()
                }
                is AuthenticationService.Action.NetworkDownError -> {
                    // A network-down error is shown through the repository here rather than
                    // emitted directly as a Result.
                    repository.showNetworkDownError()
                    repository.state()
                }
                else -> Observable.empty()
            }
        }
    }
}
