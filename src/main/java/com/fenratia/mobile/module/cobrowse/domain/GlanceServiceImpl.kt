/*
 * Turns a stream of glance actions into results by sending each action type to its processor and
 * merging what the processors emit into one stream.
 */
package com.fenratia.mobile.module.cobrowse.domain

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import javax.inject.Inject

class GlanceServiceImpl @Inject constructor(
    private val getNewsDataAction: GetNewsDataActionProcessor
) : GlanceService {
    override fun state(): ObservableTransformer<GlanceService.Action, GlanceService.Result> {
        // publish gives every ofType branch one shared subscription to the actions, so adding a
        // branch does not subscribe to the upstream again.
        return ObservableTransformer { actions ->
            actions.publish { action ->
                processActions(action)
            }
        }
    }
    private fun processActions(sharedAction:Observable<GlanceService.Action>): ObservableSource<GlanceService.Result> = Observable.mergeArray(
        sharedAction.ofType(GlanceService.Action.GetNewsData::class.java).compose(getNewsDataAction)
    )
}
