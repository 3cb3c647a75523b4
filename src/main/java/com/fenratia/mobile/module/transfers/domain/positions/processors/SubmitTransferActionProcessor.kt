/*
 * Submits a positions transfer through the repository and turns the reply into results for the
 * step 2 screen. apply runs each SubmitTransfer action through submitTransfer, which emits Loading
 * first. It then emits one result built by toSubmitResult from the network reply, or a Failure if
 * the stream errors. toSubmitResult reads the reply data into a LoadScreen holding the frequency,
 * display date, estimated value, positions sorted by symbol and the reply's messages. The network
 * call runs on the component's io scheduler and results are delivered on its ui scheduler.
 */
package com.fenratia.mobile.module.transfers.domain.positions.processors

import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent
import com.fenratia.mobile.module.transfers.data.model.SubmitResponse
import com.fenratia.mobile.module.transfers.domain.positions.PositionsStep2Service
import com.fenratia.mobile.module.transfers.presentation.positions.views.ItemData
import com.fenratia.mobile.module.transfers.utils.DateUtils
import com.fenratia.mobile.module.transfers.utils.formatStringToBigDecimal
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

@Suppress("MemberVisibilityCanBePrivate")
class SubmitTransferActionProcessor @Inject constructor(
    private val component: TransfersComponent
) : ActionProcessor<PositionsStep2Service.Action.SubmitTransfer, PositionsStep2Service.Result> {
    override fun apply(upstream: Observable<PositionsStep2Service.Action.SubmitTransfer>): ObservableSource<PositionsStep2Service.Result> {
        // flatMap gives each action its own request stream and merges them, so two quick submits
        // both run and their results can interleave.
        return upstream.flatMap(::submitTransfer)
    }

    private fun submitTransfer(
        action: PositionsStep2Service.Action.SubmitTransfer
    ): ObservableSource<PositionsStep2Service.Result> {
        // Loading is prepended after observeOn, so it reaches the subscriber at subscription time
        // on the subscribing thread, ahead of the network result. If the reply has no data,
        // toSubmitResult returns null and the non-null assertion throws; onErrorReturn turns that,
        // like any other error, into a Failure that ends this inner stream.
        return component.provideRepository().submitResponse(false, action.request)
            .map { networkResult ->
                toSubmitResult(networkResult)!!
            }
            .onErrorReturn { error ->
                PositionsStep2Service.Result.Failure(error)
            }
            .subscribeOn(component.scheduler().io())
            .observeOn(component.scheduler().ui())
            .startWith(PositionsStep2Service.Result.Loading(enabled = true))
    }

    private fun toSubmitResult(
        networkResult: NetworkResult<*>
    ): PositionsStep2Service.Result? {
        return when (networkResult) {
            is NetworkResult.Data -> {
                (networkResult.result as SubmitResponse).data?.let { data ->
                    var isSuccess = false
                    var positions = mutableListOf<ItemData>()
                    // The status of the last message decides the outcome
                    for (message in data.transferMessageList.orEmpty()) {
                        // With messages [success, failure] the result is false; with a null or
                        // empty list it stays false.
                        isSuccess = message.isSuccess()
                    }
                    // Without a positions list the result is Loading(enabled = false) instead of a
                    // screen.
                    val positionsList = data.positionsList
                        ?: return@let PositionsStep2Service.Result.Loading(enabled = false)
                    positionsList.forEach {
                        val amount = it.enteredVlPriceAmt
                        positions.add(
                            ItemData(
                                mSymbol = it.symbolName,
                                mQuantity = it.transferQuantity,
                                mPrice = amount
                            )
                        )
                    }
                    positions = positions.sortedBy { it.mSymbol }.toMutableList()
                    // A null frequency in the reply falls back to the one-time label from
                    // resources.
                    val frequency = data.frequency
                        ?: component.resources().getString(R.string.transfers_frequency_one_time)
                    val transferDate = DateUtils.formatLongDateForDisplay(data.transferDate).orEmpty()
                    val amount = data.requestedTransferAmount.formatStringToBigDecimal()
                    PositionsStep2Service.Result.LoadScreen(
                        frequency = frequency,
                        date = transferDate,
                        estimatedTransferValue = amount,
                        positions = positions,
                        messageList = data.transferMessageList,
                        isSubmitted = isSuccess
                    )
                }
            }
            is NetworkResult.Error -> {
                // Error replies go through the model builder, while stream errors caught above
                // reach Failure unchanged.
                PositionsStep2Service.Result.Failure(
                    error = component.provideModelBuilder()
                        .buildNetworkError(networkResult.error)
                )
            }
        }
    }
}
