/*
 * Maps each back-press action on the details screen straight to a BackPressInvoked result that
 * carries the action's doReload flag. No repository or scheduler is involved, so the result is
 * emitted synchronously, on the thread that delivered the action and in the same order.
 */
package com.fenratia.mobile.module.transfers.domain.status

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class OnDetailsBackPressActionProcessor @Inject constructor() : ActionProcessor<TransferDetailsService.Action.OnBackPress, TransferDetailsService.Result.BackPressInvoked> {

    override fun apply(upstream: Observable<TransferDetailsService.Action.OnBackPress>): ObservableSource<TransferDetailsService.Result.BackPressInvoked> {
        return upstream.flatMap {
            toBackPressResult(it)
        }
    }

    private fun toBackPressResult(it: TransferDetailsService.Action.OnBackPress)
    : ObservableSource<TransferDetailsService.Result.BackPressInvoked>
    {
        return Observable.just(TransferDetailsService.Result.BackPressInvoked(it.doReload))
    }
}
