/*
 * Turns a stream of status actions into a stream of results. The action stream is published once,
 * so two branches share one upstream subscription. Fetch actions go through the injected fetch
 * processor, and each other action gets a single Failure. Both branches merge into one output
 * stream, so results come out in the order they are emitted.
 */
package com.fenratia.mobile.status.domain

import com.fenratia.mobile.RemoteCheckDepositStatusComponent
import com.fenratia.mobile.commoninterface.ServiceError
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import javax.inject.Inject

class RemoteCheckDepositBankBrokerageServiceImpl @Inject constructor(private val fetchRemoteCheckDepositStatusAction: FetchRemoteCheckDepositBankBrokerageActionProcessor,
                                                                     private val component: RemoteCheckDepositStatusComponent
) : RemoteCheckDepositBankBrokerageService {

    override fun state(): ObservableTransformer<RemoteCheckDepositBankBrokerageService.Action, RemoteCheckDepositBankBrokerageService.Result> =
        ObservableTransformer { actions ->
            actions.publish(object: io.reactivex.functions.Function<Observable<RemoteCheckDepositBankBrokerageService.Action>, ObservableSource<RemoteCheckDepositBankBrokerageService.Result>>{
                // publish shares the upstream with both branches, so actions is subscribed to once
                // instead of once per branch.
                override fun apply(shared: Observable<RemoteCheckDepositBankBrokerageService.Action>): ObservableSource<RemoteCheckDepositBankBrokerageService.Result> {
                    return Observable.mergeArray(
                        shared.ofType(RemoteCheckDepositBankBrokerageService.Action.FetchCheckDepositItemStatus::class.java)
                            .compose(fetchRemoteCheckDepositStatusAction)
                    ).mergeWith(
                        // ok, let's handle anything _except_ the above actions
                        shared.filter(
                            NonFetchActionPredicate.instance)
                            .flatMap(object : io.reactivex.functions.Function<RemoteCheckDepositBankBrokerageService.Action, ObservableSource<out RemoteCheckDepositBankBrokerageService.Result.Failure>> {
                                // Turns the action into one Failure that wraps a Framework service
                                // error, using the component's generic message, or the fixed text
                                // when that message is null.
                                override fun apply(w: RemoteCheckDepositBankBrokerageService.Action): ObservableSource<out RemoteCheckDepositBankBrokerageService.Result.Failure> {
                                    return Observable.just(
                                        RemoteCheckDepositBankBrokerageService.Result.Failure(
                                            ServiceError.Framework(Exception(component.getGenericServiceErrorMessage() ?: "We we're unable to process your request at this time.")))
                                    )
                                }
                            })
                    )
                }
            })
        }
}
