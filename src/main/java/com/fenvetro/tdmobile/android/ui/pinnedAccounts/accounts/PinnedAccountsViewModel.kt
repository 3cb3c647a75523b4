/*
 * Builds the pinned-accounts list state by combining the account list, pinned and unpinned codes,
 * balances and privacy mode, and sends one-shot navigation events to the screen. The screen must
 * call onResume and onPause in pairs: resume subscribes to the hide event on the UI bus, replays
 * events held back for it, forces a privacy-mode reload and starts observing security actions, and
 * pause removes the bus listener and the security observer. Turning privacy mode on happens at
 * once, but turning it off needs authentication. The security observer applies the result only
 * when its action id matches the one recorded for that request.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.compat.Action
import com.fenvetro.tdmobile.android.compat.ActionPayloadBase
import com.fenvetro.tdmobile.android.compat.SecurityActionManager
import com.fenvetro.tdmobile.android.compat.SecurityActionObserver
import com.fenvetro.tdmobile.android.compat.SecurityActionResult
import com.fenvetro.tdmobile.android.ui.generic.ResourceProvider
import com.fenvetro.tdmobile.android.ui.generic.ResourceProviderImpl
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.model.PinnedAccountState
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.analytics.PinnedAccountsAnalyticsTracker
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.extensions.excludeAllAccountsAccount
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.settings.PinnedAccountsCustomizationArguments
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.settings.ShowPinnedAccountsCustomizationEvent
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.settings.domain.PinnedAccountsCustomizationModel
import com.fenvetro.tdmobile.android.ui.privacy.PrivacyModeHelper
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.utils.flow.ForceReloadChannel
import com.fenvetro.tdmobile.utils.livedata.Event
import com.fenratia.thinkorswim.Log

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class PinnedAccountsViewModel(
    private val application: TDApplication,
    private val model: PinnedAccountsCustomizationModel,
    private val securityActionManager: SecurityActionManager,
    private val resourceProvider: ResourceProvider,
    private val analyticsTracker: PinnedAccountsAnalyticsTracker,
) : ViewModel() {

    /**
     * Id of the privacy-switch authentication currently awaited; the security observer compares
     * each result's id with it.
     */
    private var pendingActionId: Int? = null

    private val reloadChannel = ForceReloadChannel()
    /**
     * Declared before state because createStateFlow reads it during construction, and Kotlin
     * initialises properties in declaration order.
     */
    private val privacyModeState = createPrivacyModeState(reloadChannel)

    /**
     * itemFactory is declared further down but the combine transform only runs once state is
     * collected, after construction has finished.
     */
    val state: StateFlow<PinnedAccountState> = createStateFlow(privacyModeState)

    private val navigationEventsMutable = MutableLiveData<Event<NavigationEvent>>()
    val navigationEvent: LiveData<Event<NavigationEvent>> = navigationEventsMutable

    private val itemFactory = PinnedAccountsItemFactory(resourceProvider)

    /**
     * Kept as a field so onPause can remove the same instance that onResume registered.
     */
    private val securityObserver = createSecurityObserver()

    private val uiEventBus = application.uiEventBus
    /**
     * Any HIDE_PINNED_ACCOUNTS event makes the screen dismiss itself.
     */
    private val uiEventListener = UiEventListener<UiEvent> { dismissOnUiEvent() }

    fun showCustomizationScreen() {
        uiEventBus.publishEvent(
            ShowPinnedAccountsCustomizationEvent.newInstance(
                PinnedAccountsCustomizationArguments(true),
            ),
        )
    }

    /**
     * The listener is subscribed before postponed events are published, so hide events queued
     * while the screen was paused reach it. observeForever is not tied to a lifecycle, which is
     * why onPause must remove the observer.
     */
    fun onResume() {
        uiEventBus.subscribe(
            UiEventType.HIDE_PINNED_ACCOUNTS,
            uiEventListener,
        )
        uiEventBus.publishPostponedEvents(UiEventType.HIDE_PINNED_ACCOUNTS.ordinal)
        reloadChannel.triggerReload()
        securityActionManager.actionLiveData.observeForever(securityObserver)
    }

    fun onPause() {
        uiEventBus.unsubscribe(
            UiEventType.HIDE_PINNED_ACCOUNTS,
            uiEventListener,
        )
        securityActionManager.actionLiveData.removeObserver(securityObserver)
    }

    fun onEditButtonClicked() {
        // setValue must run on the main thread, so this is meant to be called from UI callbacks.
        navigationEventsMutable.value = Event(NavigationEvent.ShowCustomizationScreen)
        analyticsTracker.trackEditButtonClicked()
    }

    private fun createStateFlow(
        isPrivacyModeEnabledFlow: Flow<Boolean>,
    ): StateFlow<PinnedAccountState> {
        // combine emits only after all four flows have emitted at least once; until then state
        // holds the loading state. WhileSubscribed(5000) keeps the upstream alive for 5 seconds
        // after the last collector leaves. For example, a rotation that resubscribes within 2
        // seconds reuses the running flows.
        return combine(
            flow = model.getAccounts(),
            flow2 = model.getPinnedAccountsData(),
            flow3 = model.getBalanceData(),
            flow4 = isPrivacyModeEnabledFlow,
            transform = { accountListData, pinnedAccountsData, balances, isPrivacyModeEnabled ->
                val accounts = accountListData.accounts.excludeAllAccountsAccount()
                val pinnedAccountsCodes = pinnedAccountsData.getPinned()
                val unpinnedAccountsCodes = pinnedAccountsData.getUnpinned()

                val items = itemFactory.createItems(
                    accounts = accounts,
                    pinnedCodes = pinnedAccountsCodes,
                    notPinnedCodes = unpinnedAccountsCodes,
                    accountCodeToBalanceMap = balances,
                    isInPrivacyMode = isPrivacyModeEnabled,
                    defaultAccountCode = accountListData.defaultAccountCode
                )

                PinnedAccountState(
                    items = items,
                )
            },
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = createLoadingState(),
        )
    }

    private fun createSecurityObserver(): SecurityActionObserver {
        return SecurityActionObserver { id, result, _ ->
            if (id == pendingActionId && id != null) {
                // Resetting the id stops the same result being applied twice, because LiveData
                // hands its latest value to an observer when it is registered again in onResume.
                pendingActionId = 0
                // Any other result leaves privacy mode as it is.
                if (result == SecurityActionResult.APPROVED || result == SecurityActionResult.CANCELLED) {
                    // Approval turns privacy mode off; cancelling keeps it on
                    val isSecurityModeEnabled = result == SecurityActionResult.CANCELLED
                    Log.d(LOG_TAG, "onSecurityActionChanged: isSecurityModeEnabled=$isSecurityModeEnabled")
                    PrivacyModeHelper.setPrivacyModeOn(application, isSecurityModeEnabled)
                }
            }
        }
    }

    private fun createLoadingState(): PinnedAccountState {
        return PinnedAccountState(isLoading = true)
    }

    /**
     * This flow is collected through state's combine, so it stays current only while state has a
     * collector. Until the first emission it reads false, and togglePrivacyMode treats that as
     * privacy mode being off.
     */
    private fun createPrivacyModeState(reloadChannel: ForceReloadChannel) =
        PrivacyModeFlowFactory.createIsInPrivacyModeEnabledFlow(
            application,
            reloadChannel,
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = false,
        )

    /**
     * Enabling needs no authentication. Disabling is only requested here and is carried out later
     * by the security observer.
     */
    fun togglePrivacyMode() {
        if (!privacyModeState.value) {
            PrivacyModeHelper.setPrivacyModeOn(application.baseContext, true)
        } else {
            requestPrivacyAuthentication()
        }
    }

    private fun requestPrivacyAuthentication() {
        // The id is stored before the request is made, so the observer can match the result even
        // if it arrives right away.
        val id = securityActionManager.nextActionId
        pendingActionId = id
        securityActionManager.requestActionAuthentication(
            id,
            ActionPayloadBase(Action.PRIVACY_SWITCH)
        )
    }

    private fun dismissOnUiEvent(): Boolean {
        // Always returns true to the bus after posting Dismiss.
        return true.also { navigationEventsMutable.value = Event(NavigationEvent.Dismiss) }
    }

    interface NavigationEvent {
        data object Dismiss : NavigationEvent
        data object ShowCustomizationScreen : NavigationEvent
    }

    class Factory(
        private val context: Context
    ) : ViewModelProvider.Factory {

        //region Инициализация зависимостей
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored and the result is cast, so this factory is only valid for
            // PinnedAccountsViewModel. The context's applicationContext must be a TDApplication,
            // or the cast throws ClassCastException.
            return PinnedAccountsViewModel(
                application = context.applicationContext as TDApplication,
                model = DI.appComponent.pinnedAccountsDeps.customizationModel,
                securityActionManager = DI.appComponent.provideSecurityActionManager(),
                resourceProvider = ResourceProviderImpl(context),
                analyticsTracker = DI.appComponent.pinnedAccountsDeps.analyticsTracker,
            ) as T
        }
    }

    companion object {
        /**
         * Tag for the debug line logged when a security result changes privacy mode.
         */
        private val LOG_TAG = PinnedAccountsViewModel::class.java.simpleName
    }
}
