/*
 * Turns authenticated account model callbacks into a cold Flow: each collector registers its own
 * listener, and cancelling collection unregisters it through awaitClose.
 */
package com.fenvetro.tdmobile.android.model

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal fun AuthenticatedAccountModel.updatesFlow(): Flow<AccountsUpdateType> = callbackFlow {
    val accountModelListener = object : AuthenticatedAccountModel.AuthenticatedAccountListener {
        override fun onInitialUpdate() {
            // trySend drops the event rather than suspending if the channel buffer is full.
            trySend(AccountsUpdateType.INITIAL_UPDATE)
        }

        override fun onUpdate() {
            trySend(AccountsUpdateType.UPDATE)
        }
    }
    this@updatesFlow.register(accountModelListener)
    awaitClose {
        this@updatesFlow.unregister(accountModelListener)
    }
}
