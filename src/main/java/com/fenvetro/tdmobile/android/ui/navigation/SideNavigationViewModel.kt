/*
 * Backs the side navigation panel by turning authentication events and accounts-model events into
 * a view-state stream, reporting account value and selection changes, and tracking whether the
 * panel shows navigation or accounts. A platform switch posts PlatformSwitchingStart, then on the
 * main dispatcher gets an optional auth code, resets server type, transport, sessions and
 * accounts, logs in again and posts PlatformSwitchingEnd. UserLoggedIn is published only once both
 * authentication and accounts data are available. The view-mode stream listens to the UI event bus
 * only while it has active observers.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.auth.AuthCodeProvider
import com.fenvetro.tdmobile.android.app.auth.AuthEvent
import com.fenvetro.tdmobile.android.app.auth.AuthEventLiveData
import com.fenvetro.tdmobile.android.model.AccountsModelEvent
import com.fenvetro.tdmobile.android.model.AccountsModelLiveData
import com.fenvetro.tdmobile.android.ui.events.KeepMenuPageOrRootEvent
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tdmobile.model.SecurityModel
import com.fenvetro.tosmobile.api.PlatformTypeEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SideNavigationViewModel(application: Application) :
    MvvmViewModel(application as TDApplication) {

    sealed class NavigationViewState {
        object PlatformSwitchingStart : NavigationViewState()
        object PlatformSwitchingEnd : NavigationViewState()
        object UserLoggedIn : NavigationViewState()
        object UserLoggedOut : NavigationViewState()
    }

    sealed class AccountsChange {
        object ValuesChange : AccountsChange()
        object SelectedChange : AccountsChange()
    }

    enum class ViewMode {
        NAVIGATION,
        ACCOUNTS
    }

    private val authCodeProvider = providersCache.get(AuthCodeProvider::class.java)
    private val authEventLiveData = AuthEventLiveData(authenticationManager)
    private val accountsModelLiveData = AccountsModelLiveData(AccountsModel.getInstance())
    /**
     * Kotlin runs property initializers in order, so this must stay below authEventLiveData and
     * accountsModelLiveData, which the factory adds as sources.
     */
    private val viewStateData = createViewStateData()
    val viewStateLiveData: LiveData<NavigationViewState> = viewStateData
    /**
     * Also depends on accountsModelLiveData being initialized above.
     */
    private val accountsChangeData = createAccountsChangeData()
    val accountsChangeLiveData: LiveData<AccountsChange> = accountsChangeData
    val viewModeLiveData: LiveData<ViewMode> = ViewModeLiveData(ViewMode.NAVIGATION)

    /**
     * Returns false and changes nothing when not authenticated. True means the switch has started,
     * not finished, because the work continues in a coroutine.
     */
    fun switchPlatform(platform: PlatformTypeEnum): Boolean {
        // validation
        if (!authenticationManager.isAuthenticated()) return false
        // signal about transition period to UI
        viewStateData.value = NavigationViewState.PlatformSwitchingStart
        // Running on Main lets the coroutine set viewStateData.value directly. It suspends only
        // while the auth code is awaited.
        viewModelScope.launch(Dispatchers.Main) {
            // requesting authCode
            val authCode = fetchAuthCode(platform)
            // model transition
            tdApplication.serverInfo.selection.serverType = platform
            tdApplication.accountsUpdater.setResetAccount(true)
            tdApplication.transport.disconnect()
            tdApplication.transport.resetSessionsState()
            AccountsModel.getInstance().reset()
            // logging in
            if (authCode.isEmpty()) {
                authenticationManager.autoLogin()
            } else {
                authenticationManager.autoLogin(authCode)
            }
            ThemeManager.invalidateThemeData()
            tdApplication.uiEventBus.postponeEvent(
                UiEventType.KEEP_MENU_SHOW_ROOT.ordinal,
                KeepMenuPageOrRootEvent.INSTANCE
            )
            // signal about transition ending to UI
            viewStateData.value = NavigationViewState.PlatformSwitchingEnd
        }
        return true
    }

    /**
     * Returns an empty string in two cases: shared login is off, or SecurityModel already holds a
     * non-empty token for the platform. Otherwise it awaits the provider and returns its authCode,
     * or an empty string when the response is null.
     */
    private suspend fun fetchAuthCode(platformType: PlatformTypeEnum): String {
        if (!TDApplication.isSharedLoginEnabled()) return ""
        val token = SecurityModel.getInstance().getToken(platformType, false)
        return if (token.isNullOrEmpty()) {
            val authCodeResponse = authCodeProvider.awaitData(true)
            authCodeResponse?.authCode ?: ""
        } else ""
    }

    /**
     * Assigning forwards the mode to viewModeLiveData, which holds the value observers receive.
     */
    var viewMode: ViewMode = ViewMode.NAVIGATION
        set(value) {
            (viewModeLiveData as ViewModeLiveData).setMode(value)
        }

    // check if navigation view should allow to press back button
    val backPressedEnabled: Boolean
        get() = !isPlatformSwitching && isUserLoggedIn

    /**
     * Only selection changes are mapped here. MODEL_CHANGED reaches accountsChangeData through
     * handleAccountsModelEvent instead.
     */
    private fun handleSelectedAccountChanged(
        result: MediatorLiveData<AccountsChange>,
        event: AccountsModelEvent
    ) {
        if (event == AccountsModelEvent.SELECTED_ACCOUNT_CHANGED) {
            result.value = AccountsChange.SelectedChange
        }
    }

    private fun handleAuthEvent(
        model: SideNavigationViewModel,
        result: MediatorLiveData<NavigationViewState>,
        event: AuthEvent
    ) {
        // If accounts data is already present, LOGIN publishes the logged-in state at once.
        // Otherwise a temporary accounts source waits for MODEL_CHANGED.
        if (event == AuthEvent.LOGIN) {
            if (model.isAccountsDataAvailable) model.updateLoggedInState()
            else {
                // MediatorLiveData.addSource throws when the same source is already attached with
                // a different observer. Each call builds a new lambda, so a repeated LOGIN needs
                // this removal first.
                result.removeSource(model.accountsModelLiveData)
                result.addSource(model.accountsModelLiveData) {
                    handleAccountsModelEvent(result, model, it)
                }
            }
        } else if (event == AuthEvent.LOGOUT) {
            // LOGOUT is emitted unconditionally. updateLoggedInState never emits UserLoggedOut.
            result.value = NavigationViewState.UserLoggedOut
        }
    }

    private fun handleAccountsModelEvent(
        result: MediatorLiveData<NavigationViewState>,
        model: SideNavigationViewModel,
        event: AccountsModelEvent
    ) {
        // The temporary source is detached after the first MODEL_CHANGED, so later model events no
        // longer reach the view state. Values are announced before the logged-in state is
        // re-checked.
        if (event == AccountsModelEvent.MODEL_CHANGED) {
            result.removeSource(model.accountsModelLiveData)
            model.accountsChangeData.value = AccountsChange.ValuesChange
            model.updateLoggedInState()
        }
    }

    private fun createAccountsChangeData(): MutableLiveData<AccountsChange> {
        return MediatorLiveData<AccountsChange>().apply {
            addSource(accountsModelLiveData) {
                handleSelectedAccountChanged(this, it)
            }
        }
    }

    private fun createViewStateData(): MutableLiveData<NavigationViewState> {
        val viewModel = this
        return object : MediatorLiveData<NavigationViewState>() {
            /**
             * Re-evaluating on activation gives a late observer UserLoggedIn even if the LOGIN
             * event came before it subscribed.
             */
            override fun onActive() {
                super.onActive()
                viewModel.updateLoggedInState()
            }
        }.apply {
            addSource(viewModel.authEventLiveData) { handleAuthEvent(viewModel, this, it) }
        }
    }

    /**
     * Updates user logged in state, if it could be found out.
     * It's called both when the view state LiveData becomes active or
     * when one of the source LiveData values has changed
     */
    private fun updateLoggedInState() {
        if (isUserLoggedIn) viewStateData.value = NavigationViewState.UserLoggedIn
    }

    /**
     * Stays true from PlatformSwitchingStart until another state replaces it, so
     * backPressedEnabled is false during a switch.
     */
    private val isPlatformSwitching: Boolean
        get() = viewStateLiveData.value == NavigationViewState.PlatformSwitchingStart

    private val isUserLoggedIn: Boolean
        get() = isAccountsDataAvailable && authenticationManager.isAuthenticated()

    private val isAccountsDataAvailable: Boolean
        get() = AccountsModel.getInstance().isDataAvailable

    private inner class ViewModeLiveData(value: ViewMode) :
        LiveData<ViewMode>(), UiEventListener<SwitchSideMenuEvent> {

        init {
            setMode(value)
        }

        override fun onEvent(event: SwitchSideMenuEvent): Boolean {
            // Each SWITCH_SIDE_MENU_VIEW event toggles the mode: NAVIGATION becomes ACCOUNTS, and
            // ACCOUNTS becomes NAVIGATION.
            value = if (value == ViewMode.NAVIGATION) ViewMode.ACCOUNTS
            else ViewMode.NAVIGATION
            return true
        }

        fun setMode(viewMode: ViewMode) {
            value = viewMode
        }

        /**
         * It subscribes only while observed and unsubscribes in onInactive. Toggle events that
         * arrive with no active observer are therefore not applied.
         */
        override fun onActive() {
            uiEventBus.subscribe(UiEventType.SWITCH_SIDE_MENU_VIEW, this)
        }

        override fun onInactive() {
            uiEventBus.unsubscribe(UiEventType.SWITCH_SIDE_MENU_VIEW, this)
        }
    }
}
