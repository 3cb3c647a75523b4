/*
 * Asks the repository whether a from/to account pair is valid for a positions transfer and reports
 * the answer to the step 1 screen. Each GetValidatePair action builds a request from both account
 * keys and emits Loading. It then emits one ValidatePairSuccess or Failure, with the call on the
 * io scheduler and results on the ui scheduler.
 */
package com.fenratia.mobile.module.transfers.domain.positions.processors

import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent
import com.fenratia.mobile.module.transfers.data.model.ValidatePairReply
import com.fenratia.mobile.module.transfers.data.model.ValidatePairRequest
import com.fenratia.mobile.module.transfers.domain.positions.PositionsStep1Service
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class ValidatePairActionProcessor @Inject constructor(
    private val component: TransfersComponent
) : ActionProcessor<PositionsStep1Service.Action.GetValidatePair, PositionsStep1Service.Result> {
    override fun apply(upstream: Observable<PositionsStep1Service.Action.GetValidatePair>): ObservableSource<PositionsStep1Service.Result> {
        return upstream.flatMap(::validatePair)
    }

    private fun validatePair(
        action: PositionsStep1Service.Action.GetValidatePair
    ): ObservableSource<PositionsStep1Service.Result> {
        // A null account or key is sent as an empty string, so the request is still made.
        val request = ValidatePairRequest(
            fromAccountKey = action.accountFrom?.accountKey.orEmpty(),
            toAccountKey = action.accountTo?.accountKey.orEmpty(),
            isPositionNeeded = true
        )
        // A reply without data makes the mapper return null; the non-null assertion then throws
        // and onErrorReturn emits Failure with that exception.
        return component.provideRepository().getValidatePair(request)
            .map { networkResult ->
                toValidatePairResult(action, networkResult)!!
            }
            .onErrorReturn { error ->
                PositionsStep1Service.Result.Failure(error)
            }
            .subscribeOn(component.scheduler().io())
            .observeOn(component.scheduler().ui())
            .startWith(PositionsStep1Service.Result.Loading(enabled = true))
    }

    private fun toValidatePairResult(
        request: PositionsStep1Service.Action.GetValidatePair,
        networkResult: NetworkResult<*>
    ): PositionsStep1Service.Result? {
        // The success result carries the accounts from the action, not from the reply, so the
        // screen gets back the exact pair it asked about.
        return when (networkResult) {
            is NetworkResult.Data -> {
                (networkResult.result as ValidatePairReply).data?.let { data ->
                    PositionsStep1Service.Result.ValidatePairSuccess(
                        data = component.provideModelBuilder()
                            .buildValidatePairModelForPositions(data),
                        request.accountFrom,
                        request.accountTo
                    )
                }
            }
            is NetworkResult.Error -> {
                // Error replies go through the model builder, while stream errors reach Failure
                // unchanged.
                PositionsStep1Service.Result.Failure(
                    error = component.provideModelBuilder()
                        .buildNetworkError(networkResult.error)
                )
            }
        }
    }
}
