/*
 * Lets a caller show a list of move-money accounts for selection, get the choice through a
 * callback and read back the selected account.
 */
package com.fenratia.mobile.module.transfers.domain

import androidx.fragment.app.FragmentActivity

import com.fenratia.mobile.module.transfers.data.model.MoveMoneyAccount

interface IRemoteTransfersAccountSelectorHandler {
    fun showAccounts(activity:FragmentActivity, accounts :List<MoveMoneyAccount>, updateFunction:(selectedAccount:MoveMoneyAccount)->Unit)
    fun getSelectedAccount():MoveMoneyAccount?
}
