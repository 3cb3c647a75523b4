/*
 * Routes terms service actions to their handlers inside one shared, published stream. Continue
 * actions go to the fetch processor. Any other action is answered with a single framework failure
 * built from the component's generic error message, and both branches are merged into the result
 * stream.
 */
package com.fenratia.mobile.terms.domain

import com.fenratia.mobile.RemoteCheckDepositStatusComponent
import com.fenratia.mobile.commoninterface.ServiceError
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import javax.inject.Inject

class RemoteCheckDepositTermsServiceImpl @Inject constructor(
    private val fetchRemoteCheckDepositStatusAction: FetchRemoteCheckDepositTermsActionProcessor,
    private val component: RemoteCheckDepositStatusComponent) :
    RemoteCheckDepositTermsService {

    override fun state(): ObservableTransformer<RemoteCheckDepositTermsService.Action, RemoteCheckDepositTermsService.Result> {
        // publish shares one subscription to the incoming actions between both branches, so each
        // branch sees each action once without resubscribing upstream.
        return ObservableTransformer<RemoteCheckDepositTermsService.Action, RemoteCheckDepositTermsService.Result> { actions ->
            actions.publish { action ->
                Observable.mergeArray(
                    action.ofType(RemoteCheckDepositTermsService.Action.OnRemoteCheckDepositContinue::class.java)
                        .compose(fetchRemoteCheckDepositStatusAction)
                ).mergeWith(
                    action.filter(NonContinueActionPredicate.instance)
                        .flatMap {
                            // A null generic message falls back to the fixed text.
                            Observable.just(
                                RemoteCheckDepositTermsService.Result.Failure(
                                    ServiceError.Framework(
                                        Exception(
                                            component.getGenericServiceErrorMessage()
                                                ?: "We we're unable to process your request at this time."
                                        )
                                    )
                                )
                            )
                        })
            }
        }
    }
}
