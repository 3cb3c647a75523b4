/*
 * Turns each GetNewsData action into a stream of results: Loading first, then RetrievedNewsData or
 * Failure for the fetched data. Fetching runs on the io scheduler, and results arrive on the ui
 * scheduler from the injected component.
 */
package com.fenratia.mobile.module.cobrowse.domain

import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.module.cobrowse.GlanceComponent
import com.fenratia.mobile.module.cobrowse.data.model.NewsDataResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class GetNewsDataActionProcessor @Inject constructor(val component: GlanceComponent
) : ActionProcessor<GlanceService.Action.GetNewsData, GlanceService.Result> {

    private fun processGetNewsData(action: GlanceService.Action.GetNewsData): Observable<GlanceService.Result> {
        // onErrorReturn sits after map, so a stream error or an exception thrown while mapping
        // ends this stream with one Failure instead of an error. Loading is prepended after
        // observeOn, so it is emitted on the subscribing thread.
        return component.provideRepository().getNewsData(action.request)
            .map { networkResult -> toResult(networkResult) }
            .onErrorReturn { error -> GlanceService.Result.Failure(error = error) }
            .subscribeOn(component.scheduler().io())
            .observeOn(component.scheduler().ui())
            .startWith(GlanceService.Result.Loading(enabled = true))
    }

    private fun toResult(networkResult: NetworkResult<*>): GlanceService.Result {

        return when (networkResult) {
            is NetworkResult.Data -> {
                GlanceService.Result.RetrievedNewsData(
                    component.provideModelBuilder().buildNewsModel(networkResult.result as NewsDataResponse)
                )
            }
            is NetworkResult.Error -> {
                GlanceService.Result.Failure(
                    component.provideModelBuilder().buildNetworkError(networkResult.error)
                )
            }
        }
    }

    override fun apply(upstream: Observable<GlanceService.Action.GetNewsData>): ObservableSource<GlanceService.Result> {
        // flatMap subscribes to each action's stream on its own, so results from overlapping
        // requests can interleave.
        return upstream.flatMap { data -> processGetNewsData(data) }
    }
}
