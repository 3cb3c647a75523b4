/*
 * Exposes AccountsModel listener callbacks as a LiveData stream of AccountsModelEvent values. The
 * listener is attached only while the LiveData has active observers and is detached when it goes
 * inactive, so the model holds no reference to it otherwise.
 */
package com.fenvetro.tdmobile.android.model

import androidx.lifecycle.LiveData
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tdmobile.model.AccountsModelListener

class AccountsModelLiveData(val accountsModel: AccountsModel) : LiveData<AccountsModelEvent>() {
    private val listener = AccountsModelForwarder()

    override fun onActive() {
        accountsModel.addAccountsModelListener(listener)
    }

    override fun onInactive() {
        accountsModel.removeAccountsModelListener(listener)
    }

    /**
     * Each callback sets value, which LiveData requires to happen on the main thread.
     */
    private inner class AccountsModelForwarder : AccountsModelListener {
        override fun accountBecomesAvailable() {
            value = AccountsModelEvent.ACCOUNTS_AVAILABLE
        }

        override fun accountListChanged() {
            value = AccountsModelEvent.ACCOUNT_LIST_CHANGED
        }

        override fun modelChanged() {
            value = AccountsModelEvent.MODEL_CHANGED
        }

        override fun selectedAccountChanged() {
            value = AccountsModelEvent.SELECTED_ACCOUNT_CHANGED
        }
    }
}
