/*
 * Resolves a UUID for login when a GetUUIDForAuthentication action arrives and no masked username
 * is stored. It calls the UUID service with the external access token, the stored session id, a
 * UUID string and the client id. It then maps the network result to a Result. A found id becomes
 * LoginWithUUID, and failures go through refetchUUID. That method uses the instance-wide retry
 * counter to ask for one refetch before it gives up. The fetch is subscribed on the io scheduler
 * and observed on the ui scheduler. Other actions, or a present masked username, yield an empty
 * stream.
 */
package com.fenratia.mobile.auth.domain.processors

import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.data.NetworkFailureReasonCode
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.auth.util.AuthUtils
import com.fenratia.mobile.commoninterface.ServiceError
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

internal class GetUUIDActionProcessor @Inject constructor(
        private val component: AuthenticationRootComponent
) : ActionProcessor<AuthenticationService.Action, AuthenticationService.Result> {

    companion object {
        private const val NETWORK_ERROR_502 = 502
    }

    /**
     * Counts consecutive failures and only ever holds 0 or 1. It lives on the processor instance,
     * so it is shared across every action this processor handles.
     */
    private var retry = 0

    override fun apply(upstream: Observable<AuthenticationService.Action>): ObservableSource<AuthenticationService.Result> {
        return upstream.flatMap {
            when (it) {
                is AuthenticationService.Action.GetUUIDForAuthentication -> {
                    // A null token from the config getter is sent as an empty string.
                    val accessToken = component.authentication().config().getExternalAccessToken.invoke() ?: ""
                    // Only fetch the UUID from the service when no masked username is available
                    if (AuthUtils.getMaskedUsername(component.authentication()) == "") {
                        // The session id is read from the data store under the SESSION_ID_KEY
                        // entry on each fetch.
                        component.authentication().provideUUID().fetchUUID(accessToken, component.data().fetch("SESSION_ID_KEY"), AuthUtils.getUUIDString(), component.authentication().config().clientId)
                                .map {
                                    when (it) {
                                        is NetworkResult.Data -> {
                                            // Only the first entry's id is used.
                                            val id = it.result.data?.get(0)?.id
                                            id?.let {
                                                // A successful id clears the failure count, so a
                                                // later failure again gets one refetch first.
                                                retry = 0
                                                AuthenticationService.Result.LoginWithUUID(id)
                                            }
                                        }
                                        is NetworkResult.Error -> {
                                            val error = it.error
                                            when {
                                                // Unknown service errors end with NetworkDownError
                                                // once the retry is used. Every other error ends
                                                // with LoginWithUUID carrying an empty id.
                                                error is ServiceError.Unknown -> refetchUUID(AuthenticationService.Result.NetworkDownError)
                                                error is ServiceError.Network -> {
                                                    when (error.httpCode) {
                                                        NETWORK_ERROR_502 -> {
                                                            // A 502 reports INTROSPECT_502 to the repository
                                                            // listener on every occurrence, including the
                                                            // failure that triggers the refetch.
                                                            component.authentication().config().repositoryListeners.callback.invoke(NetworkFailureReasonCode.INTROSPECT_502)
                                                            refetchUUID(AuthenticationService.Result.LoginWithUUID(""))
                                                        }
                                                        else -> refetchUUID(AuthenticationService.Result.LoginWithUUID(""))
                                                    }
                                                }
                                                else -> refetchUUID(AuthenticationService.Result.LoginWithUUID(""))
                                            }
                                        }
                                    }
                                }
                                .onErrorReturn {
                                    // Errors thrown in the stream are logged to the info events
                                    // and then follow the same retry path, so they are not
                                    // propagated.
                                    component.events().info.onNext("Did not find a stored uuid (Transmit ID) : ${it.message}")
                                    refetchUUID(AuthenticationService.Result.LoginWithUUID(""))
                                }
                                .subscribeOn(component.authentication().scheduler().io())
                                .observeOn(component.authentication().scheduler().ui())
                    } else {
                        Observable.empty()
                    }
                }
                else -> Observable.empty()
            }
        }
    }

    /**
     * Returns RefetchUUID on the first failure and the given fallback on the second, then resets.
     * For example, two 502s in a row give RefetchUUID with retry 1, then LoginWithUUID("") with
     * retry back at 0.
     */
    private fun refetchUUID(defaultResult: AuthenticationService.Result): AuthenticationService.Result{
        var result = defaultResult
        if(retry == 0) {
            retry++
            result = AuthenticationService.Result.RefetchUUID
        } else {
            retry = 0
        }

        return result
    }
}
