/*
 * Maps each GetAccountPairData action to a repository fetch of account pairs, turning each
 * NetworkResult into an AccountPairData or AccountPairFailure result. Each inner stream starts
 * with Loading, runs the fetch on the io scheduler and delivers results on the ui scheduler.
 */
package com.fenratia.mobile.module.transfers.domain.cash.processors

import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent
import com.fenratia.mobile.module.transfers.data.model.AccountPairsReply
import com.fenratia.mobile.module.transfers.domain.cash.CashStep1Service
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class AccountPairsActionProcessor @Inject constructor(
    private val component: TransfersComponent
):  ActionProcessor<CashStep1Service.Action.GetAccountPairData, CashStep1Service.Result>{
    /**
     * Nothing from the action is read, so every action triggers the same fetch.
     */
    private fun loadAccountPairs(
        it: CashStep1Service.Action.GetAccountPairData
    ) = component.provideRepository().getAccountPairs()
        .map { networkResult: NetworkResult<AccountPairsReply> ->
            when (networkResult) {
                is NetworkResult.Data<AccountPairsReply> -> {
                    CashStep1Service.Result.AccountPairData(networkResult.result)
                }

                is NetworkResult.Error<AccountPairsReply> -> {
                    // buildNetworkError turns the repository's error into the failure's payload.
                    CashStep1Service.Result.AccountPairFailure(
                        component.provideModelBuilder().buildNetworkError(networkResult.error)
                    )
                }
            }
        }
        .onErrorReturn {
            // A thrown error becomes a failure carrying the throwable itself and ends the inner
            // stream normally, so flatMap's outer stream survives.
            CashStep1Service.Result.AccountPairFailure(it)
        }
        .subscribeOn(component.scheduler().io())
        .observeOn(component.scheduler().ui())
        .startWith(CashStep1Service.Result.Loading)

    override fun apply(upstream: Observable<CashStep1Service.Action.GetAccountPairData>): ObservableSource<CashStep1Service.Result> =
        upstream.flatMap { it -> loadAccountPairs(it) }
}
