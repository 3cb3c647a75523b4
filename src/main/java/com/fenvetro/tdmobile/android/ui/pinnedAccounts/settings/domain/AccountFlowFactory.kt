/*
 * Turns listener callbacks from the pinned-accounts customization model and the accounts model
 * into cold flows of three things: the pinned-accounts switch, the pinned/unpinned split of
 * account codes, and per-account balance summaries. Each flow sends a current snapshot when
 * collection starts and then registers its listeners. awaitClose removes those listeners when the
 * collector cancels. distinctUntilChanged drops repeated equal values, and onEach logs the rest.
 * loadPinnedAccounts and buildBalanceSummaries compute the snapshots, and both read the account
 * list from AccountsRepositoryImpl.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.settings.domain

import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.accounts.AccountsRepositoryImpl
import com.fenvetro.tdmobile.android.ui.navigation.AccountBalanceSummary
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.extensions.excludeAllAccountsAccount
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tdmobile.model.AccountsModelListenerTemplate
import com.fenvetro.tdmobile.model.pinnedaccounts.PinnedAccountsData
import com.fenvetro.tdmobile.model.pinnedaccounts.PinnedAccountsSettingsSyncModel
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum
import com.fenratia.thinkorswim.Log
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

object AccountFlowFactory {

    private val LOG_TAG = AccountFlowFactory::class.java.simpleName

    fun newIsPinnedAccountsEnabledFlow(
        customizationModel: PinnedAccountsCustomizationModel,
        settingsSyncModel: PinnedAccountsSettingsSyncModel,
    ): Flow<Boolean> = callbackFlow {
        // The callback ignores what changed and rereads the value from settingsSyncModel, so it
        // depends on the sync model already holding the new state when the customization model
        // notifies.
        val callback = OnPinnedAccountsDataChangeListener {
            trySend(element = settingsSyncModel.isPinnedAccountsEnabled())
        }

        // Sending before registering the listener gives each new collector a value at once instead
        // of waiting for the first change.
        trySend(element = settingsSyncModel.isPinnedAccountsEnabled())
        customizationModel.addListener(callback)
        awaitClose { customizationModel.removeListener(callback) }
    }
        .distinctUntilChanged()
        .onEach { isEnabled ->
            Log.d(LOG_TAG, "newIsPinnedAccountsEnabledFlow: changed, isEnabled=$isEnabled")
        }

    fun newPinnedAccountsDataFlow(
        application: TDApplication,
        customizationModel: PinnedAccountsCustomizationModel,
        settingsSyncModel: PinnedAccountsSettingsSyncModel,
        accountsModel: AccountsModel,
    ): Flow<PinnedAccountsData> = callbackFlow {
        val pinnedCallback = OnPinnedAccountsDataChangeListener {
            // This guard skips emission while the repository has no accounts, so the default split
            // in loadPinnedAccounts is never built from an empty list.
            if (AccountsRepositoryImpl.getAccounts().isNotEmpty()) {
                trySend(element = loadPinnedAccounts(application, settingsSyncModel))
            }
        }
        val accountsCallback = object : AccountsModelListenerTemplate() {
            override fun accountListChanged() {
                if (AccountsRepositoryImpl.getAccounts().isNotEmpty()) {
                    trySend(element = loadPinnedAccounts(application, settingsSyncModel))
                }
            }
        }

        // With no accounts loaded yet, nothing is emitted here, and the first value waits for
        // accountListChanged or a customization change.
        if (AccountsRepositoryImpl.getAccounts().isNotEmpty()) {
            trySend(element = loadPinnedAccounts(application, settingsSyncModel))
        }
        customizationModel.addListener(pinnedCallback)
        accountsModel.addListener(accountsCallback)
        // Both listeners are removed in the same block, so cancelling the collector detaches the
        // flow from both models.
        awaitClose {
            customizationModel.removeListener(pinnedCallback)
            accountsModel.removeListener(accountsCallback)
        }
    }
        .distinctUntilChanged()
        .onEach { data -> Log.d(LOG_TAG, "newPinnedAccountCodesFlow: changed, data=$data") }

    fun newBalanceDataFlow(
        model: AccountsModel,
    ): Flow<Map<String, AccountBalanceSummary>> = callbackFlow {
        // There is no empty-list guard here, so an account list change with no accounts emits an
        // empty map.
        val callback = object : AccountsModelListenerTemplate() {
            override fun accountListChanged() {
                trySend(element = buildBalanceSummaries(model = model))
            }
        }

        trySend(element = buildBalanceSummaries(model = model))
        model.addListener(callback)
        awaitClose { model.removeListener(callback) }
    }
        .distinctUntilChanged()
        .onEach {
            Log.d(LOG_TAG, "newBalanceDataFlow: changed")
        }

    fun loadPinnedAccounts(
        application: TDApplication,
        settingsSyncModel: PinnedAccountsSettingsSyncModel,
    ): PinnedAccountsData {
        val data = settingsSyncModel.loadData()
        val currPlatformType = application.serverInfo.selection.serverType

        Log.d(
            LOG_TAG,
            String
                .format(
                    "readPinnedAccountCodesFromModel: hasData=%s, currPlatformType=%s, data=%s",
                    settingsSyncModel.hasSavedData(),
                    currPlatformType,
                    data,
                )
        )

        // Saved data is used only if it exists and was saved for the current server type;
        // otherwise the default split below replaces it, with its platformType set to the current
        // server type.
        return if (settingsSyncModel.hasSavedData() && data.platformType == currPlatformType) {
            PinnedAccountsData(
                data.getPinned(),
                data.getUnpinned(),
                data.platformType,
            )
        } else {
            Log.d(LOG_TAG, "readPinnedAccountCodesFromModel: no pinned data")

            // Without saved data the first three accounts are pinned by default
            val availableAccounts = AccountsRepositoryImpl.getAccounts().excludeAllAccountsAccount()
            // Example: with filtered accounts A, B, C, D and E, A, B and C are pinned and D and E
            // unpinned; with two accounts, both are pinned and the unpinned list is empty.
            PinnedAccountsData(
                availableAccounts.take(3)
                    .map { it.accountCode },
                availableAccounts.drop(3)
                    .map { it.accountCode },
                currPlatformType,
            )
        }
    }

    /**
     * This iterates the unfiltered repository list, keyed by account code; if two items share a
     * code, associate keeps the last one.
     */
    fun buildBalanceSummaries(
        model: AccountsModel,
    ): Map<String, AccountBalanceSummary> =
        AccountsRepositoryImpl.getAccounts().associate { item ->
            val accountDecimalFields =
                model.getAccountSummary(item.accountCode) as EnumToDecimalMapTO<TOSDecimalFieldEnum>?
                    ?: EnumToDecimalMapTO.emptyEnumToDecimalMap<TOSDecimalFieldEnum>()

            // When the model has no summary for a code, the empty decimal map stands in, so the
            // three fields come from getLongDecimal on an empty map rather than failing the cast.
            item.accountCode to AccountBalanceSummary(
                netLiq = accountDecimalFields.getLongDecimal(TOSDecimalFieldEnum.NET_LIQ),
                plDay = accountDecimalFields.getLongDecimal(TOSDecimalFieldEnum.PL_DAY),
                plDayPercent = accountDecimalFields.getLongDecimal(TOSDecimalFieldEnum.PL_DAY_PERCENT),
            )
        }
}
