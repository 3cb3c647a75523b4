/*
 * Turns each continue action into a stream of results: a loading result, then either a success
 * carrying the converted reply or a failure. The repository call runs on the component's io
 * scheduler, and results arrive on its ui scheduler. toStatusModel copies the reply's error codes
 * and messages and wraps its data.
 */
package com.fenratia.mobile.terms.domain

import com.fenratia.mobile.RemoteCheckDepositStatusComponent
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.terms.data.RemoteCheckDepositTermsReply
import com.fenratia.mobile.terms.data.TermsDataModel
import com.fenratia.mobile.terms.domain.RemoteCheckDepositTermsService.Action
import com.fenratia.mobile.terms.domain.RemoteCheckDepositTermsService.ErrorModel
import com.fenratia.mobile.terms.domain.RemoteCheckDepositTermsService.RemoteCheckDepositStatusModel
import com.fenratia.mobile.terms.domain.RemoteCheckDepositTermsService.Result
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

/**
 * Interactor for onRemoteCheckDepositContinue action.
 */
class FetchRemoteCheckDepositTermsActionProcessor @Inject constructor(private val component: RemoteCheckDepositStatusComponent) :
    ActionProcessor<Action.OnRemoteCheckDepositContinue, Result> {
    /**
     * flatMap runs the requests of overlapping continue actions at once, so their results may
     * interleave instead of cancelling one another.
     */
    override fun apply(upstream: Observable<Action.OnRemoteCheckDepositContinue>): ObservableSource<Result> {
        // Because startWith is applied last, Loading(enabled = true) comes before every outcome of
        // each action.
        return upstream.flatMap { action ->
            component.provideRepository().onRemoteCheckDepositContinue(action.request)
                .map { result ->
                    when (result) {
                        is NetworkResult.Error -> Result.Failure(result.error)
                        is NetworkResult.Data -> Result.Success(
                            toStatusModel(result.result)
                        )
                    }
                }
                .onErrorReturn {
                    // Exceptions from the request or the mapping become a Failure, so the action
                    // stream is not ended by an error.
                    Result.Failure(it)
                }
                .subscribeOn(component.scheduler().io())
                .observeOn(component.scheduler().ui())
                .startWith(Result.Loading(enabled = true))
        }
    }

    fun toStatusModel(depositStatusReply: RemoteCheckDepositTermsReply): RemoteCheckDepositStatusModel {
        // A missing or empty error list is reported as no errors at all
        val errorList: ArrayList<ErrorModel>? = depositStatusReply.errors?.takeIf { it.isNotEmpty() }?.let { apiErrors ->
            ArrayList<ErrorModel>().apply {
                apiErrors.iterator().forEach { error ->
                    add(ErrorModel(
                        code = error.code,
                        message = error.errorMessage
                    ))
                }
            }
        }
        // Errors and data are kept independently, so one reply can carry both.
        val statusModel = TermsDataModel(depositStatusReply.data)

        return RemoteCheckDepositStatusModel(
            error = errorList,
            depositStatusData = statusModel
        )
    }
}
