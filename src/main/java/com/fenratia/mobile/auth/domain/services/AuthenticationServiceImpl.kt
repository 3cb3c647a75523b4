/*
 * Turns a stream of authentication actions into one stream of results by giving the same actions
 * to ten processors and merging what they emit with the repository's own state. Two Auth signals
 * are also wired to repository updates in the init block. Those subscriptions start when the
 * object is constructed, not when state() is subscribed.
 */
package com.fenratia.mobile.auth.domain.services

import android.annotation.SuppressLint

import com.fenratia.mobile.auth.Auth
import com.fenratia.mobile.auth.domain.processors.CancellationEventProcessor
import com.fenratia.mobile.auth.domain.processors.ConfigurationSessionProcessor
import com.fenratia.mobile.auth.domain.processors.GetUUIDActionProcessor
import com.fenratia.mobile.auth.domain.processors.InitializeActionProcessor
import com.fenratia.mobile.auth.domain.processors.InvokePolicyActionProcessor
import com.fenratia.mobile.auth.domain.processors.LogoutActionProcessor
import com.fenratia.mobile.auth.domain.processors.RememberedUserActionProcessor
import com.fenratia.mobile.auth.domain.processors.SelectUserActionProcessor
import com.fenratia.mobile.auth.domain.processors.TotpSessionActionProcessor
import com.fenratia.mobile.auth.domain.processors.TransmitUIActionProcessor
import com.fenratia.mobile.auth.domain.repos.AuthenticationRepository

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

import javax.inject.Inject

/**
 * The Disposables returned by the two subscribe calls in init are not kept, and this annotation
 * stops lint from flagging that.
 */
@SuppressLint("CheckResult")
class AuthenticationServiceImpl @Inject internal constructor(
    private val initializeProcessor: InitializeActionProcessor,
    private val rememberedProcessor: RememberedUserActionProcessor,
    private val selectedUserProcessor: SelectUserActionProcessor,
    private val configActionProcessor: ConfigurationSessionProcessor,
    private val logoutActionProcessor: LogoutActionProcessor,
    private val totpSessionActionProcessor: TotpSessionActionProcessor,
    private val invokePolicyActionProcessor: InvokePolicyActionProcessor,
    private val cancellationEventProcessor: CancellationEventProcessor,
    private val deviceManagementUnrememberedProcessor: GetUUIDActionProcessor,
    private val uiAction: TransmitUIActionProcessor,
    override val repository: AuthenticationRepository
) : AuthenticationService {

  /**
   * The repository is a constructor property, so it is already assigned when these subscriptions
   * run.
   */
  init {
    // Each banner emission only triggers a refresh of the failure message, and the emitted value
    // is ignored.
    Auth.loginErrorBannerMessage.subscribe { repository.updateLoginFailureMessage() }
    // The emitted login type is passed straight to the repository to switch the login UI.
    Auth.loginTypeChangeSignal.subscribe { repository.swapLoginUI(it) }
  }

  /**
   * Shares the incoming actions among all processors and merges their results with the
   * repository's state.
   */
  override fun state(): ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result> {
    // publish multicasts the actions, so every processor sees the same actions through one
    // upstream subscription. It connects only after all the composes are wired, so no processor
    // misses early actions. repository.state() is not fed actions; its emissions simply join the
    // output. mergeArray interleaves results in arrival order.
    return ObservableTransformer { actions ->
      actions.publish { shared ->
        Observable.mergeArray(
            shared.compose(this.uiAction),
            shared.compose(this.initializeProcessor),
            shared.compose(this.rememberedProcessor),
            shared.compose(this.deviceManagementUnrememberedProcessor),
            shared.compose(this.selectedUserProcessor),
            shared.compose(this.configActionProcessor),
            shared.compose(this.logoutActionProcessor),
            shared.compose(this.totpSessionActionProcessor),
            shared.compose(this.invokePolicyActionProcessor),
            shared.compose(this.cancellationEventProcessor),
            repository.state()
        )
      }
    }
  }
}
