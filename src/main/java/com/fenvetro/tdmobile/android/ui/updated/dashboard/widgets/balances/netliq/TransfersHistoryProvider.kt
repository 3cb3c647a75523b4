/*
 * Wraps the transfers history live object. Callers send a request for a time period, then read the
 * current transfers list and the period that request carried.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.netliq

import com.fenvetro.mobtr.api.ChangeRequest
import com.fenvetro.mobtr.api.ListTO
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.model.LiveDataProvider
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tosmobile.api.TransfersValueTO
import com.fenvetro.tosmobile.api.enums.BalancesTimePeriodEnum
import com.fenvetro.tosmobile.model.TransfersHistoryLO

class TransfersHistoryProvider(application: TDApplication) :
    LiveDataProvider<TransfersHistoryLO>(TransfersHistoryLO.getInstance(), application) {

    class TransfersHistoryRequestBuilder(val timePeriod: BalancesTimePeriodEnum) :
        ChangeRequestBuilder<TransfersHistoryLO> {
        /**
         * Each build takes a fresh request from the live object and stamps it with the account
         * selected at build time and the requested period.
         */
        override fun buildRequest(liveObject: TransfersHistoryLO): ChangeRequest =
            liveObject.newTransfersHistoryRequest().also {
                it.accountCode = AccountsModel.getInstance().selectedAccount()
                it.interval = timePeriod
            }
    }

    fun getData(): ListTO<TransfersValueTO> = liveObject.current.transfersData

    /**
     * Reads the interval from the live object's current change request, not from the argument of
     * the last sendRequest call.
     */
    val timePeriod: BalancesTimePeriodEnum
        get() = liveObject.current.changeRequest.interval


    fun sendRequest(timePeriod: BalancesTimePeriodEnum) {
        sendRequest(TransfersHistoryRequestBuilder(timePeriod), false)
    }
}
