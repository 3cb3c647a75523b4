/*
 * Turns each continue action into an enrollment call through the component's repository, emitting
 * Loading(true) first and then one Success or Failure. The repository call runs on the io
 * scheduler, and its results arrive on the ui scheduler. Both a network-level error and a thrown
 * error become Failure, so a single request failing never ends the result stream.
 */
package com.fenratia.mobile.enrollment.domain

import com.fenratia.mobile.RemoteCheckDepositComponent
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.enrollment.data.EnrollDataModel
import com.fenratia.mobile.enrollment.data.ErrorModel
import com.fenratia.mobile.enrollment.data.RemoteCheckDepositEnrollApplicationReply
import com.fenratia.mobile.enrollment.data.RemoteCheckDepositStatusModel

import io.reactivex.Observable
import io.reactivex.ObservableSource

import javax.inject.Inject

class FetchRemoteCheckDepositTermsActionProcessor @Inject constructor(
    val component: RemoteCheckDepositComponent
) : ActionProcessor<RemoteCheckDepositApplicationService.Action.OnRemoteCheckDepositContinue,
        RemoteCheckDepositApplicationService.Result> {

    override fun apply(
        upstream: Observable<RemoteCheckDepositApplicationService.Action.OnRemoteCheckDepositContinue>
    ): ObservableSource<RemoteCheckDepositApplicationService.Result> {
        // flatMap runs the requests independently, so continue actions that overlap run at the
        // same time and their results may interleave.
        return upstream.flatMap { action ->
            component.provideRepository().enrollCheckDeposit(action.request).map {
                // Data is converted through toStatusModel, and Error passes its throwable straight
                // into Failure.
                when (it) {
                    is NetworkResult.Data -> RemoteCheckDepositApplicationService.Result.Success(it.result.toStatusModel())
                    is NetworkResult.Error -> RemoteCheckDepositApplicationService.Result.Failure(it.error)
                }
            }.onErrorReturn {
                // Catching the error inside flatMap keeps the outer upstream subscribed after one
                // request fails.
                RemoteCheckDepositApplicationService.Result.Failure(it)
            }.subscribeOn(component.scheduler().io())
                .observeOn(component.scheduler().ui())
                .startWith(RemoteCheckDepositApplicationService.Result.Loading(true))
        }
    }

    // An absent or empty error collection maps to a null error list
    fun RemoteCheckDepositEnrollApplicationReply.toStatusModel(): RemoteCheckDepositStatusModel {
        // Each error entry keeps only its code and message.
        val errorModels = if (errors.isNullOrEmpty()) null else errors?.map { ErrorModel(it.code, it.errorMessage) }?.toMutableList()
        return RemoteCheckDepositStatusModel(errorModels, EnrollDataModel(data))
    }
}
