/*
 * Turns each GetAccountPairs action into step-one results, sharing one cache entry with any code
 * that uses the same key. fetchAccountPairs answers from that entry when it is filled. On a miss
 * it asks the repository, and mapNetworkResult builds the model and stores it under the key, so
 * the next action is served from the cache. Repository work runs on the io scheduler and results
 * arrive on the ui scheduler.
 */
package com.fenratia.mobile.module.transfers.domain.positions.processors

import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent
import com.fenratia.mobile.module.transfers.data.model.AccountPairsReply
import com.fenratia.mobile.module.transfers.domain.model.AccountPairsDataModel
import com.fenratia.mobile.module.transfers.domain.positions.PositionsCacheKeys
import com.fenratia.mobile.module.transfers.domain.positions.PositionsStep1Service
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

/**
 * Emits the account pairs kept in the cache when present; otherwise loads
 * them from the repository, caches them and emits the result, starting
 * with a loading state.
 */
class AccountPairsActionProcessor @Inject constructor(
    private val component: TransfersComponent
) : ActionProcessor<PositionsStep1Service.Action.GetAccountPairs, PositionsStep1Service.Result> {
    override fun apply(
        upstream: Observable<PositionsStep1Service.Action.GetAccountPairs>
    ): ObservableSource<PositionsStep1Service.Result> =
        upstream.flatMap(::fetchAccountPairs)

    /**
     * A cache hit emits one result and no Loading state. A miss emits Loading(enabled = true)
     * first, then one mapped result for each item the repository emits.
     */
    private fun fetchAccountPairs(
        action: PositionsStep1Service.Action.GetAccountPairs
    ): Observable<PositionsStep1Service.Result> {
        // Reuse the account pairs cached by an earlier load.
        (component.cache().item(PositionsCacheKeys.LATEST_TRANSFER_POSITIONS_ACCOUNT_LIST_KEY)?.getValue() as AccountPairsDataModel?).let {
            if (it != null) {
                // A cached model whose accountPairsData is null completes with nothing emitted.
                // That action then gets no success, Loading or Failure result, and the repository
                // is not asked again.
                return if (it.accountPairsData != null) {
                    Observable.just(PositionsStep1Service.Result.AccountPairsSuccess(it))
                } else {
                    Observable.empty()
                }
            }
        }

        // Nothing cached: load the account pairs from the repository
        // and map them into a result.
        return component.provideRepository()
            .getAccountPairs()
            .map(::mapNetworkResult)
            .onErrorReturn(PositionsStep1Service.Result::Failure)
            .subscribeOn(component.scheduler().io())
            .observeOn(component.scheduler().ui())
            .startWith(PositionsStep1Service.Result.Loading(enabled = true))
    }

    private fun mapNetworkResult(networkResult: NetworkResult<*>): PositionsStep1Service.Result {
        val result: PositionsStep1Service.Result = when (networkResult) {
            is NetworkResult.Data<*> -> {
                // A reply with null data throws here, and onErrorReturn in fetchAccountPairs turns
                // that into a Failure. In that case the cache is left unwritten.
                PositionsStep1Service.Result.AccountPairsSuccess(
                    component.provideModelBuilder().buildAccountPairsModel(
                        (networkResult.result as AccountPairsReply).data ?: throw NullPointerException()
                    ).also {
                        // Only a successfully built model is cached, and it is stored before its
                        // result is emitted.
                        component.cache().set(it, PositionsCacheKeys.LATEST_TRANSFER_POSITIONS_ACCOUNT_LIST_KEY)
                    }
                )
            }
            is NetworkResult.Error -> {
               PositionsStep1Service.Result.Failure(
                   component.provideModelBuilder().buildNetworkError(networkResult.error)
               )
            }
        }

        return result
    }
}
