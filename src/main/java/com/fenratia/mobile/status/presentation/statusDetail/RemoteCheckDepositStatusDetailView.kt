/*
 * Defines what passes between the remote check deposit status screen and its view model: the
 * screen sends Action values to load, refresh or log analytics, and renders State values for
 * loading, a fetched status model, or failure.
 */
package com.fenratia.mobile.status.presentation.statusDetail

import com.fenratia.mobile.commoninterface.AnalyticEvent
import com.fenratia.mobile.commoninterface.presentation.ActionView
import com.fenratia.mobile.status.data.RemoteCheckDepositItemStatusRequest
import com.fenratia.mobile.status.domain.model.RemoteCheckDepositItemStatusModel

interface RemoteCheckDepositStatusDetailView :
        ActionView<RemoteCheckDepositStatusDetailView.Action, RemoteCheckDepositStatusDetailView.State> {

    sealed class State {
        data class Success(val reply: RemoteCheckDepositItemStatusModel) : State()
        /**
         * The view model starts in Loading(false) and moves to Loading(true) each time the service
         * reports loading.
         */
        data class Loading(val isLoading: Boolean) : State()
        object Failure : State()
    }

    sealed class Action {
        /**
         * Only the first Initial is let through by the view model's action filter.
         */
        data class Initial(val request: RemoteCheckDepositItemStatusRequest) : Action()
        /**
         * Refresh is never filtered out, so each one triggers a new fetch with its request.
         */
        data class Refresh(val request: RemoteCheckDepositItemStatusRequest) : Action()
        data class SendAnalytics(val analyticsEvent: AnalyticEvent) : Action()
    }
}
