/*
 * Contract for showing an RDCAccountList on a FragmentActivity with a callback that takes an
 * RDCAccount, plus a nullable selectedAccount.
 */
package com.fenratia.mobile.remotecheckdeposit.domain

import androidx.fragment.app.FragmentActivity
import com.fenratia.mobile.status.data.enrollment.RDCAccount
import com.fenratia.mobile.status.data.enrollment.RDCAccountList

interface IRemoteCheckDepositAccountSelectorHandler {
    val selectedAccount: RDCAccount?
    fun showAccounts(activity: FragmentActivity, accounts: RDCAccountList?, updateFunction: (RDCAccount) -> Unit)
}
