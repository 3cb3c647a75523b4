/*
 * Backs the account selector screen. It exposes the account list as LiveData, the privacy-mode
 * flag as a StateFlow, and a one-shot Dismiss navigation event. Turning privacy mode on happens at
 * once. Turning it off first asks SecurityActionManager for authentication, and the answer comes
 * back through onSecurityActionChanged, matched by actionId. updateActionId can write that id into
 * SavedStateHandle so a pending request is restored with the view model. The host lifecycle must
 * call onResume and onPause in pairs: the first registers the listeners and the forever observer,
 * the second removes them. switchPlatform dismisses the screen, may fetch an auth code, then
 * resets transport and accounts and logs in again.
 */
package com.fenvetro.tdmobile.android.ui.accounts

import android.app.Application
import androidx.core.text.HtmlCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.auth.AuthCodeProvider
import com.fenvetro.tdmobile.android.compat.Action
import com.fenvetro.tdmobile.android.compat.ActionPayloadBase
import com.fenvetro.tdmobile.android.compat.SecurityActionManager
import com.fenvetro.tdmobile.android.compat.SecurityActionObserver
import com.fenvetro.tdmobile.android.compat.SecurityActionPayload
import com.fenvetro.tdmobile.android.compat.SecurityActionResult
import com.fenvetro.tdmobile.android.ui.accounts.settings.ShowAccountsSettingsEvent
import com.fenvetro.tdmobile.android.ui.events.KeepMenuPageOrRootEvent
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.android.ui.navigation.AccountItem
import com.fenvetro.tdmobile.android.ui.privacy.PrivacyModeHelper
import com.fenvetro.tdmobile.android.ui.privacy.PrivacyModeHelper.AutoLockListener
import com.fenvetro.tdmobile.android.ui.privacy.PrivacyModeHelper.addAutoLockListener
import com.fenvetro.tdmobile.android.ui.privacy.PrivacyModeHelper.addPrivacyModeStateListener
import com.fenvetro.tdmobile.android.ui.privacy.PrivacyModeHelper.getAutolockPrivacyOn
import com.fenvetro.tdmobile.android.ui.privacy.PrivacyModeHelper.isPrivacyModeOn
import com.fenvetro.tdmobile.android.ui.privacy.PrivacyModeHelper.removePrivacyModeStateListener
import com.fenvetro.tdmobile.android.ui.privacy.PrivacyModeHelper.setPrivacyModeOn
import com.fenvetro.tdmobile.android.ui.privacy.PrivacyModeStateListener
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tdmobile.model.SecurityModel
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel
import com.fenvetro.tdmobile.utils.livedata.Event
import com.fenvetro.tdmobile.utils.model.changesFlow
import com.fenvetro.tosmobile.api.CreateAuthCodeResponseTO
import com.fenvetro.tosmobile.api.PlatformTypeEnum
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class AccountSelectorViewModel(private val application: Application, private val savedStateHandle: SavedStateHandle) :
    MvvmViewModel(application as TDApplication),
    DefaultLifecycleObserver,
    SecurityActionObserver {

    /**
     * Taken from providersCache by class key; fetchAuthCode uses it only when the target platform
     * has no stored token.
     */
    private val authCodeProvider: AuthCodeProvider = providersCache[AuthCodeProvider::class.java]

    @Inject
    @JvmField
    var securityActionManager: SecurityActionManager? = null

    init {
        // Kotlin runs init blocks and property initializers in declaration order, so injection
        // happens after authCodeProvider is set and before every property declared below.
        DI.appComponent.inject(this)
    }

    /**
     * Zero means no authentication request is pending; otherwise this is the id restored from
     * saved state.
     */
    private var actionId = loadActionId()

    private fun loadActionId() = savedStateHandle.get<Int>(ACTION_ID_KEY) ?: 0

    /**
     * Starts collecting account data only when it first gets an active observer; see
     * AccountStatsData.
     */
    val accountStatData: LiveData<AccountSelectorData> = AccountStatsData()
    val privacyModeState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val platformSwitcherLiveData = MutableLiveData<Boolean>()

    private val navigationCommands: MutableLiveData<Event<NavigationCommand>> = MutableLiveData()
    val navigationLiveData: MutableLiveData<Event<NavigationCommand>> = navigationCommands

    val selectedAccountCode: String
        get() = AccountsModel.getInstance().selectedAccount()

    val selectedServer: PlatformTypeEnum
        get() = tdApplication.serverInfo.selection.serverType

    sealed interface NavigationCommand {
        data object Dismiss : NavigationCommand
    }

    /**
     * The flag is on if privacy mode is stored as on, or if auto-lock now requires authentication,
     * so an auto-lock hides values even when the user never enabled privacy mode.
     */
    private val autoLockListener: AutoLockListener = AutoLockListener { isAuthRequired ->
        privacyModeState.value = isPrivacyModeOn(application.baseContext) || isAuthRequired
    }

    fun requestPrivacyAuthentication() {
        // Keeps the new id so onSecurityActionChanged handles only this request. If no manager was
        // injected, the id becomes 0 and no request is sent.
        actionId = securityActionManager?.nextActionId ?: 0
        val payload = ActionPayloadBase(Action.PRIVACY_SWITCH)
        DI.appComponent.clickstreamReporter.setAuthContext(CLICKSTREAM_AUTH_CONTEXT)
        securityActionManager?.requestActionAuthentication(actionId, payload)
    }

    /**
     * Returns a fresh auth code only when the token for the target platform is null or empty;
     * otherwise it returns an empty string, which switchPlatform reads as "log in with the
     * existing token".
     */
    private suspend fun fetchAuthCode(platformType: PlatformTypeEnum): String = if (SecurityModel.getInstance().getToken(platformType, false).isNullOrEmpty()) {
        (authCodeProvider.awaitData(true) as CreateAuthCodeResponseTO).authCode
    } else {
        EMPTY_STRING
    }

    private val privacyModeStateListener = createPrivacyModeListener()

    fun isAccountCustomizationAllowed(): Boolean {
        return DynamicPropertiesModel.getInstance().isAccountCustomizationAllowed
    }

    override fun onPause(owner: LifecycleOwner) {
        // observeForever registrations are not tied to a lifecycle, so they must be removed here,
        // mirroring onResume.
        securityActionManager?.actionLiveData?.removeObserver(this)
        PrivacyModeHelper.removeAutoLockListener(autoLockListener)
        removePrivacyModeStateListener(privacyModeStateListener)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Recomputed because listener callbacks made while paused were missed.
        privacyModeState.value = isPrivacyModeOn(application) || getAutolockPrivacyOn()
        addAutoLockListener(autoLockListener)
        addPrivacyModeStateListener(privacyModeStateListener)
        securityActionManager?.actionLiveData?.observeForever(this)
    }

    override fun onSecurityActionChanged(
        actionId: Int?,
        actionResult: SecurityActionResult?,
        eventPayload: SecurityActionPayload?
    ) {
        // Ignores results for other requests. Resetting to 0 means a repeated delivery of the same
        // result is also ignored.
        if (actionId != this.actionId) return
        this.actionId = 0
        // APPROVED means authentication passed, so privacy turns off. CANCELLED keeps it on. Any
        // other result leaves the flag unchanged.
        when (actionResult) {
            SecurityActionResult.APPROVED -> privacyModeState.value = false
            SecurityActionResult.CANCELLED -> privacyModeState.value = true

            else -> {}
        }
        // Writes the flag back to storage for every matched result, including results that did not
        // change it.
        setPrivacyModeOn(application, privacyModeState.value)
    }

    fun createPrivacyModeListener(): PrivacyModeStateListener = PrivacyModeStateListener {
        // Combines the same two inputs as onResume.
        privacyModeState.value = isPrivacyModeOn(application) || getAutolockPrivacyOn()
    }

    override fun onStart(owner: LifecycleOwner) {
        // Reads only the stored setting; onResume, which follows, also takes auto-lock into
        // account.
        privacyModeState.value = isPrivacyModeOn(application)
    }

    fun platformList(): List<PlatformInfo> {
        // In guest-pass mode the real-trading entry is left out. A guest gets [DEMO], everyone
        // else gets [PROD, DEMO], in that order.
        val isLimited = TDApplication.get(application).configuration.isGuestpass
        val list = mutableListOf<PlatformInfo>()

        val context = application.baseContext
        context.resources.run {
            if (!isLimited) list += PlatformInfo(getString(R.string.login_real_trading_tab), PlatformTypeEnum.PROD)
            list += PlatformInfo(
                HtmlCompat.fromHtml(getString(R.string.login_paper_money_tab), HtmlCompat.FROM_HTML_MODE_COMPACT).toString(),
                PlatformTypeEnum.DEMO
            )
        }

        return list
    }

    fun showAccountsSettings() {
        DI.appComponent.clickstreamReporter.buttonTapped(AnalyticsTapEvent.ACCOUNT_SELECTOR_SHOW_SETTINGS)
        uiEventBus.publishEvent(ShowAccountsSettingsEvent.instance())
    }

    fun switchPlatform(selectedPlatform: PlatformTypeEnum) {
        val isProdPlatform = selectedPlatform == PlatformTypeEnum.PROD
        DI.appComponent.clickstreamReporter.buttonTapped(
            AnalyticsTapEvent.SWITCH_PLATFORM,
            isProdPlatform
        )
        // The selector closes even when the user is not authenticated, in which case nothing else
        // happens.
        dismiss()
        if (authenticationManager.isAuthenticated) {
            viewModelScope.launch(Dispatchers.Main) {
                // Suspends on the main thread until the code is available, so no server state
                // changes until then.
                val authCode = fetchAuthCode(selectedPlatform)
                tdApplication.run {
                    // Order matters: select the new server, mark the accounts for reset, drop the
                    // connection and sessions, clear cached accounts, and only then log in.
                    serverInfo.selection.serverType = selectedPlatform
                    accountsUpdater.setResetAccount(true)
                    transport.disconnect()
                    transport.resetSessionsState()
                    AccountsModel.getInstance().reset()
                    // An empty code means a token already exists for the target platform, so the
                    // plain auto-login is used.
                    if (authCode.isEmpty()) {
                        authenticationManager.autoLogin()
                        platformSwitcherLiveData.value = true
                    } else {
                        authenticationManager.autoLogin(authCode)
                        platformSwitcherLiveData.value = true
                    }
                    ThemeManager.invalidateThemeData()
                    // Postponed rather than published, so the menu returns to its root once the
                    // new session's UI is ready to handle it.
                    uiEventBus.postponeEvent(
                        UiEventType.KEEP_MENU_SHOW_ROOT.ordinal,
                        KeepMenuPageOrRootEvent.INSTANCE
                    )
                }
            }
        }
    }

    fun dismiss() {
        navigationCommands.value = Event(NavigationCommand.Dismiss)
    }

    fun togglePrivacyMode() {
        // Turning privacy on needs no check; turning it off goes through authentication, and the
        // result arrives in onSecurityActionChanged.
        if (privacyModeState.value.not()) {
            privacyModeState.value = true
            setPrivacyModeOn(application.baseContext, true)
        } else {
            requestPrivacyAuthentication()
        }
    }

    fun updateSelectedAccount(accountItem: AccountItem) {
        dismiss()
        val event = if (accountItem.isAllAccounts) {
            AnalyticsTapEvent.ACCOUNT_SELECTOR_ALL_ACCOUNTS
        } else {
            AnalyticsTapEvent.ACCOUNT_SELECTOR_SINGLE_ACCOUNT
        }
        DI.appComponent.clickstreamReporter.buttonTapped(event)
        AccountsModel.getInstance().setSelectedAccount(accountItem.accountCode)
    }

    fun updateActionId() {
        // Must be called before state is saved, otherwise a pending request is lost and its result
        // is ignored after recreation.
        savedStateHandle[ACTION_ID_KEY] = actionId
    }

    data class PlatformInfo(
        val title: String,
        val platform: PlatformTypeEnum
    )

    inner class AccountStatsData : MutableLiveData<AccountSelectorData>() {

        /**
         * The job is not cancelled when the LiveData goes inactive. It runs until viewModelScope
         * is cancelled, and the guard below stops a second collector from starting.
         */
        private var collectJob: Job? = null

        override fun onActive() {
            if (collectJob?.isActive == true) return
            collectJob = viewModelScope.launch {
                val accountsDataRepository = AccountsRepositoryImpl.INSTANCE
                val dynamicPropertiesModel = DynamicPropertiesModel.getInstance()

                accountsDataRepository.accountsFlow()
                    .combine(dynamicPropertiesModel.changesFlow().distinctUntilChanged()) { list, _ ->
                        val allAccounts = accountsDataRepository.getAccounts { true }
                        val defaultAccountCode = dynamicPropertiesModel.defaultAccountCode
                        return@combine AccountSelectorData(
                            list, defaultAccountCode,
                            list.size != allAccounts.size
                        )
                    }
                    .collect {
                        value = it
                    }
            }
        }
    }

    companion object {
        /**
         * Key under which updateActionId stores, and loadActionId reads, the pending request id.
         */
        private const val ACTION_ID_KEY = "actionId"
        private const val EMPTY_STRING = ""
        private const val CLICKSTREAM_AUTH_CONTEXT = "privacyMode"
    }
}
