/*
 * Builds the service's state stream by splitting incoming actions by subtype and passing each kind
 * through its own transformer. Loading details, cancelling and back press go to the injected
 * processors, while edit is mapped here. All outputs merge back into one Result stream,
 * interleaved in the order the branches emit.
 */
package com.fenratia.mobile.module.transfers.domain.status

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import javax.inject.Inject

class TransferDetailsServiceImpl @Inject constructor(
        private val getTransferDetailsActionProcessor: GetTransferDetailsActionProcessor,
        private val cancelTransferActionProcessor: CancelTransferActionProcessor,
        private val onBackPress: OnDetailsBackPressActionProcessor
) : TransferDetailsService {

    /**
     * publish shares one upstream subscription among the four ofType branches, so each action
     * reaches every branch once and the source is not subscribed four times.
     */
    override fun state() = ObservableTransformer<TransferDetailsService.Action, TransferDetailsService.Result> { action -> action.publish { result -> result.routeActions() } }


    // Sends each action type to its processor and merges all results into one stream.
    private fun Observable<TransferDetailsService.Action>.routeActions() = Observable.mergeArray(

            ofType(TransferDetailsService.Action.GetTransferDetailsData::class.java)
                    .compose(getTransferDetailsActionProcessor),

            ofType(TransferDetailsService.Action.CancelTransfer::class.java)
                    .compose(cancelTransferActionProcessor),

            ofType(TransferDetailsService.Action.OnBackPress::class.java)
                    .compose(onBackPress),

            ofType(TransferDetailsService.Action.EditTransfer::class.java)
                    .compose(editTransferToResult())
    )

    /**
     * Edit needs no processing: each EditTransfer becomes exactly one EditTransferClicked holding
     * the same EditTransferData.
     */
    private fun editTransferToResult() = ObservableTransformer<TransferDetailsService.Action.EditTransfer, TransferDetailsService.Result> { observable ->
        observable.flatMap { action ->
            Observable.just(TransferDetailsService.Result.EditTransferClicked(action.editTransferData))
        }
    }
}
