/*
 * Turns each incoming authentication action into results by flat-mapping over the upstream and
 * branching on the action's type. The toggle, submit and reset branches update the shared
 * key-value data or start authentication through the repository, then return the repository's
 * state stream. The fetch and UUID branches read the stored identifier from the authentication
 * keychain and map it to a result, falling back to an empty string when the read fails. Device
 * tags are kept as one set under a single keychain key: the save branch merges a new tag into it,
 * and the submit branch attaches the stored set to the login parameters. The save and submit
 * branches block the calling thread on keychain reads.
 */
package com.fenratia.mobile.auth.domain.processors

import com.fenratia.mobile.auth.Auth
import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.TransmitSettings
import com.fenratia.mobile.auth.domain.repos.AuthenticationRepository
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.auth.util.AuthUtils
import com.fenratia.mobile.commoninterface.data.KeychainEntryValue
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import io.reactivex.Observable
import io.reactivex.ObservableSource
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

/** Processes [AuthenticationService.Action]s that are related to enrolling, updating, or accessing the remember me feature */
class RememberedUserActionProcessor @Inject constructor(
        private val component: AuthenticationRootComponent,
        private val repository: AuthenticationRepository) : ActionProcessor<AuthenticationService.Action, AuthenticationService.Result> {

    companion object {
        const val UUID_NOT_FOUND_ERROR_MESSAGE = "Did not find a stored uuid (Transmit ID) : "
        /**
         * Key under which the toggle is stored in component data as the string "true" or "false";
         * ResetLocalRememberMe removes it.
         */
        const val REMEMBER_TOGGLE_STATE = "REMEMBER_TOGGLE_STATE"
    }

    override fun apply(upstream: Observable<AuthenticationService.Action>): ObservableSource<AuthenticationService.Result> {
        // flatMap keeps every inner stream subscribed until it completes, so results from
        // different actions can interleave; an error from any inner stream would end the merged
        // stream, which is why each keychain read below recovers with onErrorReturn.
        return upstream.flatMap{ action ->
            val uuidKey = AuthUtils.transmitKeyChainKey
            when(action) {
                is AuthenticationService.Action.RememberMeToggle -> {
                    // The toggle is saved to data before it is published, and only unchecking
                    // clears the remembered user; checking leaves any stored user in place.
                    component.data().put(REMEMBER_TOGGLE_STATE, action.checked.toString())
                    Auth.publishRememberMeToggle(action.checked)
                    if(!action.checked) {
                        repository.clearRememberedUser()
                    }
                    repository.state()
                }

                is AuthenticationService.Action.FetchRememberedId -> {
                    // Holder carrying the same key with an empty string value, passed to the
                    // keychain read along with the key.
                    val uuidHolder = KeychainEntryValue.KeychainEntryString(uuidKey, "")
                    // The masked username is read once, before the keychain lookup, and is paired
                    // with whatever identifier is found.
                    val maskedUsername = AuthUtils.getMaskedUsername(component.authentication())

                    component.authentication()
                             .keychain()
                             .item(uuidKey, uuidHolder)
                             .toObservable()
                             .map { AuthenticationService.Result.RememberedLoginId(maskedUsername.toString(), it.entryValue) }
                             .onErrorReturn {
                                 // On a failed read, an info event is emitted and the result
                                 // carries an empty identifier, so the stream does not error out.
                                 component.events().info.onNext(UUID_NOT_FOUND_ERROR_MESSAGE + it.message) //No stored Transmit ID
                                 AuthenticationService.Result.RememberedLoginId(maskedUsername.toString(), "")
                             }
                }

                is AuthenticationService.Action.SaveDeviceTag -> {
                    // A var, because the map lambda below replaces it with the stored set; if the
                    // read fails or emits nothing, it stays an empty set.
                    var deviceTags = HashSet<String>()
                    val keychainDeviceTags = KeychainEntryValue.KeychainEntryHashSet(AuthUtils.deviceTagKey, deviceTags)
                    component.authentication()
                                .keychain()
                                .item(AuthUtils.deviceTagKey, keychainDeviceTags)
                                .toObservable()
                                .map { deviceTags = it.entryValue }
                                .onErrorReturn { component.events().info.onNext("Did not find any device tags: " + it.message) }
                                .blockingFirst(Unit)
                    // The keychain is written only for a new tag. For example, with {"a"} stored,
                    // tag "b" writes {"a","b"}, while tag "a" writes nothing.
                    if (!deviceTags.contains(action.deviceTag)) {
                        deviceTags.add(action.deviceTag)
                        val storeDeviceTags = KeychainEntryValue.KeychainEntryHashSet(AuthUtils.deviceTagKey, deviceTags)
                        // This write is fire-and-forget: the branch does not wait for it, and its
                        // outcome only appears as a debug event.
                        component.authentication()
                                    .keychain()
                                    .set(storeDeviceTags, AuthUtils.deviceTagKey)
                                    .subscribe { result, error -> component.events().debug.onNext("Result attempting to store $result in keychain Error : $error") }
                    }
                    // Saving a tag produces no result.
                    Observable.empty()
                }

                 is AuthenticationService.Action.GetUUIDForAuthentication -> {
                       //check to if account is valid
                       if(AuthUtils.getMaskedUsername(component.authentication()) != "") {
                          // Only reached when a masked username exists; the read mirrors the fetch
                          // branch but yields LoginWithUUID.
                          val uuidHolder = KeychainEntryValue.KeychainEntryString(uuidKey, "")
                          component.authentication()
                              .keychain()
                              .item(uuidKey, uuidHolder)
                              .toObservable()
                              .map { AuthenticationService.Result.LoginWithUUID(it.entryValue) }
                              .onErrorReturn {
                                  component.events().info.onNext(UUID_NOT_FOUND_ERROR_MESSAGE + it.message)//No stored Transmit ID available
                                  AuthenticationService.Result.LoginWithUUID("")
                              }
                    }else{
                       // Without a masked username, nothing is emitted.
                       Observable.empty()
                        }
                }

                is AuthenticationService.Action.SubmitUserLoginInfo -> {
                    // Login parameters start with the configured client id and the opaque id type
                    // held in component data.
                    val params = JSONObject()
                    params.put("clientId", component.authentication()
                                .config()
                                .clientId)
                    params.put("opaqueIdType", component.data().fetch("OPAQUE_ID_KEY"))
                    val uuidHolder = KeychainEntryValue.KeychainEntryString(uuidKey, "")
                    component.authentication()
                                .keychain()
                                .item(uuidKey, uuidHolder)
                                .toObservable()
                                .map {
                                // The stored identifier is added only when the masked username
                                // equals the submitted username. When a stored value exists but
                                // the names differ, neither uuid nor lid is set.
                                if(AuthUtils.getMaskedUsername(component.authentication()) == action.username){
                                  params.put("uuid", it.entryValue)
                                }
                            }
                                .onErrorReturn {
                                    component.events().info.onNext(UUID_NOT_FOUND_ERROR_MESSAGE + it.message)
                                    // lid is set only when the keychain read fails.
                                    params.put("lid", action.username) /*put the lid in params if there is no UUID */
                                }
                                 .blockingFirst()
                    //Retrieve and include deviceTags
                    val keychainDeviceTags = KeychainEntryValue.KeychainEntryHashSet(AuthUtils.deviceTagKey, HashSet<String>())
                    // Blocks until the tag set is read; on failure, an empty set is used, so
                    // missing tags never stop the login.
                    val deviceTags = component.authentication()
                                                .keychain()
                                                .item(AuthUtils.deviceTagKey, keychainDeviceTags)
                                                .toObservable()
                                                .map { it.entryValue }
                                                .onErrorReturn {
                                                    component.events().info.onNext("Did not find any device tags $it")
                                                    HashSet<String>()
                                                }
                                                .blockingFirst()

                    // The DeviceTags key is left out entirely when the set is empty.
                    if (!deviceTags.isEmpty()) {
                        val jsonTags = JSONArray()
                        deviceTags.forEach { jsonTags.put(it) }
                        params.put("DeviceTags", jsonTags)
                    }
                    // Authentication is started before returning the state stream, through which
                    // its progress is observed.
                    repository.startAuthenticationForUser(action.username, action.rememberMe,
                            TransmitSettings.LOGIN_POLICY, params)
                    repository.state()
                }

                is AuthenticationService.Action.ResetLocalRememberMe -> {
                    // Only the local toggle entry is removed; the repository's remembered user is
                    // not cleared here.
                    component.data().remove(REMEMBER_TOGGLE_STATE)
                    repository.state()
                }

                else -> {
                    // Actions not handled in this processor produce no result.
                    Observable.empty()
                }
            }
        }
    }
}
