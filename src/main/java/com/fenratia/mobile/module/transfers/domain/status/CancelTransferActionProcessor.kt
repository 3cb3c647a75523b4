/*
 * Turns each cancel-transfer action into a repository cancel call and a short result stream. The
 * stream emits a progress-dialog result first, then a success or failure result carrying the
 * action's details data, or Failure if the stream throws. The work runs on the io scheduler and
 * results arrive on the ui scheduler.
 */
package com.fenratia.mobile.module.transfers.domain.status

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class CancelTransferActionProcessor @Inject constructor(
    private val component: TransfersComponent
) : ActionProcessor<TransferDetailsService.Action.CancelTransfer, TransferDetailsService.Result>{


    override fun apply(upstream: Observable<TransferDetailsService.Action.CancelTransfer>): ObservableSource<TransferDetailsService.Result> {
        return upstream.flatMap {
            // Inside run, this is the repository's observable while it still names the incoming
            // action, so each request and its results use that one action's cancelRequest and
            // detailsData.
            component.provideStatusRepository().cancelTransfer(it.cancelRequest).run {
                this.flatMap { networkResult ->
                    mapCancelResult(it, networkResult)
                }.startWith(TransferDetailsService.Result.ShowProgressLoadingDialog(it.detailsData)) // show the progress dialog while the request runs
                .onErrorReturn(TransferDetailsService.Result::Failure)
                .subscribeOn(component.scheduler().io())
                .observeOn(component.scheduler().ui())
            }
        }
    }

    private fun mapCancelResult(transfer: TransferDetailsService.Action.CancelTransfer, networkResult: NetworkResult<*>): Observable<TransferDetailsService.Result> {
        // A Data reply of any payload type counts as success. An Error reply maps to
        // TransferCancelledFailure rather than to the Failure error path.
        return when(networkResult) {
            is NetworkResult.Data<*> -> {
                Observable.just(TransferDetailsService.Result.TransferCancelledSuccess(transfer.detailsData))
            }
            is NetworkResult.Error -> {
                Observable.just(TransferDetailsService.Result.TransferCancelledFailure(transfer.detailsData))
            }
        }
    }

}
