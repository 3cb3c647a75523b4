/*
 * Turns each Initialize action into a stream of results ending in Initialized or a tenant
 * configuration failure, and ignores every other action. Device data collection is started in the
 * background first; when both the app id and login policy settings are already non-blank,
 * Initialized is emitted at once. Otherwise the tenant config is fetched with the stored session
 * id, a Loading result comes first, and a successful reply is copied into TransmitSettings and the
 * data store before the repository is initialized. A success fills those settings, so a later
 * Initialize skips the fetch if the fetched values were non-blank.
 */
package com.fenratia.mobile.auth.domain.processors

import android.os.AsyncTask
import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.TransmitSettings
import com.fenratia.mobile.auth.data.reply.TenantConfigReply
import com.fenratia.mobile.auth.domain.repos.AuthenticationRepository
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.auth.util.AuthTenantConfigFailureException
import com.fenratia.mobile.auth.util.AuthUtils
import com.fenratia.mobile.auth.util.TransmitStateManager
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class InitializeActionProcessor @Inject constructor(private val component: AuthenticationRootComponent, private val repository: AuthenticationRepository): ActionProcessor<AuthenticationService.Action, AuthenticationService.Result> {

    override fun apply(upstream: Observable<AuthenticationService.Action>): ObservableSource<AuthenticationService.Result> {
        // flatMap gives each action its own result stream; actions this processor does not handle
        // map to an empty observable, so they add nothing to the output.
        return upstream.flatMap {
            when (it) {
                is AuthenticationService.Action.Initialize -> {
                    //Initialize device collector
                    AsyncTask.execute {
                        // Nothing waits for this collection, so the results below are emitted
                        // whether or not it has finished.
                        component.collector().collect()
                    }
                    // Both values must be non-blank to skip the fetch; if only one is set, the
                    // config is fetched and both are overwritten. This shortcut emits no Loading
                    // result.
                    if (TransmitSettings.APP_ID.isNotBlank() && TransmitSettings.LOGIN_POLICY.isNotBlank()) {
                        Observable.just(AuthenticationService.Result.Initialized)
                    } else {
                        // The session id is read when the action is handled. Thrown errors become
                        // TenantConfigFailure through onErrorReturn, so a failed fetch never ends
                        // the outer action stream. The fetch runs on the io scheduler, results
                        // arrive on the ui scheduler, and Loading(true, "") is emitted before
                        // anything else.
                        component.authentication().provideTenantConfig().fetchConfig(component.data().fetch("SESSION_ID_KEY"))
                            .map { networkResult ->
                                when (networkResult) {
                                    is NetworkResult.Data -> {
                                        updateTransmitSettings(networkResult)
                                        // The cast widens this branch to the common Result type,
                                        // so both when branches and onErrorReturn produce the same
                                        // element type.
                                        AuthenticationService.Result.Initialized as AuthenticationService.Result
                                    }
                                    is NetworkResult.Error -> {
                                        // A failure reply is logged both as an analytics event and
                                        // as a non-fatal exception tagged with the current flow
                                        // and the extracted error message, then surfaced as a
                                        // result, not as a stream error.
                                        component.analyticsUtils.logFirebaseFailureEvent("AuthenticationTenantConfigFailed", networkResult.error)
                                        component.analyticsUtils.logNonFatalException(AuthTenantConfigFailureException(), mapOf(Pair("Flow", TransmitStateManager.currentFLow.name), Pair("ErrorMessage", AuthUtils.extractServiceErrorMessage(networkResult.error))))
                                        AuthenticationService.Result.TenantConfigFailure(networkResult.error)
                                    }
                                }
                            }.onErrorReturn { error ->
                                AuthenticationService.Result.TenantConfigFailure(error)
                            }
                            .subscribeOn(component.authentication().scheduler().io())
                            .observeOn(component.authentication().scheduler().ui())
                            .startWith(AuthenticationService.Result.Loading(true, ""))
                    }

                }
                else -> Observable.empty()
            }
        }
    }

    /**
     * The login app id and policy are always overwritten, while each optional policy replaces its
     * setting only when present in the reply, so absent ones keep their earlier values.
     */
    private fun updateTransmitSettings(networkResult: NetworkResult.Data<TenantConfigReply>) {
        TransmitSettings.APP_ID = networkResult.result.config.attributes.internalClient.journey.login.appId
        TransmitSettings.LOGIN_POLICY = networkResult.result.config.attributes.internalClient.journey.login.policy
        component.data().put("TRANSMIT_LOGIN_POLICY", TransmitSettings.LOGIN_POLICY)
        networkResult.result.config.attributes.internalClient.journey.login?.loginPolicy?.let { TransmitSettings.AUTHENTICATION_POLICY = it }
        networkResult.result.config.attributes.internalClient.journey.deviceManagement?.policy?.let { TransmitSettings.DEVICE_MANAGEMENT_POLICY = it }
        networkResult.result.config.attributes.internalClient.journey.deviceManagement?.tenantSelfServicePolicyID?.manageDevicePolicyID?.let { TransmitSettings.DEVICE_TOGGLE_POLICY = it }
        networkResult.result.config.attributes.internalClient.journey.authVerify?.policy?.let { TransmitSettings.AUTH_VERIFY_POLICY = it }
        networkResult.result.config.attributes.internalClient.journey.recover?.policy?.let { TransmitSettings.PASSWORD_FORGOT_POLICY = it }
        networkResult.result.config.attributes.internalClient.journey.onboard?.policy?.let { TransmitSettings.ONBOARD_POLICY = it }
        component.data().put("OPAQUE_ID_KEY", networkResult.result.config.attributes.opaqueIdType)
        // Called last, after every setting and stored value taken from the reply has been written.
        repository.initialize()
    }

}
