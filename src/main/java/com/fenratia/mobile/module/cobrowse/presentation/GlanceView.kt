/*
 * Defines the action and state types the glance view passes through ActionView: one news-data
 * request action, and states for loading, failure and a news-data result.
 */
package com.fenratia.mobile.module.cobrowse.presentation

import com.fenratia.mobile.commoninterface.presentation.ActionView
import com.fenratia.mobile.module.cobrowse.data.model.LocalDataRequest
import com.fenratia.mobile.module.cobrowse.domain.GlanceService

interface GlanceView : ActionView<GlanceView.Action, GlanceView.State> {
    sealed class Action {
        data class GetNewsData(val request: LocalDataRequest) : Action()
    }

    sealed class State {
        data class Loading(val isLoading:Boolean) : State()
        data class Failure(val error: Throwable) : State()
        data class GetNewsDataSuccess(val response: GlanceService.NewsDataModel) : State()
    }
}
