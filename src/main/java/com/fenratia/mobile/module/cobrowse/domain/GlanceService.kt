/*
 * Defines the glance service's contract: the actions it accepts, the results it emits and the
 * models those results carry.
 */
package com.fenratia.mobile.module.cobrowse.domain

import com.fenratia.mobile.commoninterface.domain.Service
import com.fenratia.mobile.module.cobrowse.data.model.LocalDataRequest
import com.fenratia.mobile.module.cobrowse.data.model.NewsDataResponse

interface GlanceService : Service<GlanceService.Action, GlanceService.Result> {

    sealed class Action {
        data class GetNewsData(val request: LocalDataRequest) : Action()
    }

    /**
     * As GetNewsDataActionProcessor emits them: Loading(true) first, then a Failure or
     * RetrievedNewsData for each repository emission.
     */
    sealed class Result {
        data class Loading(val enabled: Boolean) : Result()
        data class Failure(val error: Throwable) : Result()
        data class RetrievedNewsData(val response: NewsDataModel) : Result()
    }

    data class GlanceServiceError(
        val code: String?,
        val message: String?
    )

    data class SessionTimeOutError(val code: String?, val message: String?)

    data class NewsDataModel(
        val error: GlanceServiceError,
        val newsData: NewsDataResponse?
    )
}
