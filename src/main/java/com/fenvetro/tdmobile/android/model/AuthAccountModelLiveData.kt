/*
 * Does the same forwarding as updatesFlow, but as LiveData: the listener is registered only while
 * the LiveData is observed, and each callback overwrites value, so observers get only the latest
 * update type, not a queue.
 */
package com.fenvetro.tdmobile.android.model

import androidx.lifecycle.LiveData

class AuthAccountModelLiveData(val accountModel: AuthenticatedAccountModel): LiveData<AccountsUpdateType>() {

    private val listener = AuthAccountForwarder()

    override fun onActive() {
        accountModel.register(listener)
    }

    override fun onInactive() {
        accountModel.unregister(listener)
    }

    private inner class AuthAccountForwarder: AuthenticatedAccountModel.AuthenticatedAccountListener {
        override fun onInitialUpdate() {
            value = AccountsUpdateType.INITIAL_UPDATE
        }

        override fun onUpdate() {
            value = AccountsUpdateType.UPDATE
        }
    }

}
