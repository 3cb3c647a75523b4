/*
 * Turns a stream of fetch actions into a stream of results about bank and brokerage enrollment
 * status. For each action it calls the repository taken from the injected component. A data reply
 * is converted into a status model that carries both its errors and its data, while error replies
 * and thrown exceptions both become Failure results. Each fetch emits Loading(true) first, runs on
 * the io scheduler and delivers on the ui scheduler.
 */
package com.fenratia.mobile.status.domain

import com.fenratia.mobile.RemoteCheckDepositStatusComponent
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.status.data.BankBrokerageDataModel
import com.fenratia.mobile.status.data.RemoteCheckDepositBankBrokerageReply
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class FetchRemoteCheckDepositBankBrokerageActionProcessor
@Inject constructor(private val component: RemoteCheckDepositStatusComponent)
    : ActionProcessor<RemoteCheckDepositBankBrokerageService.Action.FetchCheckDepositItemStatus, RemoteCheckDepositBankBrokerageService.Result> {

    // Errors are normalized before the model is built, and the reply's data section is copied
    // field by field into a BankBrokerageDataModel.
    private fun toStatusModel(remoteCheckDepositBankBrokerageReply: RemoteCheckDepositBankBrokerageReply): RemoteCheckDepositBankBrokerageService.RemoteCheckDepositStatusModel {
        //Errors
        val errors = remoteCheckDepositBankBrokerageReply.errors?.let {
            // An empty list is treated like a missing one. For example, errors = [] gives null,
            // just as an absent errors list does.
            if (it.isEmpty()) {
                null
            } else {
                it.map { error ->
                    RemoteCheckDepositBankBrokerageService.ErrorModel(error.code, error.errorMessage)
                }
            }
        }

        //Remote Check Deposit Status Model
        val remoteCheckDepositStatusModel = remoteCheckDepositBankBrokerageReply.data.let {
            val dataModel = BankBrokerageDataModel(it.clientID
                    , it.bankEnrollmentStatus
                    , it.brokerageEnrollmentStatus
                    , it.bankTermsandConditionsStatus
                    , it.brokerageTermsandConditionsStatus
                    , it.messageDetail
                    , it.bankDepositAccountList
                    , it.brokerageDepositAccountList)
            dataModel
        }
        // Errors and data are kept side by side, so a reply can report errors while still carrying
        // data.
        return RemoteCheckDepositBankBrokerageService.RemoteCheckDepositStatusModel(errors, remoteCheckDepositStatusModel)
    }

    override fun apply(upstream: Observable<RemoteCheckDepositBankBrokerageService.Action.FetchCheckDepositItemStatus>): ObservableSource<RemoteCheckDepositBankBrokerageService.Result> {
        // flatMap subscribes to each fetch as its action arrives, so overlapping fetches can
        // interleave their Loading and result emissions.
        return upstream
                .flatMap { action ->
                    component
                            .provideRepository()
                            .fetchRemoteCheckDepositBankBrokerage(action.request)
                            .map<RemoteCheckDepositBankBrokerageService.Result> { result ->
                                when (result) {
                                    is NetworkResult.Data -> {
                                        RemoteCheckDepositBankBrokerageService.Result.RemoteCheckDeposit(toStatusModel(result.result))
                                    }
                                    is NetworkResult.Error -> RemoteCheckDepositBankBrokerageService.Result.Failure(result.error)
                                }
                            }
                            .onErrorReturn {
                                // Catching here, inside the inner stream, turns an exception from
                                // the repository or toStatusModel into a Failure result. The outer
                                // stream therefore stays alive, and later actions still trigger
                                // fetches.
                                RemoteCheckDepositBankBrokerageService.Result.Failure(it)
                            }
                            .subscribeOn(component.scheduler().io())
                            .observeOn(component.scheduler().ui())
                            .startWith(RemoteCheckDepositBankBrokerageService.Result.Loading(true))

                }
    }
}
