/*
 * Backs the screen that shows a captured check image and lets the user retake it or accept it. The
 * three view actions map one-to-one onto service actions, and service.state() turns those actions
 * into Results. reduce converts each Result into either a replacement State or an event attached
 * to the current state. A fetch yields ViewCheckFetched, a retake restarts capture for the same
 * side, and accepting either starts capture of the back image or returns to step one. The screen
 * starts in a Loading state that shows its spinner.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.viewmodel

import androidx.annotation.RestrictTo
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import com.fenratia.mobile.imageCapture.data.ImageCaptureType
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositViewCheckService
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.RemoteCheckDepositViewCheckView.Action
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.RemoteCheckDepositViewCheckView.Event
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.RemoteCheckDepositViewCheckView.State
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class RemoteCheckDepositViewCheckViewModel @Inject constructor(
    private val service: RemoteCheckDepositViewCheckService
) : AbstractActionStateEventViewModel<Action, Event, State, RemoteCheckDepositViewCheckService.Action, RemoteCheckDepositViewCheckService.Result>() {


    /**
     * The getter builds a new Loading with the spinner shown on every access.
     */
    override val defaultViewState: State
        get() = State.Loading(isLoading = true)

    override fun mapServiceAction(action: Action): RemoteCheckDepositViewCheckService.Action {
        return when (action) {
            is Action.FetchViewCheck ->
                RemoteCheckDepositViewCheckService.Action.FetchViewCheck(
                    action.request,
                )

            is Action.TapRetakeButton ->
                RemoteCheckDepositViewCheckService.Action.TapRetakeButton(
                    action.imageCaptureType
                )

            // TapUseButton carries no data and is matched by equality rather than a type check;
            // the when has no else branch, so every Action must appear here.
            Action.TapUseButton ->
                RemoteCheckDepositViewCheckService.Action.TapUseButton

        }
    }

    /**
     * The getter builds a new BiFunction on each access, and it passes this view model into reduce
     * so reduce can raise events.
     */
    override val reducer: BiFunction<State, RemoteCheckDepositViewCheckService.Result, State>
        get() = BiFunction {
            state, result ->
            reduce(this, state, result)
        }

    override val serviceState: ObservableTransformer<RemoteCheckDepositViewCheckService.Action, RemoteCheckDepositViewCheckService.Result>
        get() = service.state()


    /**
     * For unit testing only. Exposes mapServiceAction to tests.
     */
    @RestrictTo(RestrictTo.Scope.TESTS)
    fun testViewCheckViewModelMapping(
        action: Action
    ): RemoteCheckDepositViewCheckService.Action {

        return mapServiceAction(action)

    }


    companion object {

        /**
         * The when is returned directly with no else branch, so every Result subtype needs a
         * branch; the event branches return whatever state sendEventRequest produces.
         */
        fun reduce(
            model: RemoteCheckDepositViewCheckViewModel,
            state: State,
            result: RemoteCheckDepositViewCheckService.Result
        ): State {

            return when(result) {
                is RemoteCheckDepositViewCheckService.Result.Loading -> {
                    // Loading and ViewCheckFetched discard the previous state entirely rather than
                    // copying from it.
                    State.Loading(
                       isLoading = true
                    )
                }

                is RemoteCheckDepositViewCheckService.Result.ViewCheckFetched -> {
                    State.ViewCheckFetched(
                        reply = result.reply
                    )
                }

                is RemoteCheckDepositViewCheckService.Result.RetakeButtonTapped -> {
                    // Capture restarts for the same side the Result names, so retaking the front
                    // image reopens capture for the front.
                    model.sendEventRequest(
                        Event.StartMiSnapWorkflow(
                            imageCaptureType = result.imageCaptureType
                        ),
                        state
                    )
                }

                is RemoteCheckDepositViewCheckService.Result.UseButtonTapped -> {
                    // The flag from the service picks the next step: true starts capture of the
                    // back image, as after accepting a front image, while false sends the user
                    // back to step one with the current state.
                    if (result.takeBackImage) {
                        model.sendEventRequest(
                            Event.StartMiSnapWorkflow(
                                imageCaptureType = ImageCaptureType.BACK
                            ),
                            state
                        )
                    } else {
                        model.sendEventRequest(
                            Event.NavigateToStepOne,
                            state
                        )
                    }
                }

            }

        }
    }
}
