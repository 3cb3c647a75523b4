/*
 * Extends the three-slot order counter with working, execution and final event counts, plus an
 * info line showing the account's day trades left. Balance data comes from a shared
 * BalancesDataProvider. A live-object listener rebuilds the text on each data change and turns the
 * progress flag on or off as the data leaves or regains its up-to-date state. Balances are
 * requested once the authenticated account reports its initial update, and onResume/onPause attach
 * and detach both listeners alongside the base class's counters.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.orders.model

import android.app.Application

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenvetro.mobtr.api.LongDecimalWide
import com.fenvetro.mobtr.model.LiveObject
import com.fenvetro.mobtr.model.LiveObjectListener
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.model.AuthenticatedAccountModel
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate
import com.fenvetro.tdmobile.android.ui.positions.balances.BalancesDataProvider
import com.fenvetro.tosmobile.api.OrderEventTypeEnum
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementFieldEnum
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementFieldTO

@StabilityInferred(parameters = 0)
class OrdersWidgetViewModel(app: Application) : BaseOrdersWidgetViewModel(app) {

    /**
     * Gates every balance subscription and listener registration, and can only be read from
     * outside.
     */
    var dayTradesLeftEnabled = true
        private set

    private val balancesProvider: BalancesDataProvider = providersCache.get(BalancesDataProvider::class.java)
    private val accountModel = AuthenticatedAccountModel()

    private val infoTextValue = MutableLiveData<String>()
    private val infoProgress = MutableLiveData<Boolean>()

    val infoText: LiveData<String> get() = infoTextValue
    val infoProgressLiveData: LiveData<Boolean> get() = infoProgress

    override val leftType: OrderEventTypeEnum get() = OrderEventTypeEnum.WORKING
    override val centerType: OrderEventTypeEnum get() = OrderEventTypeEnum.EXECUTION
    override val rightType: OrderEventTypeEnum get() = OrderEventTypeEnum.FINAL

    private val liveObjectListener: LiveObjectListener<*, *> = object : LiveObjectListenerTemplate() {
        override fun dataChanged(liveObject: LiveObject<*, *>?) {
            // Scans the fields of every balance entry for the first account statement field tagged
            // DT_LEFT. If there is none, the info text becomes an empty string rather than keeping
            // an old value.
            val accountBalance = balancesProvider.data.asSequence()
                .map { it.fields }
                .flatten()
                .filterIsInstance<AccountStatementFieldTO>()
                .find { AccountStatementFieldEnum.DT_LEFT == it.accountField }
            val daysTradesLeft = if (accountBalance != null) {
                app.getString(
                    R.string.order_widget_date_trades_left_template,
                    LongDecimalWide.toString(accountBalance.longDecimalValue)
                )
            } else {
                ""
            }
            infoTextValue.value = daysTradesLeft
        }

        override fun becomeNotUpToDate(liveObject: LiveObject<*, *>?) {
            showProgress()
        }

        override fun becomeUpToDate(liveObject: LiveObject<*, *>?) {
            hideProgress()
        }
    }

    private val accountListener = object : AuthenticatedAccountModel.AuthenticatedAccountListener {
        private fun refresh() {
            refreshBalances()
        }

        override fun onInitialUpdate() {
            refresh()
        }

        // Later account updates do not send a new balance request; only the initial one does.
        override fun onUpdate() {}
    }

    private fun showProgress() {
        infoProgress.value = true
    }

    private fun hideProgress() {
        infoProgress.value = false
    }

    fun refreshBalances() {
        if (!dayTradesLeftEnabled) {
            return
        }
        balancesProvider.subscribeForBalances()
        // Clears the progress flag directly when the provider already holds current data, instead
        // of waiting for a state-change callback.
        if (balancesProvider.isUpToDate) {
            hideProgress()
        }
    }

    override fun onResume() {
        super.onResume()
        accountModel.register(accountListener)
        // onPause checks the same flag, so the listener is removed only when it was added.
        if (dayTradesLeftEnabled) {
            balancesProvider.addListener(liveObjectListener)
            if (balancesProvider.isUpToDate) {
                hideProgress()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        accountModel.unregister(accountListener)
        if (dayTradesLeftEnabled) {
            balancesProvider.removeListener(liveObjectListener)
        }
    }
}
