/*
 * Turns cancel, exit and user-change actions from the authentication action stream into repository
 * calls, and answers each with the repository's state stream as its results. For each matched
 * action, the side-effecting repository call runs inside flatMap before state() is fetched. So the
 * work is started before the returned stream is subscribed. Action types not matched here produce
 * an empty stream, which leaves them to the other processors. The two exit actions also call the
 * configured failure listeners once authentication is aborted.
 */
package com.fenratia.mobile.auth.domain.processors

import com.fenratia.mobile.auth.Auth
import com.fenratia.mobile.auth.AuthenticationComponent
import com.fenratia.mobile.auth.domain.repos.AuthenticationRepository
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

internal class CancellationEventProcessor @Inject constructor(
        private val component: AuthenticationComponent,
        private val repository: AuthenticationRepository
) : ActionProcessor<AuthenticationService.Action, AuthenticationService.Result> {
    override fun apply(upstream: Observable<AuthenticationService.Action>): ObservableSource<AuthenticationService.Result> {
        // flatMap merges the inner streams, so a state stream returned for an earlier action keeps
        // emitting alongside those of later actions.
        return upstream.flatMap {
            when (it) {
                is AuthenticationService.Action.CancelAuthenticator -> {
                    repository.cancelAuthenticator()
                    repository.state()
                }
                is AuthenticationService.Action.CancelEscapeOption -> {
                    repository.invokeCancelEscapeOption()
                    return@flatMap repository.state()
                }
                is AuthenticationService.Action.ChangeUser -> {
                    // A false remember-me toggle is published before the repository changes user.
                    Auth.publishRememberMeToggle(false)
                    repository.changeUser()
                    repository.state()
                }
                is AuthenticationService.Action.ResetAfterAccountLocked -> {
                    repository.abortAuthenticationAndReset()
                    repository.state()
                }
                is AuthenticationService.Action.ExitLogin -> {
                    repository.abortAuthentication()
                    // The login failure listener takes no arguments and runs only after
                    // abortAuthentication has been called.
                    component.config().authListeners.onFailure.invoke()
                    return@flatMap repository.state()
                }
                is AuthenticationService.Action.ExitAuthConfig -> {
                    repository.finishConfigurationSession()
                    repository.state()
                }
                is AuthenticationService.Action.ExitAuthVerify -> {
                    repository.abortAuthentication()
                    // Unlike ExitLogin, the verify failure listener receives the action's
                    // reasonCode unchanged.
                    component.config().authVerifyListeners.onFailure.invoke(it.reasonCode)
                    return@flatMap repository.state()
                }
                else -> Observable.empty()
            }
        }
    }
}
