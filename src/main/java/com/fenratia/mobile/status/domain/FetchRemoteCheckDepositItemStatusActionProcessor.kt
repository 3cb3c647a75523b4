/*
 * Handles FetchCheckDepositItemStatus actions the same way. Each action yields Loading(true), then
 * either a RemoteCheckDeposit result holding the model built from the reply, or a Failure. Network
 * work runs on the io scheduler and results arrive on the ui scheduler. A network Error goes
 * through buildNetworkError before it becomes a Failure, while thrown errors reach Failure
 * unchanged.
 */
package com.fenratia.mobile.status.domain

import com.fenratia.mobile.commoninterface.Scheduler
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.status.data.RemoteCheckDepositItemStatusReply
import com.fenratia.mobile.status.domain.modelBuilder.RemoteCheckDepositStatusModelBuilder
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class FetchRemoteCheckDepositItemStatusActionProcessor @Inject constructor(
    private val repository: RemoteCheckDepositStatusRepository,
    private val scheduler: Scheduler,
    private val modelBuilder: RemoteCheckDepositStatusModelBuilder
) : ActionProcessor<RemoteCheckDepositItemStatusService.Action.FetchCheckDepositItemStatus,
        RemoteCheckDepositItemStatusService.Result> {
    /**
     * Each action starts its own inner fetch; flatMap merges their results, so overlapping
     * requests may interleave.
     */
    override fun apply(upstream: Observable<RemoteCheckDepositItemStatusService.Action.FetchCheckDepositItemStatus>): ObservableSource<RemoteCheckDepositItemStatusService.Result> {

        return upstream.flatMap {
            return@flatMap fetchItemStatusObservable(this, it)
        }
    }



    public companion object {

        /**
         * The request goes to the repository with no retry flag. Loading(true) is emitted on
         * subscription, ahead of the io work, and onErrorReturn keeps a thrown error, such as a
         * failed reply cast, from ending the outer flatMap.
         */
        fun fetchItemStatusObservable(
            processor: FetchRemoteCheckDepositItemStatusActionProcessor,
            action: RemoteCheckDepositItemStatusService.Action.FetchCheckDepositItemStatus
        ): Observable<RemoteCheckDepositItemStatusService.Result> {
            return processor.let {
                it.repository.fetchRemoteCheckDepositItemStatus(action.request)
                    .map { networkResult -> toItemStatusResult(processor, networkResult) }
                    .onErrorReturn(RemoteCheckDepositItemStatusService.Result::Failure)
                    .subscribeOn(it.scheduler.io())
                    .observeOn(it.scheduler.ui())
                    .startWith(RemoteCheckDepositItemStatusService.Result.Loading(true))

            }
        }

        private fun toItemStatusResult(
            processor: FetchRemoteCheckDepositItemStatusActionProcessor,
            networkResult: NetworkResult<*>
        ): RemoteCheckDepositItemStatusService.Result = when (networkResult) {

            is NetworkResult.Data -> {
                // Every Data reply becomes RemoteCheckDeposit with no null check here; a result of
                // another type throws in the cast and becomes a Failure through onErrorReturn.
                RemoteCheckDepositItemStatusService.Result.RemoteCheckDeposit(
                    processor.modelBuilder.buildRemoteCheckDepositItemStatusModel(networkResult.result as RemoteCheckDepositItemStatusReply)
                )
            }


            is NetworkResult.Error -> {
                RemoteCheckDepositItemStatusService.Result.Failure(
                    processor.modelBuilder.buildNetworkError(networkResult.error)
                )
            }
        }


    }

}
