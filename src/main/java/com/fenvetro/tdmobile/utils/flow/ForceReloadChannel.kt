package com.fenvetro.tdmobile.utils.flow

import kotlinx.coroutines.channels.Channel

/*
 * Channel that signals a forced reload; call triggerReload() to send a ReloadAction.
 */
class ForceReloadChannel : Channel<ForceReloadChannel.ReloadAction> by Channel() {

    /**
     * trySend does not suspend; if the send fails the reload is dropped without error.
     */
    fun triggerReload() {
        trySend(ReloadAction)
    }

    /**
     * Carries no data; only the arrival of a signal matters.
     */
    data object ReloadAction
}
