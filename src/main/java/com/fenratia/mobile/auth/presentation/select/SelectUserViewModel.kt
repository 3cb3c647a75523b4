/*
 * Drives the user selection and login screen by mapping view actions to AuthenticationService
 * actions and reducing the results from service.state() into SelectUserView.State. Two results are
 * sent to the view as one-off events through sendEventRequest instead of becoming new states
 * directly. For the two anonymous policy actions, the mapping first builds a JSON body from the
 * root component's client id, the stored opaque id type and any device tags in the keychain. The
 * action filter lets only the first Initial action through and passes every other action
 * unchanged.
 */
package com.fenratia.mobile.auth.presentation.select

import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.TransmitSettings
import com.fenratia.mobile.auth.domain.repos.AuthError
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.auth.util.AuthUtils
import com.fenratia.mobile.commoninterface.data.KeychainEntryValue
import com.fenratia.mobile.commoninterface.extensions.notOfType
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

class SelectUserViewModel @Inject constructor(
    private val logEvents: LogEvents,
    private val service: AuthenticationService,
    private val component: AuthenticationRootComponent
) : AbstractActionStateEventViewModel<SelectUserView.Action, SelectUserView.Event, SelectUserView.State, AuthenticationService.Action, AuthenticationService.Result>() {

    /**
     * Starting state before any service result arrives.
     */
    override val defaultViewState: SelectUserView.State = SelectUserView.State.NoUser

    override val viewActionFilter: ObservableTransformer<SelectUserView.Action, SelectUserView.Action> =
        ObservableTransformer { buildViewActionFilter(it) }

    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result>
        get() = service.state()

    override val reducer: BiFunction<SelectUserView.State, AuthenticationService.Result, SelectUserView.State>
        get() = BiFunction { s, r -> reduce(this, s, r) }

    var hasInitialized : Boolean = false

    override fun mapServiceAction(action: SelectUserView.Action): AuthenticationService.Action {
        return when (action) {
            is SelectUserView.Action.Initial -> AuthenticationService.Action.Initialize
            is SelectUserView.Action.FetchRememberedUser -> AuthenticationService.Action.FetchRememberedId
            is SelectUserView.Action.SubmitLoginInfo -> AuthenticationService.Action.SubmitUserLoginInfo(action.username, action.remember)
            is SelectUserView.Action.RememberMeToggle -> AuthenticationService.Action.RememberMeToggle(action.checked)
            is SelectUserView.Action.Login -> AuthenticationService.Action.Login(action.username, action.remember, action.params)
            is SelectUserView.Action.SubmitRememberedUserInfo -> {
                // The body always has clientId, opaqueIdType and uuid; DeviceTags is added only
                // when the keychain holds at least one tag.
                val policyJson = JSONObject().apply {
                    put("clientId",  component.authentication().config().clientId)
                    // Value stored under OPAQUE_ID_KEY in component.data().
                    put("opaqueIdType",component.data().fetch("OPAQUE_ID_KEY"))
                    put("uuid", action.uuid)
                    // Reads the device tag set, defaulting to an empty HashSet. blockingFirst
                    // holds the calling thread until the first value arrives. An error posts an
                    // info message and yields an empty set, so the action is still built without
                    // tags.
                    val deviceTags = component.authentication().keychain().item(AuthUtils.deviceTagKey, KeychainEntryValue.KeychainEntryHashSet(AuthUtils.deviceTagKey, HashSet<String>()))
                        .toObservable().map { entry -> entry.entryValue }
                        .onErrorReturn {component.events().info.onNext("Did not find any device tags " + it.toString()); HashSet<String>()}
                        .blockingFirst()
                    // With tags {"a", "b"}, the body gets "DeviceTags": ["a", "b"], in the set's
                    // iteration order, which a HashSet does not fix.
                    if (deviceTags!!.isNotEmpty()){
                        val tagsArray = JSONArray()
                        deviceTags.forEach { value ->
                            tagsArray.put(value)
                        }
                        put("DeviceTags", tagsArray)
                    }
                }
                    AuthenticationService.Action.AnonymousPolicy(action.username, action.remember,TransmitSettings.LOGIN_POLICY,policyJson)
            }
            is SelectUserView.Action.ExtraVariables -> {
                // Same body as SubmitRememberedUserInfo but without uuid. refreshToken and
                // deviceId are both added only for a non-empty refreshToken; with "" neither key
                // appears.
                val policyJson = JSONObject().apply {
                    put("clientId",  component.authentication().config().clientId)
                    put("opaqueIdType",component.data().fetch("OPAQUE_ID_KEY"))
                    if (action.refreshToken.length > 0){
                        put("refreshToken", action.refreshToken)
                        put("deviceId", action.deviceId)
                    }
                    val deviceTags = component.authentication().keychain().item(AuthUtils.deviceTagKey, KeychainEntryValue.KeychainEntryHashSet(AuthUtils.deviceTagKey, HashSet<String>()))
                        .toObservable().map { entry -> entry.entryValue }
                        .onErrorReturn {component.events().info.onNext("Did not find any device tags " + it.toString()); HashSet<String>()}
                        .blockingFirst()
                    if (deviceTags!!.isNotEmpty()){
                        val tagsArray = JSONArray()
                        deviceTags.forEach { value ->
                            tagsArray.put(value)
                        }
                        put("DeviceTags", tagsArray)
                    }
                }
                // Both anonymous policy actions run TransmitSettings.LOGIN_POLICY; they differ
                // only in the action type and in the body.
                AuthenticationService.Action.AnonymousPolicyExtraVariable(action.username, action.remember,TransmitSettings.LOGIN_POLICY,policyJson)
            }

            // Matched without "is", so ResetLocalRememberMe is a single object rather than a
            // class.
            SelectUserView.Action.ResetLocalRememberMe -> AuthenticationService.Action.ResetLocalRememberMe
        }
    }

    private fun reduce(model: SelectUserViewModel, state: SelectUserView.State, result: AuthenticationService.Result): SelectUserView.State {
        // For SwapLoginUI and UpdateLoginFailureMessage, sendEventRequest gets the current state,
        // and whatever it returns becomes the new state. Null error messages become "".
        // BoundDeviceNotFound reuses RememberedUser and adds bindError. Unlisted results keep the
        // current state.
        return when (result) {
            is AuthenticationService.Result.Initialized -> SelectUserView.State.Initialized
            is AuthenticationService.Result.SwapLoginUI -> model.sendEventRequest(SelectUserView.Event.SwapLoginUI(result.sections) , state)
            is AuthenticationService.Result.UpdateLoginFailureMessage -> model.sendEventRequest(SelectUserView.Event.UpdateLoginFailureMessage , state)
            is AuthenticationService.Result.RememberedUserCleared -> SelectUserView.State.Loading(false)
            is AuthenticationService.Result.ClearErrorState -> SelectUserView.State.Reinitialized(result.shouldRemember)
            is AuthenticationService.Result.Loading -> SelectUserView.State.Loading(result.enabled)
            is AuthenticationService.Result.TenantConfigFailure -> SelectUserView.State.Unavailable(result.error.message ?: "")
            is AuthenticationService.Result.Failure -> SelectUserView.State.Error(result.error.message ?: "")
            is AuthenticationService.Result.Error -> when (result.error) {
                is AuthError.DisplayError -> SelectUserView.State.Error(result.error.displayMessage)
                is AuthError.DisplayRecoveries -> SelectUserView.State.Error(result.error.displayMessage)
            }
            is AuthenticationService.Result.AccountLocked -> SelectUserView.State.Error(result.message)
            is AuthenticationService.Result.Restart -> SelectUserView.State.Error(result.error)
            is AuthenticationService.Result.AnonymousPolicyCompleted -> SelectUserView.State.UUIDResolved(result.userId, result.response)
            is AuthenticationService.Result.RememberedLoginId -> SelectUserView.State.RememberedUser(result.loginId, result.uuid)
            is AuthenticationService.Result.ChangeUser -> SelectUserView.State.ChangedUser
            is AuthenticationService.Result.BoundDeviceNotFound -> SelectUserView.State.RememberedUser(result.username, result.uuid, result.bindError)
            else -> state
        }
    }

    private fun buildViewActionFilter(actions: Observable<SelectUserView.Action>): ObservableSource<SelectUserView.Action> {
        // publish lets the two filtered branches share one subscription to the incoming actions.
        return actions.publish { shared ->
            mergeWithShared(shared)
        }
    }

    private fun mergeWithShared(shared: Observable<SelectUserView.Action>): ObservableSource<SelectUserView.Action> {

        // take(1) passes only the first Initial of a subscription and drops later ones, while
        // notOfType lets every other action through unchanged.
        return Observable.merge(
            shared.ofType(SelectUserView.Action.Initial::class.java).take(1),
            shared.notOfType(SelectUserView.Action.Initial::class.java)
        )
    }
}
