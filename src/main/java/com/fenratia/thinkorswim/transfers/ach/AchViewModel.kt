/*
 * Holds the UI state of the ACH transfers host screen and connects it to a token refresh helper.
 * Construction injects dependencies from the given host component, then builds the helper with two
 * callbacks: one raises the auth shield and signals that authentication is needed, and the other
 * turns the refresh outcome into either lowering the shield or ending the session through
 * finishLiveData. Tab, shield and tab bar changes each replace the single State held in uiState
 * with a copy, and uiStateLive exposes it read-only. Clearing the view model, like a failed
 * refresh, stops the helper and sets the termination flag.
 */
package com.fenratia.thinkorswim.transfers.ach

import com.fenratia.transfers.TransfersTab as AchTab
import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus
import com.fenvetro.tdmobile.dagger.transfers.Termination
import com.fenvetro.tdmobile.dagger.transfers.ach.AchHostComponent
import com.fenratia.mobile.module.transfers.dagger.CashSteps
import com.fenratia.TaggedLog
import com.fenratia.TaggedLogProvider
import com.fenratia.thinkorswim.transfers.TransfersAuthenticator
import com.fenratia.thinkorswim.transfers.TransfersTokenRefreshHelper
import javax.inject.Inject

/**
 * ViewModel for ACH host activity
 */

class AchViewModel(val daggerHostComponent: AchHostComponent) : ViewModel() {

    // Set to true when transfers needs the user to authenticate
    val authNeededLiveData = MutableLiveData(false)

    // Receives an error code when transfers has to be closed
    val finishLiveData = MutableLiveData<Int?>(null)

    var isFirst = true

    @Inject
    lateinit var tdApp: TDApplication

    @Inject
    lateinit var eventBus: UiEventBus

    @Inject
    lateinit var logProvider: TaggedLogProvider

    @Inject
    lateinit var tokenProvider: AccessTokenProvider

    @Inject
    lateinit var transfersAuthenticator: TransfersAuthenticator

    private val log: TaggedLog

    @Inject
    lateinit var termination: Termination

    private val tokenRefreshHelper: TransfersTokenRefreshHelper

    init {
        // Injection must come first, because the next lines read the lateinit fields and would
        // throw if they were still unset.
        daggerHostComponent.inject(this)

        log = logProvider.create("TransfersViewModel")

        // The helper gets viewModelScope, so its coroutines are cancelled when this view model is
        // cleared.
        tokenRefreshHelper = TransfersTokenRefreshHelper(
            viewModelScope,
            logProvider.create("AchHelper"),
            eventBus,
            tokenProvider,
            transfersAuthenticator,
            authNeededListener = {
                log.d("authNeededListener")
                uiState.value = uiState.value?.copy(authShieldOn = true)
                authNeededLiveData.postValue(true)
            },
            refreshCompleteListener = { isTokenSuccess, isAuthSuccess ->
                log.d("refreshCompleteListener: isTokenSuccess=$isTokenSuccess isAuthSuccess=$isAuthSuccess")
                onRefreshComplete(isTokenSuccess, isAuthSuccess)
            },
            tdApp
        )
    }

    /**
     * Ends the session with code 0 when authentication failed or 1 when the token
     * refresh failed; otherwise hides the auth shield.
     */
    fun onRefreshComplete(isTokenSuccess: Boolean, isAuthSuccess: Boolean) {
        // Authentication is checked before the token, so when both fail the result is 0, not 1.
        val result: Int?

        if (!isAuthSuccess) {
            result = 0
        } else if (!isTokenSuccess) {
            result = 1
        } else {
            result = null
            uiState.value = uiState.value?.copy(authShieldOn = false)
        }

        if (result != null) {
            // The termination flag is set before the result is posted, so it is already on when
            // observers of finishLiveData react.
            termination.terminateAuthentication.set(true)
            tokenRefreshHelper.onCleared()
            finishLiveData.postValue(result)
        }
    }

    override fun onCleared() {
        log.d("onCleared()")
        super.onCleared()
        // This repeats the failure path's stop and flag-setting, so clearing has the same effect
        // whether or not a refresh failed.
        tokenRefreshHelper.onCleared()
        termination.terminateAuthentication.set(true)
    }

    private val uiState = MutableLiveData(AchActivity.State(AchTab.Transfer, true, false, false))
    val uiStateLive: LiveData<AchActivity.State> = uiState

    val resetGraphsLive = MutableLiveData(false)

    fun onModuleCashShieldRequest(isOn: Boolean) {
        uiState.value = uiState.value?.copy(shieldOn = isOn)
    }

    /*
     * The tab bar is visible at step Cash1 or while the status tab is active.
     */
    fun onModuleCashStepChange(step: CashSteps) {
        // For example, a later step while the Transfer tab is active hides the bar, but the same
        // step on the Status tab keeps it visible; the !! assumes uiState always holds a State.
        val newTab =
            step == CashSteps.Cash1 || uiState.value!!.activeTab == AchTab.Status
        uiState.value = uiState.value?.copy(tabBarVisible = newTab)
    }

    fun onTabChange(newTab: AchTab) {
        uiState.value = uiState.value?.copy(activeTab = newTab)
    }

    fun onViewTransferClicked() {
        resetGraphsLive.value = true
        // Because the tab becomes Status here, later step changes keep the tab bar visible until
        // another tab is chosen.
        uiState.value = uiState.value?.copy(activeTab = AchTab.Status, tabBarVisible = true)
    }

    fun startAuthFlow(activity: Activity) {
        tokenRefreshHelper.startAuthFlow(activity)
    }

    fun stopAuthFlow() {
        // The helper is stopped only while the auth shield is up, that is, after
        // authNeededListener ran and before a successful refresh lowered it.
        if (uiState.value?.authShieldOn == true) {
            tokenRefreshHelper.stopAuthFlow()
        }
    }
}
