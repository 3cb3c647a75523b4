/*
 * Implements the pinned-accounts settings model by storing through PinnedAccountsSettingsSyncModel
 * and building its Flows through AccountFlowFactory and the accounts repository. Both setters save
 * first, then notify local listeners, and a settings-sync listener forwards sync data updates to
 * those same listeners. The sync listener is attached by the first addListener and detached by the
 * removeListener that empties the list.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.settings.domain

import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.accounts.AccountsRepositoryImpl
import com.fenvetro.tdmobile.android.ui.navigation.AccountBalanceSummary
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.settings.domain.model.AccountListData
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tdmobile.model.pinnedaccounts.PinnedAccountsData
import com.fenvetro.tdmobile.model.pinnedaccounts.PinnedAccountsSettingsSyncModel
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncListener
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncModel
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class PinnedAccountsCustomizationModelImpl(
    private val application: TDApplication,
    private val pinnedSettingsSyncModel: PinnedAccountsSettingsSyncModel,
    private val accountsModel: AccountsModel,
    private val settingsSyncModel: SettingsSyncModel
) : PinnedAccountsCustomizationModel {

    /**
     * Copy-on-write, so notifyListeners can keep iterating even if a callback adds or removes a
     * listener, without ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArrayList<OnPinnedAccountsDataChangeListener>()

    private fun createSettingsSyncListener(): SettingsSyncListener {
        return object : SettingsSyncListener {
            /**
             * Only a data update is forwarded; the up-to-date and error signals are ignored.
             */
            override fun settingsDataUpdated() {
                notifyListeners()
            }

            override fun settingsUpToDate() {}

            override fun settingsSyncError() {}
        }
    }

    /**
     * Created once and kept, so removeListener on settingsSyncModel gets the same instance that
     * addListener registered.
     */
    private val settingsListener = createSettingsSyncListener()

    private fun notifyListeners() {
        listeners.forEach {
            it.onPinnedAccountsChanged()
        }
    }

    private fun registerSettingsListener() {
        settingsSyncModel.addListener(settingsListener)
    }

    private fun unregisterSettingsListener() {
        settingsSyncModel.removeListener(settingsListener)
    }

    override fun isPinnedAccountsEnabled(): Boolean =
        pinnedSettingsSyncModel.isPinnedAccountsEnabled()

    override fun setPinnedAccountsEnabled(isEnabled: Boolean) {
        pinnedSettingsSyncModel.setPinnedAccountsEnabled(isEnabled)
        // Notification follows the save, so a listener that calls isPinnedAccountsEnabled sees the
        // new value.
        notifyListeners()
    }

    override fun isPinnedAccountsEnabledFlow(): Flow<Boolean> =
        AccountFlowFactory.newIsPinnedAccountsEnabledFlow(this, pinnedSettingsSyncModel)

    override fun getAccounts(): Flow<AccountListData> =
        AccountsRepositoryImpl.INSTANCE.accountsFlow().map { accounts ->
            val defaultAccountCode = DynamicPropertiesModel.getInstance().defaultAccountCode
            // The default code and the selected account are read again on each emission of the
            // accounts flow, not captured once.
            val selectedId = accountsModel.selectedAccount()
            AccountListData(accounts, defaultAccountCode, selectedId)
        }

    override fun getPinnedAccountsData(): Flow<PinnedAccountsData> =
        AccountFlowFactory.newPinnedAccountsDataFlow(
            application, this,
            pinnedSettingsSyncModel, accountsModel
        )

    override fun setPinnedAccountsData(data: PinnedAccountsData) {
        pinnedSettingsSyncModel.saveData(data)
        notifyListeners()
    }

    override fun getBalanceData(): Flow<Map<String, AccountBalanceSummary>> =
        AccountFlowFactory.newBalanceDataFlow(accountsModel)

    override fun addListener(listener: OnPinnedAccountsDataChangeListener) {
        // Checked before the add, so the sync listener is attached only on the step from zero to
        // one listener.
        if (listeners.isEmpty()) {
            registerSettingsListener()
        }
        // Duplicates are skipped, so one removeListener call fully detaches a listener.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    override fun removeListener(listener: OnPinnedAccountsDataChangeListener) {
        listeners.remove(listener)
        // Detaches the sync listener when the last local listener leaves; removing a listener that
        // is not in an already empty list also calls unregister.
        if (listeners.isEmpty()) {
            unregisterSettingsListener()
        }
    }
}
