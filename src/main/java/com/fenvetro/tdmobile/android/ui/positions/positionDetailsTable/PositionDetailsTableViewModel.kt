/*
 * Drives a position details table that shows either position data or tax lots for one selected
 * position. loadData stores the chosen key and source type in state flows, then either loads
 * position data synchronously or sends a tax-lot request into a buffered channel. Each table flow
 * combines those states with its data and is exposed as LiveData, setting the shared empty flag as
 * a side effect. A collector restarted by every loadData call watches the preference store:
 * sorting keys trigger a column reload, and the source-type key re-syncs the selected type.
 * Nothing reaches the tables until loadData has set a key and a type.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.preferences.TosSharedPreferences
import com.fenvetro.tdmobile.android.ui.generic.ResourceProvider
import com.fenvetro.tdmobile.android.ui.generic.ResourceProviderImpl
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.analytics.PositionTableAnalyticsTracker
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.OpenTradeColumnModel
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.TaxLotColumnModel
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.extensions.getInstrumentTO
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.extensions.getTitle
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.extensions.getUnderlyingDescription
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionDataSourceType
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionKey
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionTableData
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.TaxLotRequestData
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.TaxLotTableData
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tdmobile.utils.livedata.Event
import com.fenvetro.tosmobile.api.InstrumentTO
import com.fenvetro.tosmobile.api.InstrumentTypeEnum
import com.fenvetro.tosmobile.api.PlatformTypeEnum
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class PositionDetailsTableViewModel(
    private val application: TDApplication,
    private val taxLotDataProvider: TaxLotDataProvider,
    private val analytics: PositionTableAnalyticsTracker,
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    companion object {
        /**
         * Any change to one of these keys only asks the view to rebuild its columns;
         * preferenceChanges also watches "data_source_type" alongside them.
         */
        private val sortingPreferenceKeys = setOf(
            "stockSortingOrder",
            "optionSortingOrder",
            "stockSortingColumnType",
            "optionSortingColumnType"
        )
    }

    private val _showTableTypeSelector = MutableLiveData<Event<PositionDataSourceType>>()
    val showTableTypeSelector: LiveData<Event<PositionDataSourceType>> = _showTableTypeSelector

    /**
     * Set to true when a tax-lot result has no lots or when tax lots are requested on a DEMO
     * server; every position-table emission sets it back to false.
     */
    private val _isEmpty = MutableStateFlow(false)
    val isEmpty = _isEmpty.asLiveData()

    private val _navigationEvents = MutableLiveData<Event<NavigationEvent>>()
    val navigationEvents: LiveData<Event<NavigationEvent>> = _navigationEvents

    private val _reloadColumns = MutableLiveData<Event<Unit>>()
    val reloadColumnsEvent: LiveData<Event<Unit>> = _reloadColumns

    /**
     * Holds the preference collector so each loadData call can cancel the previous one and keep
     * only one running.
     */
    private var loadJob: Job? = null
    /**
     * Uses the same store as OpenTradeColumnModel, so sorting keys saved there show up in
     * preferenceChanges.
     */
    private val preferences: TosSharedPreferences = OpenTradeColumnModel.DATA_STORAGE

    /**
     * These stay null until loadData runs; the table flows filter nulls out, so they emit nothing
     * before the first load.
     */
    private val selectedPositionKey = MutableStateFlow<PositionKey?>(null)
    private val selectedSourceType = MutableStateFlow<PositionDataSourceType?>(null)
    private val selectedPositionData = MutableStateFlow<PositionTableData?>(null)

    /**
     * Property initializers run in declaration order, so these flows must stay below the state
     * flows they read or they would see null during construction.
     */
    val tableName = tableNameFlow().asLiveData()
    val accountName = accountNameFlow().asLiveData()
    val subheader = subheaderFlow().asLiveData()

    private val tableDataProvider = TableDataProvider()

    private val dataSourceTypeChanges = preferenceChanges()

    /**
     * The buffer holds requests sent by trySend while no LiveData observer is collecting;
     * receiveAsFlow hands each request to a single collector.
     */
    private val taxLotRequests = Channel<TaxLotRequestData>(Channel.BUFFERED)
    private val taxLotTableFlow = taxLotTableFlowOf(selectedPositionKey, selectedSourceType, taxLotRequestFlow(taxLotRequests))

    private val positionTableFlow = positionTableFlowOf(selectedPositionKey, selectedSourceType, selectedPositionData)
    val positionTableData = positionTableFlow.asLiveData()
    val taxLotTableData = taxLotTableFlow.asLiveData()

    /**
     * Emits nothing for keys without an account code or accounts without a display name.
     */
    private fun accountNameFlow(): Flow<String> = selectedPositionKey.mapNotNull { positionKey ->
        positionKey?.accountCode?.let { AccountsModel.getInstance().displayNameForAccount(it) }
    }

    private fun preferenceChanges() = PreferencesFlowFactory.newOnPreferenceChangeFlow(
        preferences,
        sortingPreferenceKeys + "data_source_type"
    )

    /**
     * Emits once all three inputs are non-null, then again on each later change to any of them.
     * The flag is true for option instruments and for balance-group data even when getInstrumentTO
     * gives null.
     */
    private fun positionTableFlowOf(
        positionKeyFlow: Flow<PositionKey?>,
        sourceTypeFlow: Flow<PositionDataSourceType?>,
        positionDataFlow: Flow<PositionTableData?>
    ): Flow<PositionTableUiData> =
        combine(
            positionKeyFlow.filterNotNull(),
            sourceTypeFlow.filterNotNull(),
            positionDataFlow.filterNotNull()
        ) { key, sourceType, data ->
            val instrumentTO = data.getInstrumentTO()
            PositionTableUiData(
                key,
                sourceType,
                data,
                instrumentTO?.instrumentType == InstrumentTypeEnum.OPTION || data is PositionTableData.BalanceGroupData
            ).also { _isEmpty.value = false }
        }

    private fun subheaderFlow(): Flow<String> = selectedPositionData.map { positionData ->
        positionData?.getUnderlyingDescription().orEmpty()
    }

    /**
     * flatMapLatest cancels the provider flow of an older request as soon as a new request
     * arrives, so only the latest position's tax lots are delivered.
     */
    private fun taxLotRequestFlow(taxLotRequestChannel: Channel<TaxLotRequestData>): Flow<TaxLotTableData> =
        taxLotRequestChannel.receiveAsFlow().flatMapLatest { taxLotRequestData ->
            taxLotDataProvider.getTaxLotData(taxLotRequestData)
        }

    /**
     * Unlike the position table, the tax-lot data is not null-filtered; the column set comes from
     * the first element of each lot pair.
     */
    private fun taxLotTableFlowOf(
        positionKeyFlow: Flow<PositionKey?>,
        sourceTypeFlow: Flow<PositionDataSourceType?>,
        taxLotDataFlow: Flow<TaxLotTableData>
    ): Flow<TaxLotTableUiData> =
        combine(
            positionKeyFlow.filterNotNull(),
            sourceTypeFlow.filterNotNull(),
            taxLotDataFlow
        ) { key, sourceType, taxLotData ->
            TaxLotTableUiData(
                key,
                sourceType,
                taxLotData,
                taxLotData.taxLots.map { it.first }.columnSetTypeFor()
            ).also { _isEmpty.value = taxLotData.taxLots.isEmpty() }
        }

    // An empty instrument list falls back to the option column set.
    private fun List<InstrumentTO>.columnSetTypeFor(): TaxLotColumnModel.ColumnSetType {
        // For example, stock plus option instruments give OPTION, while stock instruments alone
        // give STOCK.
        return when {
            any { it.instrumentType == InstrumentTypeEnum.OPTION } -> TaxLotColumnModel.ColumnSetType.OPTION
            this.isNotEmpty() -> TaxLotColumnModel.ColumnSetType.STOCK
            else -> TaxLotColumnModel.ColumnSetType.OPTION
        }
    }

    private fun tableNameFlow(): Flow<String> = selectedSourceType.mapNotNull { sourceType ->
        sourceType?.getTitle(resourceProvider)
    }

    /**
     * A null sourceType falls back to the saved preference or the default. For the tax-lot type, a
     * request built from the key's account and instruments goes out only on non-DEMO servers.
     * Other types load position data synchronously through tableDataProvider.
     */
    fun loadData(key: PositionKey, sourceType: PositionDataSourceType? = null) {
        val resolvedSourceType = sourceType ?: currentSourceType()
        selectedSourceType.value = resolvedSourceType
        selectedPositionKey.value = key
        // Tax lots are requested when the passed or saved type is the tax-lot type.
        if (resolvedSourceType == PositionDataSourceType.TAX_LOT_ITEM) {
            if (isLiveServer()) {
                taxLotRequests.trySend(TaxLotRequestData(key.accountCode, instrumentsFor(key)))
            } else {
                _isEmpty.value = true
            }
        } else {
            selectedPositionData.value = tableDataProvider.loadData(key)
        }
        // Restarting the collector on every call stops repeated loads from stacking collectors
        // that would each react to the same preference change.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            dataSourceTypeChanges.collect { key -> onPreferenceChanged(key) }
        }
    }

    private fun instrumentsFor(key: PositionKey): List<InstrumentTO> {
        // A balance group yields the instrument of each of its balances, a single position item
        // yields its own instrument, and any other data yields an empty list.
        return when (val data = tableDataProvider.loadData(key)) {
            is PositionTableData.BalanceGroupData -> data.balanceGroupData.balances.map { it.instrument }.toList()
            is PositionTableData.PositionItemData -> listOf(data.positionItemTO.instrument)
            else -> emptyList()
        }
    }

    /**
     * Every server type other than DEMO counts as live.
     */
    private fun isLiveServer(): Boolean = application.serverInfo.selection.serverType != PlatformTypeEnum.DEMO

    fun onNodeStatChanged(isExpanded: Boolean) {
        analytics.trackOnNodeStateChanged(isExpanded)
    }

    fun onTableTypeClicked() {
        // Before any type has been selected, the selector opens on the default type.
        _showTableTypeSelector.value = Event(selectedSourceType.value ?: PositionDataSourceType.getDefault())
        analytics.trackOnTableTypeSelectorClicked()
    }

    fun onTableTypeSelected(sourceType: PositionDataSourceType) {
        // The new type is pushed into the flow directly and also saved, so the preference change
        // it triggers finds the type already matching.
        selectedSourceType.value = sourceType
        saveSourceType(sourceType)
        analytics.trackOnTableTypeSelected(sourceType)
    }

    fun onViewAllClicked() {
        // Does nothing until loadData has set a key.
        val positionKey = selectedPositionKey.value ?: return
        _navigationEvents.value = Event(NavigationEvent.ShowAllPositions(positionKey))
    }

    /**
     * A missing name, or one getByName maps to null, falls back to the default type.
     */
    private fun currentSourceType(): PositionDataSourceType {
        return preferences.getString("data_source_type")
            ?.let { PositionDataSourceType.getByName(it) }
            ?: PositionDataSourceType.getDefault()
    }

    /**
     * Reacts only to the watched keys. A source-type change is applied only when it differs from
     * the current selection, which avoids re-driving the table flows.
     */
    private fun onPreferenceChanged(key: String) {
        if (key in sortingPreferenceKeys) {
            _reloadColumns.value = Event(Unit)
        } else if (key == "data_source_type") {
            val sourceType = currentSourceType()
            if (selectedSourceType.value != sourceType) {
                selectedSourceType.value = sourceType
            }
        }
    }

    private fun saveSourceType(sourceType: PositionDataSourceType) {
        preferences.setString("data_source_type", sourceType.name)
    }

    sealed interface NavigationEvent {
        data class ShowAllPositions(val positionKey: PositionKey) : NavigationEvent
    }

    /**
     * Carries what the position table needs in one emission; isOptionOrSpread is computed in
     * positionTableFlowOf.
     */
    data class PositionTableUiData(
        val positionKey: PositionKey,
        val sourceType: PositionDataSourceType,
        val positionData: PositionTableData,
        val isOptionOrSpread: Boolean
    )

    /**
     * columnSetType is derived by columnSetTypeFor from the instruments in the lots.
     */
    data class TaxLotTableUiData(
        val positionKey: PositionKey,
        val sourceType: PositionDataSourceType,
        val taxLotData: TaxLotTableData,
        val columnSetType: TaxLotColumnModel.ColumnSetType
    )

    /**
     * Builds the view model with the application context cast to TDApplication and with providers
     * taken from DI.appComponent, whatever class is requested.
     */
    class Factory(private val context: Context) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            PositionDetailsTableViewModel(
                context.applicationContext as TDApplication,
                taxLotDataProvider = DI.appComponent.taxLotDataProvider,
                analytics = DI.appComponent.positionTableAnalyticsTracker,
                resourceProvider = ResourceProviderImpl(context)
            ) as T
    }
}
