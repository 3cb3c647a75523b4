/*
 * Turns device-management user actions into authentication service actions, runs them through the
 * service's state transformer, and folds each service result into a view state. The base class
 * runs that pipeline, while this class supplies the action mapping, the reducer, the service
 * transformer and the action filter. Results that need a one-off effect go through
 * sendEventRequest, and the state it returns becomes the new view state.
 */
package com.fenratia.mobile.auth.presentation

import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

open class AuthDeviceManagementViewModel @Inject constructor(
  private val service: AuthenticationService
) : AbstractActionStateEventViewModel<AuthDeviceManagementView.Action, AuthDeviceManagementView.Event, AuthDeviceManagementView.State, AuthenticationService.Action, AuthenticationService.Result>() {

  override val defaultViewState: AuthDeviceManagementView.State = AuthDeviceManagementView.State.Initialized

  /**
   * The when covers every subclass of the sealed Action, so a new view action without a branch
   * will not compile; no action maps to null here.
   */
  override fun mapServiceAction(action: AuthDeviceManagementView.Action): AuthenticationService.Action? {
    return when(action) {
      is AuthDeviceManagementView.Action.EnterEditMode -> AuthenticationService.Action.EditDevices
      is AuthDeviceManagementView.Action.ExitEditMode -> AuthenticationService.Action.ExitEditDevices
      is AuthDeviceManagementView.Action.Reset -> AuthenticationService.Action.Reset
      is AuthDeviceManagementView.Action.AwaitDialogResponse -> AuthenticationService.Action.AwaitDialogResponse
    }
  }

  /**
   * Each read of this property builds a new BiFunction.
   */
  override val reducer: BiFunction<AuthDeviceManagementView.State, AuthenticationService.Result, AuthDeviceManagementView.State>
    get() = BiFunction<AuthDeviceManagementView.State, AuthenticationService.Result, AuthDeviceManagementView.State> { v_state, result ->
      var viewState = v_state
      // Only four result types are handled. Any other result reaches the empty else branch and
      // keeps the previous state. ToAwaitDialogState maps to Loading(false), so the view sees
      // loading switched off while a dialog is pending.
      when (result) {
        is AuthenticationService.Result.Loading ->
          viewState = AuthDeviceManagementView.State.Loading(result.enabled)
        is AuthenticationService.Result.NetworkDownError ->
          viewState = sendEventRequest(AuthDeviceManagementView.Event.NetworkDownError, v_state)

        is AuthenticationService.Result.ToAwaitDialogState ->
          viewState = AuthDeviceManagementView.State.Loading(false)

        is AuthenticationService.Result.BoundDeviceNotFound -> {
          // Like NetworkDownError, this result raises an event instead of building a state, and
          // the reducer yields whatever sendEventRequest returns for the event and the prior
          // state.
          viewState = sendEventRequest(AuthDeviceManagementView.Event.LeaveActivity, v_state)
        }
        else -> {}
      }
      viewState
    }

  /**
   * Each read delegates to service.state(), so the transformer comes from the service and is not
   * cached here.
   */
  override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result>
    get() = service.state()

  /**
   * publish shares a single upstream subscription. Merging a list that holds only that shared
   * stream passes every action through unchanged, so nothing is filtered out.
   */
  override val viewActionFilter: ObservableTransformer<AuthDeviceManagementView.Action, AuthDeviceManagementView.Action> =
    ObservableTransformer { actions ->
      actions.publish {
        Observable.merge(
          listOf(
            it
          )
        )
      }
    }
}
