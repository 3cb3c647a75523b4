/*
 * Loads transfer details for each action: it emits ShowLoading(true) first, then fetches the
 * details through the repository and maps the reply to a details model or a network-error Failure.
 * The fetch runs on the io scheduler and results arrive on the ui scheduler. Because startWith
 * comes after observeOn, the loading result is emitted on whichever thread delivers the action.
 */
package com.fenratia.mobile.module.transfers.domain.status

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent
import com.fenratia.mobile.module.transfers.data.model.status.TransferDetailsReply
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class GetTransferDetailsActionProcessor @Inject constructor(
    private val component: TransfersComponent,
) : ActionProcessor<TransferDetailsService.Action.GetTransferDetailsData, TransferDetailsService.Result> {

    override fun apply(upstream: Observable<TransferDetailsService.Action.GetTransferDetailsData>): ObservableSource<TransferDetailsService.Result> {
        return upstream.flatMap {
            fetchTransferDetails(it)
        }
    }


    /**
     * Any exception in the chain, including a failed cast in mapDetailsResult, is caught by
     * onErrorReturn and becomes a Failure that wraps the throwable.
     */
    private fun fetchTransferDetails(action: TransferDetailsService.Action.GetTransferDetailsData): ObservableSource<TransferDetailsService.Result> {
        return component.provideStatusRepository().getTransferDetails(
            action.request
        ).flatMap { result ->
            mapDetailsResult(result)
        }.onErrorReturn(TransferDetailsService.Result::Failure)
            .subscribeOn(component.scheduler().io())
            .observeOn(component.scheduler().ui())
            .startWith(TransferDetailsService.Result.ShowLoading(show = true))
    }

    private fun mapDetailsResult(result: NetworkResult<*>): Observable<TransferDetailsService.Result> {
        return when(result) {
            is NetworkResult.Error -> {
                // Error replies are converted by the model builder, so the screen gets a built
                // network error rather than the raw error.
                Observable.just(TransferDetailsService.Result.Failure(
                   component.provideModelBuilder().buildNetworkError(result.error)
                ))
            }
            is NetworkResult.Data<*> -> {
                val details = result.result as TransferDetailsReply
                Observable.just(TransferDetailsService.Result.TransferDetailsSuccess(
                    component.provideModelBuilder().buildTransferDetailsModel(details)
                ))
            }
        }
    }
}
