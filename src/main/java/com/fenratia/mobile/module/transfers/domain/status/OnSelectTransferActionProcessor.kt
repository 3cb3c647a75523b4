/*
 * Forwards each transfer selection on the status screen as a SelectedTransfer result that holds
 * the same transferData. It does no network work and switches no thread: Observable.just emits at
 * once on the delivering thread, so flatMap here keeps the selections in order.
 */
package com.fenratia.mobile.module.transfers.domain.status

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class OnSelectTransferActionProcessor @Inject constructor() : ActionProcessor<TransfersStatusService.Action.OnSelectTransfer, TransfersStatusService.Result.SelectedTransfer> {

    override fun apply(upstream: Observable<TransfersStatusService.Action.OnSelectTransfer>): ObservableSource<TransfersStatusService.Result.SelectedTransfer> {
        return upstream.flatMap { 
            toSelectedResult(it)
        }
    }

    private fun toSelectedResult(action: TransfersStatusService.Action.OnSelectTransfer)
    : ObservableSource<TransfersStatusService.Result.SelectedTransfer>
    {
        return Observable.just(TransfersStatusService.Result.SelectedTransfer(action.transferData))
    }
}
