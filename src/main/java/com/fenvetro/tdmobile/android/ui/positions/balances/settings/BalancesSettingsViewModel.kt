/*
 * Builds the editable list of cells for the balances settings screen and publishes it as screen
 * state. State starts as Loading in a MutableStateFlow and reaches the UI through a LiveData. That
 * LiveData waits for the accounts model's initial update, then subscribes for balances and waits
 * for the provider's first DATA_CHANGED. Toggles, search, reset and drag moves change one shared
 * visibility data source and then rebuild the cells. Nothing is persisted until onDoneClick saves
 * the data source and the net liq toggle, then emits a GoBack event.
 */
package com.fenvetro.tdmobile.android.ui.positions.balances.settings

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.model.AccountsUpdateType
import com.fenvetro.tdmobile.android.model.AuthenticatedAccountModel
import com.fenvetro.tdmobile.android.model.ProviderState
import com.fenvetro.tdmobile.android.model.stateFlow
import com.fenvetro.tdmobile.android.model.updatesFlow
import com.fenvetro.tdmobile.android.ui.generic.ResourceProvider
import com.fenvetro.tdmobile.android.ui.generic.ResourceProviderImpl
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.ThemeProvider
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.ThemeProviderImpl
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.ItemDragHelper
import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellViewModel
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.android.ui.positions.balances.BalancesDataProvider
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.FilterableVisibilityDataSource
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.VisibilityDataSourceProvider
import com.fenvetro.tdmobile.android.ui.widget.search.SearchProvider
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.model.DataStorage
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.HeaderCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.TextCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.VisibilityCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.createCheckboxCell
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.createHeaderCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.createTextCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.createTextWithDescriptionCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.createVisibilityCellViewModel
import com.fenvetro.tdmobile.utils.livedata.Event
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach

/**
 * Also acts as the list's drag callback, so the drag helper asks this class which rows may move
 * and reports each move here.
 */
class BalancesSettingsViewModel(
    application: TDApplication,
    private val dataSourceType: BalancesListModelFactory.DataSourceType,
    private val dataSourceProvider: VisibilityDataSourceProvider<BalanceItem>,
    private val resourceProvider: ResourceProvider,
    val settingsSyncStorage: DataStorage,
    themeProvider: ThemeProvider = ThemeProviderImpl(application)
) : MvvmViewModel(application, themeProvider), ItemDragHelper.ItemDragHelperCallback {

    /**
     * Created and reloaded on first access and then kept, so toggles, moves and filters build up
     * on this one instance until save() or resetToDefaults().
     */
    private val persistedDataSource by lazy {
        dataSourceProvider.createDataSource().apply {
            reload()
        }
    }

    /**
     * The change handler is empty; the checked value is only read back from isChecked in
     * saveNetLiqSettings.
     */
    val netLiqGraphDataPointsViewModel = createCheckboxCell(
        title = getString(R.string.net_liq_icons),
        isChecked = if (settingsSyncStorage.hasValue(NET_LIQ_GRAPH_DATA_POINTS_TOGGLE)) {
            settingsSyncStorage.getBoolean(NET_LIQ_GRAPH_DATA_POINTS_TOGGLE)
        } else {
            // With no stored key the toggle starts on.
            true
        }
    ) {}

    /**
     * Its isPinnedAccountsEnabledFlow drives rebuilds, and pinnedAccountsLabel reads its current
     * flag.
     */
    private val pinnedAccountsModel by lazy { DI.appComponent.pinnedAccountsDeps.customizationModel }

    private val authAccountModel by lazy { AuthenticatedAccountModel() }
    /**
     * Lazy, so the lookup happens only when the screen state block first needs it.
     */
    private val balancesProvider by lazy {
        providersCache.get(BalancesDataProvider::class.java)
    }

    /**
     * Holds the latest state; updateScreenState replaces it with a new Content on every rebuild.
     */
    private val screenStateFlow = MutableStateFlow<BalancesSettingsScreenState>(BalancesSettingsScreenState.Loading)

    /**
     * The builder block runs only while this LiveData has an active observer.
     */
    val screenStateLiveData = buildScreenStateLiveData()

    val searchProvider: SearchProvider = BalancesSearchProvider()

    private val navigationMutableLiveData = MutableLiveData<Event<NavigationCommand>>()
    val navigationLiveData: LiveData<Event<NavigationCommand>> = navigationMutableLiveData

    private val analyticsTracker: BalancesAnalyticsTracker = ClickstreamBalancesAnalyticsTracker()

    /**
     * With a zero timeout the block is cancelled as soon as the last observer goes inactive, and
     * it starts again from the top when an observer returns.
     */
    private fun buildScreenStateLiveData(): LiveData<BalancesSettingsScreenState> =
        liveData(Duration.ZERO) {
            // Each start goes back to Loading, so a restart does not keep the Content from the
            // earlier run.
            screenStateFlow.value = BalancesSettingsScreenState.Loading

            // If the updates flow ends without an INITIAL_UPDATE, the block returns and no state
            // is ever emitted.
            authAccountModel.updatesFlow()
                .filter { it == AccountsUpdateType.INITIAL_UPDATE }
                .firstOrNull() ?: return@liveData
            // Balances are subscribed only after the accounts' initial update has arrived.
            balancesProvider.subscribeForBalances()

            // After the first DATA_CHANGED, each pinned-accounts value rebuilds the cells. The
            // combine ignores that value and emits the latest screen state whenever either flow
            // changes. If no DATA_CHANGED arrives, the chain is null and nothing is collected.
            balancesProvider.stateFlow()
                .filter { it == ProviderState.DATA_CHANGED }
                .firstOrNull()
                ?.let { pinnedAccountsModel.isPinnedAccountsEnabledFlow().onEach { updateScreenState() } }
                ?.combine(screenStateFlow) { _, screenState -> screenState }
                ?.collect { emit(it) }
        }

    /**
     * Example: a WIDGET source with 1 fixed, 2 visible and 0 invisible items gives 10 cells. They
     * are the accounts header and pinned row, the net liq header and checkbox, the visible header,
     * 1 text cell and 2 checked cells, the available header, and one empty-text cell.
     */
    private fun buildCells(): List<BaseCellViewModel> {
        val cells: MutableList<BaseCellViewModel> = mutableListOf<BaseCellViewModel>().apply {
            if (isAccountsSectionVisible) {
                add(createHeaderCell(getString(R.string.accounts)))
                add(
                    createTextWithDescriptionCellViewModel(
                        ACCOUNTS_CELL_ID,
                        getString(R.string.pinned_accounts),
                        pinnedAccountsLabel,
                        this@BalancesSettingsViewModel::showPinnedAccountsScreen
                    )
                )
            }

            if (isNetLiqSectionVisible) {
                add(createHeaderCell(getString(R.string.net_liq_graph)))
                add(netLiqGraphDataPointsViewModel)
            }

            // Only this header gets a reset action; the other headers pass no callback.
            add(createHeaderCell(getString(R.string.visible_balances)) { resetToDefaults() })
        }

        // The empty message appears only when both the fixed and the visible lists are empty.
        if (persistedDataSource.fixed.isNotEmpty() || persistedDataSource.visible.isNotEmpty()) {
            // Fixed items become plain text cells with no toggle, so they cannot be hidden or
            // dragged.
            persistedDataSource.fixed.forEach { item ->
                cells.add(
                    createTextCellViewModel(
                        item.hashCode(),
                        item.title,
                        resourceProvider.getColor(R.attr.primaryTextColor)
                    )
                )
            }
            // Toggling rebuilds the whole list, so the item moves to the available section.
            persistedDataSource.visible.forEach { item ->
                cells.add(
                    createVisibilityCell(item, true) {
                        persistedDataSource.toggleVisible(item)
                        analyticsTracker.trackVisibilityChanged(item.title, it)
                        updateScreenState()
                    }
                )
            }
        } else {
            cells.add(createEmptyTextCell(getString(R.string.no_visible_balances)))
        }

        cells.add(createHeaderCell(getString(R.string.available_balances)))

        // Unchecking a visible item leads here; checking it again sends it back to the visible
        // section.
        if (persistedDataSource.invisible.isNotEmpty()) {
            persistedDataSource.invisible.forEach { item ->
                cells.add(
                    createVisibilityCell(item, false) {
                        persistedDataSource.toggleVisible(item)
                        analyticsTracker.trackVisibilityChanged(item.title, it)
                        updateScreenState()
                    }
                )
            }
        } else {
            cells.add(createEmptyTextCell(getString(R.string.no_available_balances)))
        }

        return cells
    }

    /**
     * Data-source changes and the net liq toggle are written before the screen is asked to close.
     */
    fun onDoneClick() {
        persistedDataSource.save()
        saveNetLiqSettings()
        navigationMutableLiveData.value = Event(NavigationCommand.GoBack)
    }

    // The content state's own list, so that moves change the shown cells
    @Suppress("UNCHECKED_CAST")
    private val mutableCells: MutableList<BaseCellViewModel>
        get() = when (val screenState = screenStateFlow.value) {
            is BalancesSettingsScreenState.Content -> screenState.cells as MutableList<BaseCellViewModel>
            else -> mutableListOf()
        }

    /****************** ItemDragHelperCallback (Start) ******************************/
    override fun canDrag(position: Int) = isItemChecked(position)

    /**
     * The target must also be a checked visibility cell, so drops onto headers, fixed text cells,
     * empty cells or available items are refused.
     */
    override fun canDrop(sourcePosition: Int, targetPosition: Int) = isItemChecked(targetPosition)
    /**
     * The move is applied to the shown Content's list in place, and no new state is emitted. The
     * adapter's own move keeps the screen in step.
     */
    override fun moveItem(sourcePosition: Int, targetPosition: Int) {
        if (mutableCells.isEmpty()) return

        val fromItem = mutableCells[sourcePosition] as VisibilityCellViewModel
        val toItem = mutableCells[targetPosition] as VisibilityCellViewModel

        // Cells are matched to data items by title. Example: visible [A, B], dragging A onto B
        // gives indexFrom 0 and indexTo 1.
        val indexFrom = persistedDataSource.visible.indexOfFirst { it.title == fromItem.model.title }
        val indexTo = persistedDataSource.visible.indexOfFirst { it.title == toItem.model.title }
        mutableCells.add(targetPosition, mutableCells.removeAt(sourcePosition))
        persistedDataSource.move(indexFrom, indexTo)

        // The tracked position is the index in the visible list, not the cell position.
        analyticsTracker.trackItemMoved(fromItem.model.title, indexTo)
    }

    /******************* ItemDragHelperCallback (End) ******************************/

    private fun isItemChecked(position: Int): Boolean {
        // While the state is Loading the list is empty, so nothing can be dragged or dropped.
        return if (mutableCells.isEmpty()) false
        else {
            val cell = mutableCells[position]
            (cell as? VisibilityCellViewModel)?.model?.isChecked == true
        }
    }

    /**
     * Example: the last visible item followed by the available-balances header gets no divider.
     * The final row gets one only if it is a visibility cell.
     */
    fun isDividerVisible(position: Int): Boolean {
        val next = mutableCells.getOrNull(position + 1)
        val current = mutableCells.getOrNull(position)
        return (position == mutableCells.lastIndex && current is VisibilityCellViewModel) ||
            ((current is VisibilityCellViewModel || current is TextCellViewModel) &&
                (next is VisibilityCellViewModel || next is TextCellViewModel))
    }

    /**
     * Every empty message shares EMPTY_TEXT_CELL_ID and uses the secondary text colour.
     */
    private fun createEmptyTextCell(emptyText: String) = createTextCellViewModel(
        EMPTY_TEXT_CELL_ID,
        emptyText,
        resourceProvider.getColor(R.attr.secondaryTextColorNoState)
    )

    /**
     * All headers share HEADER_CELL_ID and the reset button text; the button action is null unless
     * one is passed.
     */
    private fun createHeaderCell(title: String, onResetClicked: (() -> Unit)? = null): HeaderCellViewModel {
        return createHeaderCellViewModel(
            id = HEADER_CELL_ID,
            title = title,
            buttonText = getString(R.string.reset),
            onButtonClicked = onResetClicked
        )
    }

    /**
     * A new list and a new Content are built on each call. Search is offered only for the FULL
     * source.
     */
    private fun updateScreenState(searchReset: Boolean = false) {
        screenStateFlow.value =
            BalancesSettingsScreenState.Content(
                buildCells(),
                isFullDataSource,
                searchReset
            )
    }

    /**
     * The cell id comes from the item's hashCode, as for fixed items.
     */
    fun createVisibilityCell(
        item: BalanceItem,
        checked: Boolean,
        onCheckedChange: ((Boolean) -> Unit)
    ) = createVisibilityCellViewModel(item.hashCode(), item.title, checked, onCheckedChange)

    private val isFullDataSource: Boolean get() = dataSourceType == BalancesListModelFactory.DataSourceType.FULL
    private val isNetLiqSectionVisible: Boolean get() = dataSourceType == BalancesListModelFactory.DataSourceType.WIDGET
    private val isAccountsSectionVisible: Boolean get() = dataSourceType == BalancesListModelFactory.DataSourceType.WIDGET

    /**
     * The filter is cleared before the reset, and the new state carries searchReset = true.
     */
    private fun resetToDefaults() {
        filterVisibility(null)
        persistedDataSource.resetToDefaults()
        updateScreenState(searchReset = true)
    }

    /**
     * Sources that are not filterable ignore the query.
     */
    private fun filterVisibility(filter: String?) {
        when (val dataSource = persistedDataSource) {
            is FilterableVisibilityDataSource<*> -> {
                @Suppress("UNCHECKED_CAST")
                (dataSource as FilterableVisibilityDataSource<BalanceItem>).filter(filter)
            }
        }
    }

    fun showPinnedAccountsScreen() {
        navigationMutableLiveData.value = Event(NavigationCommand.GoToPinnedAccounts)
    }

    /**
     * Nothing is written while isChecked holds no value. The flush follows the write so the stored
     * value is pushed out at once.
     */
    fun saveNetLiqSettings() {
        netLiqGraphDataPointsViewModel.isChecked.value?.let {
            settingsSyncStorage.setBoolean(NET_LIQ_GRAPH_DATA_POINTS_TOGGLE, it)
            settingsSyncStorage.flush()
        }
    }

    /**
     * The requested modelClass is not checked; this always builds a BalancesSettingsViewModel,
     * with a new ResourceProviderImpl for the context.
     */
    class Factory(
        private val context: Context,
        private val dataSourceType: BalancesListModelFactory.DataSourceType,
        private val dataSourceProvider: VisibilityDataSourceProvider<BalanceItem>,
        private val settingsSyncStorage: DataStorage
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val tdApplication = TDApplication.get(context)
            val resourceProvider = ResourceProviderImpl(context)
            @Suppress("UNCHECKED_CAST")
            return BalancesSettingsViewModel(
                tdApplication,
                dataSourceType,
                dataSourceProvider,
                resourceProvider,
                settingsSyncStorage
            ) as T
        }
    }

    /**
     * It is an inner class so a query can filter the shared data source and rebuild the cells
     * directly.
     */
    inner class BalancesSearchProvider : SearchProvider {
        private var listener: SearchProvider.SearchListener? = null
        /**
         * This always reports true.
         */
        override fun isUpToDate(): Boolean = true
        override fun search(query: String) {
            filterVisibility(query)
            updateScreenState()
            // The listener is told the search finished, with a null argument, after the state is
            // rebuilt.
            listener?.onSearchFinished(null)
        }

        override fun setSearchListener(newListener: SearchProvider.SearchListener?) {
            listener = newListener
        }
    }

    /**
     * This is read during each buildCells, so a pinned-accounts change updates the row text on the
     * next rebuild.
     */
    val pinnedAccountsLabel: String
        get() {
            val labelResId = if (pinnedAccountsModel.isPinnedAccountsEnabled()) R.string.label_on else R.string.label_off
            return getString(labelResId)
        }

    /**
     * Sent once through navigationLiveData, wrapped in Event.
     */
    sealed class NavigationCommand {
        data object GoBack : NavigationCommand()
        data object GoToPinnedAccounts : NavigationCommand()
    }

    /**
     * Content carries the cells, whether search is offered, and whether the search should be
     * reset.
     */
    sealed class BalancesSettingsScreenState {
        data class Content(
            val cells: List<BaseCellViewModel>,
            val searchAvailable: Boolean,
            val searchReset: Boolean
        ) :
            BalancesSettingsScreenState()

        data object Loading : BalancesSettingsScreenState()
    }

    companion object {
        /**
         * Cell ids: 0 is shared by all headers, 1 by the pinned accounts row, and 2 by all
         * empty-text cells.
         */
        const val ACCOUNTS_CELL_ID = 1
        const val EMPTY_TEXT_CELL_ID = 2
        const val HEADER_CELL_ID = 0
        const val NET_LIQ_GRAPH_STORAGE_KEY = "NetLiqGraph"

        /**
         * Key in settingsSyncStorage for the net liq toggle, read at construction and written in
         * saveNetLiqSettings.
         */
        const val NET_LIQ_GRAPH_DATA_POINTS_TOGGLE = "NetLiqGraphDataPointsToggle"
    }
}
