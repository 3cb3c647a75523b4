/*
 * Turns each FetchEnlargedCheck action into a stream of results: Loading first, then either
 * EnlargedCheckFetched or Failure. The repository gets the action's request and retry flag, runs
 * on the io scheduler and delivers on the ui scheduler. The shared model builder turns the reply's
 * data into the model. Any error in the chain, whether returned by the network layer or thrown,
 * ends as a Failure result, so the outer stream keeps running.
 */
package com.fenratia.mobile.status.domain

import com.fenratia.mobile.commoninterface.Scheduler
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.status.data.RemoteCheckDepositEnlargedCheckReply
import com.fenratia.mobile.status.domain.modelBuilder.RemoteCheckDepositStatusModelBuilder
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class FetchEnlargedCheckActionProcessor @Inject constructor(
private val repository: RemoteCheckDepositStatusRepository,
private val modelBuilder: RemoteCheckDepositStatusModelBuilder,
private val scheduler: Scheduler
) : ActionProcessor<RemoteCheckDepositEnlargedCheckService.Action.FetchEnlargedCheck, RemoteCheckDepositEnlargedCheckService.Result> {

    /**
     * flatMap subscribes to each action's inner stream as it arrives, so overlapping fetches run
     * at once and their results may interleave.
     */
    override fun apply(upstream: Observable<RemoteCheckDepositEnlargedCheckService.Action.FetchEnlargedCheck>): ObservableSource<RemoteCheckDepositEnlargedCheckService.Result> {

        return upstream.flatMap {
            return@flatMap fetchEnlargedCheckObservable(this, it)
        }
    }

    companion object {
        private fun fetchEnlargedCheckObservable(
            processor: FetchEnlargedCheckActionProcessor,
            action: RemoteCheckDepositEnlargedCheckService.Action.FetchEnlargedCheck
        ): Observable<RemoteCheckDepositEnlargedCheckService.Result> {
            return processor.let {
                // onErrorReturn catches thrown errors, including a failed reply cast in
                // toEnlargedCheckResult; without it one error would terminate the flatMap and
                // every later action. startWith emits Loading on subscription, before the io work
                // starts.
                it.repository.fetchRemoteCheckDepositEnlargedCheck(action.request, action.isRetry)
                    .map { networkResult -> toEnlargedCheckResult(processor, networkResult) }
                    .onErrorReturn(RemoteCheckDepositEnlargedCheckService.Result::Failure)
                    .subscribeOn(it.scheduler.io())
                    .observeOn(it.scheduler.ui())
                    .startWith(RemoteCheckDepositEnlargedCheckService.Result.Loading)

            }
        }

        /**
         * A Data reply whose data is null maps to a Failure with a fixed message, and a network
         * Error passes its error through as the Failure cause.
         */
        private fun toEnlargedCheckResult(
            processor: FetchEnlargedCheckActionProcessor,
            networkResult: NetworkResult<*>
        ): RemoteCheckDepositEnlargedCheckService.Result =
            when (networkResult) {
                is NetworkResult.Data -> {


                    (networkResult.result as RemoteCheckDepositEnlargedCheckReply)
                        .data?.let { enlargedCheckData ->
                            RemoteCheckDepositEnlargedCheckService.Result.EnlargedCheckFetched(processor.modelBuilder.buildRemoteCheckDepositEnlargedCheckModel(
                                    enlargedCheckData
                                ))
                        }
                        ?: RemoteCheckDepositEnlargedCheckService.Result.Failure(
                            Throwable("No check image in the response")
                        )
                }
                is NetworkResult.Error -> RemoteCheckDepositEnlargedCheckService.Result.Failure(
                    networkResult.error
                )
            }
    }
}
