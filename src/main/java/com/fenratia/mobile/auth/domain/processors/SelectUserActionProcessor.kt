/*
 * Handles only Login actions. It reads the stored device-tag set from the keychain, blocking until
 * it arrives, and adds it as a JSON array under "DeviceTags" to the action's own parameters. It
 * then calls repository.authenticate and returns the repository's state stream. Every other action
 * maps to an empty observable, so through flatMap it yields no result.
 */
package com.fenratia.mobile.auth.domain.processors

import com.fenratia.mobile.auth.AuthenticationComponent
import com.fenratia.mobile.auth.TransmitSettings
import com.fenratia.mobile.auth.domain.repos.AuthenticationRepository
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.auth.util.AuthUtils
import com.fenratia.mobile.commoninterface.data.KeychainEntryValue
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import io.reactivex.Observable
import io.reactivex.ObservableSource
import org.json.JSONArray
import javax.inject.Inject

/** Processes [AuthenticationService.Action]s that are related to selecting and authenticating user */
class SelectUserActionProcessor @Inject constructor(private val component: AuthenticationComponent,
                                                    private val repository: AuthenticationRepository): ActionProcessor<AuthenticationService.Action, AuthenticationService.Result> {

    override fun apply(upstream: Observable<AuthenticationService.Action>): ObservableSource<AuthenticationService.Result> {
        return upstream.flatMap { action ->

            when(action) {
                is AuthenticationService.Action.Login -> {
                    //Retrieve and include deviceTags for login
                    val keychainDeviceTags = KeychainEntryValue.KeychainEntryHashSet(AuthUtils.deviceTagKey, HashSet<String>())
                    // Blocks the calling thread on the keychain read; an error becomes an info
                    // event and an empty set, so missing tags never fail the login.
                    val deviceTags = component.keychain()
                                    .item(AuthUtils.deviceTagKey, keychainDeviceTags)
                                    .toObservable()
                                    .map { it.entryValue }
                                    .onErrorReturn {
                                        component.events().info.onNext("Did not find any device tags $it")
                                        HashSet<String>()
                                    }
                                    .blockingFirst()

                    // With no stored tags, the parameters are passed on unchanged.
                    if (!deviceTags.isEmpty()) {
                        val jsonTags = JSONArray()
                        deviceTags.forEach { jsonTags.put(it) }
                        // This mutates the params object carried by the action itself, so anything
                        // else holding that action sees the added tags.
                        action.params.put("DeviceTags", jsonTags)
                    }
                    repository.authenticate(action.loginId, action.rememberMe, TransmitSettings.LOGIN_POLICY, action.params)
                    // Authentication is started first, then its progress is observed through the
                    // returned state stream.
                    repository.state()
                }

                else -> {
                    Observable.empty()
                }
            }

        }
    }
}
