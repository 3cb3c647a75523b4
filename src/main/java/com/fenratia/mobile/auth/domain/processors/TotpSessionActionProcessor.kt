/*
 * Maps authentication actions to results: a ViewTotp action starts a TOTP session for its user and
 * relays the repository state stream, while any other action emits nothing.
 */
package com.fenratia.mobile.auth.domain.processors

import com.fenratia.mobile.auth.domain.repos.AuthenticationRepository
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class TotpSessionActionProcessor @Inject constructor(
  private val repository: AuthenticationRepository
) : ActionProcessor<AuthenticationService.Action, AuthenticationService.Result> {

  override fun apply(upstream: Observable<AuthenticationService.Action>): ObservableSource<AuthenticationService.Result> {
    // With flatMap, earlier state streams stay subscribed, so each ViewTotp adds another one
    // merged into the output.
    return upstream.flatMap { action ->
      when (action) {
        is AuthenticationService.Action.ViewTotp -> {
          repository.startTotpSession(action.userId)
          repository.state()
        }
        else -> Observable.empty<AuthenticationService.Result>()
      }
    }
  }
}
