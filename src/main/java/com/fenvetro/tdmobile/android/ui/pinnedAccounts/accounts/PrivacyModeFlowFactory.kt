/*
 * Builds a Boolean flow that reports whether privacy mode is enabled, re-reading PrivacyModeHelper
 * whenever something may have changed it. Two sources are merged: force-reload signals from the
 * given channel, and a callbackFlow that emits the current value on start and again from
 * auto-lock, privacy-state and security-action callbacks. The callbacks are registered only while
 * the flow is collected and are removed in awaitClose. Repeated equal values are filtered out
 * before logging.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts

import android.content.Context
import com.fenvetro.tdmobile.android.compat.SecurityActionManager
import com.fenvetro.tdmobile.android.compat.SecurityActionObserver
import com.fenvetro.tdmobile.android.compat.SecurityActionResult
import com.fenvetro.tdmobile.android.ui.privacy.PrivacyModeHelper
import com.fenvetro.tdmobile.android.ui.privacy.PrivacyModeStateListener
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.utils.flow.ForceReloadChannel
import com.fenratia.thinkorswim.Log
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

object PrivacyModeFlowFactory {

    private val LOG_TAG = PrivacyModeFlowFactory::class.java.simpleName

    fun createIsInPrivacyModeEnabledFlow(
        context: Context,
        forceReloadChannel: ForceReloadChannel): Flow<Boolean> {

        // The manager is fetched once per created flow, so every collection of this flow observes
        // the same actionLiveData.
        val actionManager: SecurityActionManager = DI.appComponent.provideSecurityActionManager()

        val reloadFlow = forceReloadChannel.receiveAsFlow().map {
            PrivacyModeHelper.isPrivacyModeEnabled(context)
        }.onEach { mode ->
            Log.d(LOG_TAG,
                "createIsInPrivacyModeEnabledFlow: force reload, isPrivacyModeEnabled=%s".format(mode))
        }

        val dataFlow = callbackFlow {

            // Seeds the collector with the current state, so it does not have to wait for the
            // first callback.
            trySend(PrivacyModeHelper.isPrivacyModeEnabled(context))

            val autoLockListener = PrivacyModeHelper.AutoLockListener {
                trySendPrivacyOn(context, it)
            }

            val privacyModeListener = PrivacyModeStateListener {
                trySendPrivacyEnabled(context)
            }

            val securityActionObserver = SecurityActionObserver { _, result, _ ->
                trySendOnSecurityAction(context, result)
            }

            PrivacyModeHelper.addAutoLockListener(autoLockListener)
            PrivacyModeHelper.addPrivacyModeStateListener(privacyModeListener)
            actionManager.actionLiveData.observeForever(securityActionObserver)

            // Suspends until the collector cancels; the block unregisters all three callbacks so
            // they stop holding this producer.
            awaitClose {
                PrivacyModeHelper.removeAutoLockListener(autoLockListener)
                PrivacyModeHelper.removePrivacyModeStateListener(privacyModeListener)
                actionManager.actionLiveData.removeObserver(securityActionObserver)
            }
        }

        // Example: an initial true from dataFlow followed by a force reload that also reads true
        // yields a single true downstream.
        return merge(reloadFlow, dataFlow).distinctUntilChanged().onEach { mode ->
            Log.d(LOG_TAG, "createIsInPrivacyModeEnabledFlow: isPrivacyModeEnabled=%s".format(mode))
        }
    }

    private fun ProducerScope<Boolean>.trySendPrivacyOn(context: Context, isPrivacyModeEnabled: Boolean) {
        // Sends true if isPrivacyModeOn reports it or the listener's flag is true; it sends false
        // only when both are false.
        trySend(PrivacyModeHelper.isPrivacyModeOn(context) || isPrivacyModeEnabled)
    }

    private fun ProducerScope<Boolean>.trySendPrivacyEnabled(context: Context) {
        trySend(PrivacyModeHelper.isPrivacyModeEnabled(context))
    }

    private fun ProducerScope<Boolean>.trySendOnSecurityAction(
        context: Context,
        result: SecurityActionResult
    ) {
        // Other results send nothing, leaving the last emitted value in place.
        if (result == SecurityActionResult.APPROVED || result == SecurityActionResult.CANCELLED) {
            trySend(PrivacyModeHelper.isPrivacyModeEnabled(context))
        }
    }
}
