/*
 * Turns each LoadEditTransferFlow action into a stream of CashStep1Service results for editing a
 * transfer. It first looks for account pairs cached under the edit-transfer key. On a hit it
 * builds the edit model at once through EditTransferModelBuilder. On a miss it emits Loading,
 * fetches pairs from the repository inside a coroutine, stores the built model in the cache and
 * then emits the loaded result or a failure. Because that cache write comes before the result,
 * later actions take the cached path instead of fetching again.
 */
package com.fenratia.mobile.module.transfers.domain.cash.editTransfers.processors

import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent
import com.fenratia.mobile.module.transfers.data.model.AccountPairsReply
import com.fenratia.mobile.module.transfers.data.model.EditTransferData
import com.fenratia.mobile.module.transfers.domain.cash.CashStep1Service
import com.fenratia.mobile.module.transfers.domain.cash.editTransfers.modelbuilders.EditTransferModelBuilder
import com.fenratia.mobile.module.transfers.domain.cash.processors.EditTransferCacheKeys
import com.fenratia.mobile.module.transfers.domain.model.AccountPairsDataModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import timber.log.Timber
import javax.inject.Inject

/**
 * The dispatcher is the thread pool where the blocking repository call in emitEditTransferFlow
 * runs, and so also where the fetched results are emitted.
 */
class EditTransferActionProcessor @Inject constructor(
    private val component: TransfersComponent,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val editTransferModelBuilder: EditTransferModelBuilder
) : ActionProcessor<CashStep1Service.Action.LoadEditTransferFlow, CashStep1Service.Result>{

    var reply: AccountPairsReply? = null

    override fun apply(upstream: Observable<CashStep1Service.Action.LoadEditTransferFlow>): ObservableSource<CashStep1Service.Result> {
        // flatMap keeps every action's inner stream alive, so results from overlapping actions can
        // interleave.
        return upstream.flatMap { action: CashStep1Service.Action.LoadEditTransferFlow ->
            loadFlow(action)
        }
    }

    /** Uses the cached account pairs when present, otherwise fetches them. */
    private fun loadFlow(action: CashStep1Service.Action.LoadEditTransferFlow): ObservableSource<CashStep1Service.Result> {

        // A missing cache item gives null and leads to a fetch, while a stored value of another
        // type would make the cast throw ClassCastException.
        val accountPairsList = component.cache()
            .item(EditTransferCacheKeys.LATEST_TRANSFER_EDIT_TRANSFER_ACCOUNT_LIST_KEY)?.getValue() as AccountPairsDataModel?

        if (accountPairsList == null) {
            // create defers the fetch until subscription, so each subscriber starts its own fetch.
            return Observable.create { emitter ->
                emitEditTransferFlow(action, emitter)
            }
        } else {
            val data = accountPairsList.accountPairsData

            // A cached model without accountPairsData yields one failure and does not fall back to
            // fetching.
            if (data == null) {
                return Observable.just(
                    CashStep1Service.Result.AccountPairFailure(
                        Exception(component.resources().getString(R.string.transfers_common_error))
                    )
                )
            }

            val modelResult = buildLoadedResult(data.moveMoneyAccountList, action.editTransferData)
            return Observable.just(modelResult)
        }
    }

    /**
     * The list may be null and is handed to the builder as is.
     */
    private fun buildLoadedResult(moveMoneyAccountList: List<com.fenratia.mobile.module.transfers.data.model.MoveMoneyAccount>?, editTransferData: EditTransferData): CashStep1Service.Result {
        return CashStep1Service.Result.EditTransferFlowLoaded(
            editTransferModelBuilder.build(
                editTransferData,
                moveMoneyAccountList
            )
        )
    }

    /** Fetches the account pairs, caches them and emits the edit transfer flow result. */
    private fun emitEditTransferFlow(
        action: CashStep1Service.Action.LoadEditTransferFlow,
        emitter: ObservableEmitter<CashStep1Service.Result>
    ) {

        // Loading goes out synchronously on the subscribing thread, before the coroutine is
        // launched, so it always precedes the result.
        emitter.onNext(CashStep1Service.Result.Loading)

        try {
            // Any exception escaping the launched coroutine, such as one from blockingFirst or the
            // cache write, lands here and becomes a failure result followed by onComplete, so the
            // stream never ends with onError.
            val handler = CoroutineExceptionHandler { _, throwable ->
                Timber.e(throwable)
                emitter.onNext(
                    CashStep1Service.Result.AccountPairFailure(
                        Exception(component.resources().getString(R.string.transfers_common_error))
                    )
                )
                emitter.onComplete()
            }

            // Each fetch gets a fresh scope that is cancelled when the subscription is disposed.
            val scope = CoroutineScope(dispatcher + SupervisorJob() + handler)
            // Disposing cancels the scope; runInterruptible then interrupts the thread blocked in
            // blockingFirst.
            emitter.setCancellable { scope.cancel() }

            scope.launch {
                // blockingFirst parks the dispatcher thread until the first NetworkResult arrives;
                // an error thrown here goes to the handler, which emits a failure and completes.
                val result = runInterruptible {
                    // blockingFirst throws NoSuchElementException if the repository stream
                    // completes empty, which the handler reports as a failure.
                    component.provideRepository()
                        .getAccountPairs()
                        .blockingFirst()
                }

                // As an expression, this when must be exhaustive, so Data and Error are the only
                // results it can meet.
                val modelResult = when (result) {
                    is NetworkResult.Data -> {
                        val data = result.result.data
                        if (data != null) {
                            // The cached model is what loadFlow later reads back through
                            // accountPairsData.
                            val model = component.provideModelBuilder().buildAccountPairsModel(data)

                            // Writing the cache before emitting means a follow-up action arriving
                            // after this result finds the pairs already stored.
                            component.cache().set(
                                model,
                                EditTransferCacheKeys.LATEST_TRANSFER_EDIT_TRANSFER_ACCOUNT_LIST_KEY
                            )

                            // The list comes from the raw reply here, whereas the cached path
                            // takes it from the built model.
                            buildLoadedResult(
                                data.moveMoneyAccountList,
                                action.editTransferData
                            )
                        } else {
                            CashStep1Service.Result.AccountPairFailure(
                                Exception(component.resources().getString(R.string.transfers_common_error))
                            )
                        }
                    }
                    is NetworkResult.Error -> {
                        // The repository's error detail is replaced by the generic message, unlike
                        // AccountPairsActionProcessor, which builds a network error.
                        CashStep1Service.Result.AccountPairFailure(
                            Exception(component.resources().getString(R.string.transfers_common_error))
                        )
                    }
                }

                // These calls run on the dispatcher thread; no observeOn is applied here, so
                // consumers must switch threads themselves.
                emitter.onNext(modelResult)
                emitter.onComplete()
            }
        } catch (ex: Exception) {
            // Only exceptions thrown while setting up the scope reach this catch; failures inside
            // the coroutine go to the handler.
            Timber.e(ex)
            CashStep1Service.Result.AccountPairFailure(
                Exception(component.resources().getString(R.string.transfers_common_error))
            )
        }
    }
}
