/*
 * Requests and exposes net-liq balance history through the BalancesHistoryLO singleton.
 * sendRequest builds the request through NetLiqHistoryRequestBuilder, which fills in the selected
 * account and the requested interval. The getters read the live object's current state on each
 * access.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.netliq

import com.fenvetro.mobtr.api.ChangeRequest
import com.fenvetro.mobtr.api.ListTO
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.model.LiveDataProvider
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tosmobile.api.BalancesHistoryRequestTO
import com.fenvetro.tosmobile.api.BalancesHistoryResponseTO
import com.fenvetro.tosmobile.api.LongPairTO
import com.fenvetro.tosmobile.api.NetLiqTickTO
import com.fenvetro.tosmobile.api.enums.BalancesTimePeriodEnum
import com.fenvetro.tosmobile.model.BalancesHistoryLO

class NetLiqHistoryProvider(application: TDApplication) : LiveDataProvider<BalancesHistoryLO>(BalancesHistoryLO.getInstance(), application) {

    /**
     * Each access casts the current object again, and it throws if that object is not a
     * BalancesHistoryResponseTO.
     */
    val data: ListTO<NetLiqTickTO> get() = (liveObject.current as BalancesHistoryResponseTO).netLiqData

    val extendedHours: ListTO<LongPairTO> get() = (liveObject.current as BalancesHistoryResponseTO).extendedHours

    /**
     * Reports the interval of the request stored on the current object, not necessarily the one
     * most recently sent.
     */
    val timePeriod: BalancesTimePeriodEnum get() = liveObject.current.changeRequest.interval

    fun sendRequest(timePeriod: BalancesTimePeriodEnum) {
        sendRequest(NetLiqHistoryRequestBuilder(timePeriod), false)
    }

    class NetLiqHistoryRequestBuilder(private val timePeriod: BalancesTimePeriodEnum) : LiveDataProvider.ChangeRequestBuilder<BalancesHistoryLO> {
        override fun buildRequest(liveObject: BalancesHistoryLO): ChangeRequest {
            val request: BalancesHistoryRequestTO = liveObject.newNetLiqRequest()
            // The account is read when the request is built, not when the builder is constructed.
            request.accountCode = AccountsModel.getInstance().selectedAccount()
            request.interval = timePeriod
            return request
        }
    }
}
