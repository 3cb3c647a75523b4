/*
 * Checks a Step 1 submit action and, only when every check passes, sends the request to the
 * repository and maps the reply into a Step 1 result. Checks run in a fixed order (from account,
 * to account, no positions, quantities), so only the first one that fails is reported as
 * SubmitFailed. A passing action emits Loading(true) first, then the mapped reply, with the
 * original request copied onto the built submit model.
 */
package com.fenratia.mobile.module.transfers.domain.positions.processors

import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent
import com.fenratia.mobile.module.transfers.data.model.PositionInfo
import com.fenratia.mobile.module.transfers.data.model.SubmitResponse
import com.fenratia.mobile.module.transfers.domain.positions.PositionsStep1Service
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class Step1ContinueClickActionProcessor @Inject constructor(
    private val component: TransfersComponent
) : ActionProcessor<PositionsStep1Service.Action.SubmitStep1Data, PositionsStep1Service.Result> {

    override fun apply(
        upstream: Observable<PositionsStep1Service.Action.SubmitStep1Data>
    ): ObservableSource<PositionsStep1Service.Result> {
        // For a valid action, the inner stream subscribes on the io scheduler and delivers on the
        // ui scheduler. onErrorReturn turns a thrown error into Failure, so it does not end the
        // upstream.
        return upstream.flatMap { action ->
            when {
                // If both accounts are missing, only the from-account message is shown.
                action.selectedFrom == null -> {
                    Observable.just(
                        PositionsStep1Service.Result.SubmitFailed(
                            component.resources()
                                .getString(R.string.transfers_positions_step1_continue_error_select_from_account),
                            false
                        )
                    )
                }

                action.selectedTo == null -> {
                    Observable.just(
                        PositionsStep1Service.Result.SubmitFailed(
                            component.resources()
                                .getString(R.string.transfers_positions_step1_continue_error_select_to_account),
                            false
                        )
                    )
                }

                // Only this failure has an empty message and true as its second argument. The
                // other failures pass a resource string and false.
                action.isNoPositions -> {
                    Observable.just(
                        PositionsStep1Service.Result.SubmitFailed(
                            "",
                            true
                        )
                    )
                }

                !hasTransferQuantity(action.request.positionInfoList) -> {
                    // Block submit if no transfer quantity specified
                    Observable.just(
                        PositionsStep1Service.Result.SubmitFailed(
                            component.resources()
                                .getString(R.string.transfers_positions_step1_continue_error_select_positions),
                            false
                        )
                    )
                }

                else -> component.provideRepository()
                    .submitResponse(false, action.request)
                    .map { networkResult -> toSubmitResult(action, networkResult) }
                    .onErrorReturn { error -> PositionsStep1Service.Result.Failure(error) }
                    .subscribeOn(component.scheduler().io())
                    .observeOn(component.scheduler().ui())
                    .startWith(PositionsStep1Service.Result.Loading(true))
            }
        }
    }

    /**
     * Builds the result for one network reply. A Data reply whose inner data is null yields null
     * instead of a result.
     */
    private fun toSubmitResult(
        data: PositionsStep1Service.Action.SubmitStep1Data,
        networkResult: NetworkResult<*>
    ): PositionsStep1Service.Result? {
        return when (networkResult) {
            is NetworkResult.Data -> {
                val submitResponse = (networkResult.result as SubmitResponse).data
                submitResponse?.let {
                    PositionsStep1Service.Result.SubmitResponse(
                        component.provideModelBuilder()
                            .buildSubmitDataModel(it)
                            .copy(transferRequest = data.request)
                    )
                }
            }

            is NetworkResult.Error -> {
                // Error replies become the same Failure type that onErrorReturn produces for
                // thrown errors, built here from the network error.
                PositionsStep1Service.Result.Failure(
                    component.provideModelBuilder().buildNetworkError(networkResult.error)
                )
            }
        }
    }
    fun hasTransferQuantity(positions: List<PositionInfo>?): Boolean {
        // One non-zero quantity is enough: 0.0 and 5.0 give true, all 0.0 gives false, and a null
        // or empty list gives false.
        return positions?.any { it.transferQuantity != .0 } ?: false
    }
}
