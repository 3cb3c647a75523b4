/*
 * Fetches the list of transfer statuses for each request action and turns the reply into a result
 * for the status screen. Each stream emits Loading(enabled = true) first, then one of four
 * results: an empty-list result, a success with the built status model, a Failure built from a
 * network error, or a Failure wrapping any thrown exception. The repository call runs on the io
 * scheduler and results are observed on the ui scheduler.
 */
package com.fenratia.mobile.module.transfers.domain.status

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent
import com.fenratia.mobile.module.transfers.data.model.status.TransfersStatusDataResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class GetTransfersStatusActionProcessor @Inject constructor(
    private val component: TransfersComponent
) : ActionProcessor<TransfersStatusService.Action.GetTransfersStatusData, TransfersStatusService.Result> {

    override fun apply(upstream: Observable<TransfersStatusService.Action.GetTransfersStatusData>): ObservableSource<TransfersStatusService.Result> {
        return upstream.flatMap {
            fetchTransfersStatus(it)
        }
    }

    private fun fetchTransfersStatus(it: TransfersStatusService.Action.GetTransfersStatusData)
    : ObservableSource<TransfersStatusService.Result>
    {
        return component.provideStatusRepository().getTransfersStatusList()
            .flatMap { networkResult ->
                mapStatusResult(networkResult)
            }.onErrorReturn(TransfersStatusService.Result::Failure)
            .subscribeOn(component.scheduler().io())
            .observeOn(component.scheduler().ui())
            .startWith(TransfersStatusService.Result.Loading(enabled = true)) // show loading while the request runs
    }

    private fun mapStatusResult(networkResult: NetworkResult<*>): Observable<TransfersStatusService.Result> {
        return when(networkResult) {
            is NetworkResult.Data<*> -> {
                // A Data payload that is not a TransfersStatusDataResponse throws
                // ClassCastException here, and onErrorReturn in fetchTransfersStatus turns it into
                // Failure.
                val transferStatusResponse = (networkResult.result as TransfersStatusDataResponse)
                // Null data, null fundsTransfers and an empty list all count as empty. For
                // example, data = null or fundsTransfers = [] yields
                // RetrievedEmptyTransferStatusList, so the model builder only sees data with at
                // least one transfer.
                if(transferStatusResponse.data?.fundsTransfers.isNullOrEmpty()) {
                    Observable.just(TransfersStatusService.Result.RetrievedEmptyTransferStatusList)
                }
                else {
                    Observable.just(
                        TransfersStatusService.Result.TransfersStatusSuccess(
                            component.provideModelBuilder()
                                .buildTransfersStatusDataModel((networkResult.result as TransfersStatusDataResponse).data)
                        )
                    )
                }
            }
            is NetworkResult.Error -> {
                Observable.just(TransfersStatusService.
                Result.Failure(
                    component.provideModelBuilder().buildNetworkError(
                        error = networkResult.error
                    )))
            }
        }
    }
}
