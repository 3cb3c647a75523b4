/*
 * Implements the SDK's configuration session UI callbacks. startSession stores the services object
 * and client context, which the register, reregister and unregister calls use, and endSession
 * clears the services. When the SDK supplies authenticators, the class keeps a type-sorted copy
 * for lookup and publishes translated, sorted models with update and disable flags. Each change
 * method finds the SDK authenticator by ID, stores it as activeAuthenticator and starts the SDK
 * operation, and a Communication error is published. Before startSession or after endSession, the
 * SDK calls are skipped because the services reference is null.
 */
package com.fenratia.mobile.auth.presentation.configuration.sessions

import android.content.Context
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.repos.Authenticator
import com.fenratia.mobile.auth.domain.repos.Authenticators
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.auth.util.translateAuthenticator
import com.ts.mobile.sdk.AuthenticationConfigurationSessionServices
import com.ts.mobile.sdk.AuthenticationError
import com.ts.mobile.sdk.AuthenticationErrorCode
import com.ts.mobile.sdk.AuthenticationResult
import com.ts.mobile.sdk.AuthenticatorConfigurationAction
import com.ts.mobile.sdk.AuthenticatorType
import com.ts.mobile.sdk.ConfigurableAuthenticator
import com.ts.mobile.sdk.PolicyAction
import com.ts.mobile.sdk.UIAuthenticationConfigurationSession
import com.ts.mobile.sdk.util.ObservableFuture
import io.reactivex.subjects.PublishSubject

class AuthConfigurationSession(
    private val context: Context,
    private val logEvents: LogEvents,
    private val eventPublisher: PublishSubject<AuthenticationService.Result>) :
    UIAuthenticationConfigurationSession {

    /**
     * Every SDK call goes through a safe call on this field, so it does nothing while the field is
     * null.
     */
    private var configServicesSession: AuthenticationConfigurationSessionServices? = null
    private var clientContext: Map<String, Any>? = null
    /**
     * Each change method overwrites this field, and it becomes null when no ID matches.
     */
    var activeAuthenticator: ConfigurableAuthenticator? = null
    private var configurableAuthenticators: List<ConfigurableAuthenticator> = listOf()

    override fun startSession(
        authenticationConfigurationSessionServices: AuthenticationConfigurationSessionServices,
        actionContext: PolicyAction?,
        clientContext: Map<String, Any>?
    ) {
        configServicesSession = authenticationConfigurationSessionServices
        this.clientContext = clientContext
        logEvents.debug.onNext("Start Auth Configuration Session")
    }

    override fun endSession() {
        logEvents.debug.onNext("Stop Auth Configuration Session")
        configServicesSession = null
    }

    override fun setAuthenticatorsList(authenticators: List<ConfigurableAuthenticator>) {
        logEvents.debug.onNext("Authenticators Available")
        // The list is ordered by the type's ordinal mapped through AuthenticatorType.valueOf. Only
        // the lookup list keeps this order; the published list is built from the unsorted input
        // and ordered by Authenticators.sort.
        configurableAuthenticators = authenticators.sortedBy {
            AuthenticatorType.valueOf(it.description.type.ordinal)
        }
        val authenticatorsList = authenticators.map {
            logEvents.debug.onNext("Authenticator : ${it.description.name} ${it.availableActions}")
            translateAuthenticator(context, it.description).apply {
                // canUpdate needs Reregister in the available actions and excludes the Fingerprint
                // and DeviceBiometrics types. For example, a Password authenticator that offers
                // Reregister gets canUpdate true and canDisable false.
                canUpdate = (AuthenticatorConfigurationAction.Reregister in it.availableActions) and
                        (it.description.type != AuthenticatorType.Fingerprint) and
                        (it.description.type != AuthenticatorType.DeviceBiometrics)
                canDisable = it.description.type != AuthenticatorType.Password
            }
        }
        eventPublisher.onNext(AuthenticationService.Result.ShowAuthenticators(Authenticators.sort(authenticatorsList)))
    }

    /**
     * Register and reregister share this listener. A successful result is ignored, and a rejection
     * with any other code, or a null error, is not published.
     */
    private val configPromiseListener = object : ObservableFuture.Listener<AuthenticationResult, AuthenticationError> {
        override fun onComplete(param: AuthenticationResult?) {
        }

        override fun onReject(error: AuthenticationError?) {
            // publish communication errors
            if (error?.errorCode == AuthenticationErrorCode.Communication) {
                publishError()
            }
        }
    }

    fun changeAuthenticator(authenticator: Authenticator) {
        // get the selected auth and try to re-register
        activeAuthenticator = configurableAuthenticators.firstOrNull {
            it.description.authenticatorId == authenticator.transmitAuthenticatorID
        }

        activeAuthenticator?.let { it ->
            (configServicesSession?.reregisterAuthenticator(it, clientContext))?.addListener(configPromiseListener)
        }
    }

    fun removeAuthenticator(authenticator: Authenticator) {
        // try to deregister auth provided
        activeAuthenticator = configurableAuthenticators.firstOrNull {
            it.description.authenticatorId == authenticator.transmitAuthenticatorID
        }

        // Unregister resolves to a Boolean, so it needs its own listener, but it follows the same
        // rule: only Communication errors are published.
        activeAuthenticator?.let { it ->
            (configServicesSession?.unregisterAuthenticator(it, clientContext))?.addListener(
                object : ObservableFuture.Listener<Boolean, AuthenticationError> {
                    override fun onComplete(param: Boolean?) {
                        // removed the auth
                    }

                    override fun onReject(error: AuthenticationError?) {
                        // publish error
                        if (error?.errorCode == AuthenticationErrorCode.Communication) publishError()
                    }
                }
            )
        }
    }

    fun setupAuthenticator(authenticator: Authenticator) {
        // get the selected auth and try to register
        activeAuthenticator = configurableAuthenticators.firstOrNull {
            it.description.authenticatorId == authenticator.transmitAuthenticatorID
        }

        activeAuthenticator?.let { it ->
            (configServicesSession?.registerAuthenticator(it, clientContext))?.addListener(configPromiseListener)
        }
    }

    fun fetchConfigurableAuthenticators() {
        configServicesSession?.requestRefreshAuthenticators()
    }

    fun finishSession() {
        configServicesSession?.finishSession()
    }

    /**
     * Both listener kinds call this, and only for the Communication error code.
     */
    fun publishError() {
        eventPublisher.onNext(AuthenticationService.Result.CommunicationsError)
    }
}
