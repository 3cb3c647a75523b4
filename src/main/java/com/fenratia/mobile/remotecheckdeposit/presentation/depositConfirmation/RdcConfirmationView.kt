/*
 * Defines the confirmation screen's contract: states it renders, actions it sends, and one-shot
 * navigation events; actions are mapped to service actions and service results are reduced back
 * into states or events.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositConfirmation

import com.fenratia.mobile.commoninterface.AnalyticEvent
import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.remotecheckdeposit.domain.model.RdcReviewDepositUIModel

interface RdcConfirmationView {
    sealed interface State : MarsV2.ViewState {
        /**
         * The view model's starting state until a ConfirmationData result replaces it with Loaded.
         */
        object Loading : State

        data class Loaded(
            val reviewDepositUIModel: RdcReviewDepositUIModel,
        ) : State
    }

    sealed interface Action : MarsV2.ViewAction {

        object DepositAnotherCheck : Action

        /**
         * The nullable number is passed unchanged to the service action.
         */
        data class LoadConfirmationData(
            val confirmationNumber: String?,
        ) : Action

        object ViewDepositStatus : Action

        data class SendAnalytics(
            val analyticsEvent: AnalyticEvent,
        ) : Action
    }

    /**
     * The reducer emits these while leaving the previous state as it was.
     */
    sealed interface Event : MarsV2.SideEffect {

        object RestartDepositFlow : Event

        object NavigateToDepositStatus : Event
    }
}
