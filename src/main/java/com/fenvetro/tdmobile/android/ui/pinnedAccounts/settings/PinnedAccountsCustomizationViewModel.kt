package com.fenvetro.tdmobile.android.ui.pinnedAccounts.settings

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.generic.ResourceProvider
import com.fenvetro.tdmobile.android.ui.generic.ResourceProviderImpl
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.ItemDragHelper
import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellViewModel
import com.fenvetro.tdmobile.android.ui.navigation.AccountItem
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.analytics.PinnedAccountsAnalyticsTracker
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.extensions.excludeAllAccountsAccount
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.extensions.splitToPinnedAndNotPinned
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.settings.domain.PinnedAccountsCustomizationModel
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.model.pinnedaccounts.PinnedAccountsData
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.TwoLineVisibilityCellViewModel
import com.fenvetro.tdmobile.utils.livedata.Event
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

internal class PinnedAccountsCustomizationViewModel(
    private val application: TDApplication,
    private val provider: PinnedAccountsCustomizationModel,
    private val resourceProvider: ResourceProvider,
    private val analyticsTracker: PinnedAccountsAnalyticsTracker,
    private val arguments: PinnedAccountsCustomizationArguments,
) : ViewModel(), ItemDragHelper.ItemDragHelperCallback {
    
    sealed interface NavigationEvent {
        data class FinishScreen(val isCloseBottomSheet: Boolean) : NavigationEvent
    }
    
    private val _loading = MutableLiveData(true)
    val isLoading: LiveData<Boolean> get() = _loading
    
    private val _cellViewModels = MutableLiveData<List<BaseCellViewModel>>()
    val cellViewModels: LiveData<List<BaseCellViewModel>> get() = _cellViewModels
    
    private val _doneMenuVisible = MutableLiveData(false)
    val isDoneMenuVisible: LiveData<Boolean> get() = _doneMenuVisible
    
    private val _navigationEvent = MutableLiveData<Event<NavigationEvent>>()
    val navigationEvent: LiveData<Event<NavigationEvent>> get() = _navigationEvent
    
    private val _showToast = MutableLiveData<Event<String>>()
    val showToastEvent: LiveData<Event<String>> get() = _showToast
    
    private val cellFactory: CellFactory = CellFactory(resourceProvider)
    
    private val pinnedCodes = mutableListOf<String>()
    private val notPinnedCodes = mutableListOf<String>()
    
    // Store accounts for consistent UI model creation
    private var accounts: List<AccountItem> = emptyList()
    
    // Store account view models for quick access
    private val accountViewModels = HashMap<String, TwoLineVisibilityCellViewModel>()
    
    // Current list of cells shown on screen
    private var cells: MutableList<BaseCellViewModel> = mutableListOf()
    
    private val checkboxHeaderCell = cellFactory.createCheckboxHeaderCell {
        pinFirstThreeAccounts()
    }
    
    private val checkboxCell = cellFactory.createCheckboxCell { isChecked ->
        analyticsTracker.trackPinnedAccountsStateChanged(isChecked)
    }
    
    private val pinnedHeaderCell = cellFactory.createPinnedHeaderCell()
    private val notPinnedHeaderCell = cellFactory.createNotPinnedHeaderCell()
    
    private val pinnedEmptyCell = cellFactory.createPinnedEmptyCell()
    private val notPinnedEmptyCell = cellFactory.createNotPinnedEmptyCell()
    
    /**
     * Build the complete list of cell view models in the correct order
     * This function orchestrates the construction of all view models:
     * 1. Header cells
     * 2. Account cells (separated into pinned/unpinned)
     * 3. Empty placeholders if needed
     */
    private fun buildCellList(): MutableList<BaseCellViewModel> {
        val result = mutableListOf<BaseCellViewModel>()
        
        // Add headers and checkbox
        result.add(checkboxHeaderCell)
        result.add(checkboxCell)
        
        // Split accounts into pinned and not-pinned lists
        val (pinnedAccounts, unpinnedAccounts) = accounts.splitToPinnedAndNotPinned(
            pinnedCodes, notPinnedCodes
        )
        
        // Create account cells if they don't exist
        createAccountCellsIfNeeded(accounts)
        
        // Add pinned accounts section
        result.add(pinnedHeaderCell)
        // Cells are reused across rebuilds, so checked and enabled are set again on every build.
        // Otherwise they would keep stale state from the other section.
        pinnedAccounts.forEach { account ->
            accountViewModels[account.accountCode]?.let { cell ->
                cell.setModel(cell.model.copy(
                    isChecked = true,
                    isCheckboxEnabled = true
                ))
                result.add(cell)
            }
        }
        
        // Add empty placeholder for pinned accounts if needed
        if (pinnedAccounts.isEmpty()) {
            result.add(pinnedEmptyCell)
        }
        
        // Add not pinned accounts section
        result.add(notPinnedHeaderCell)
        unpinnedAccounts.forEach { account ->
            accountViewModels[account.accountCode]?.let { cell ->
                cell.setModel(cell.model.copy(
                    isChecked = false,
                    isCheckboxEnabled = pinnedAccounts.size < 3
                ))
                result.add(cell)
            }
        }
        
        // Add empty placeholder for not pinned accounts if needed
        if (unpinnedAccounts.isEmpty()) {
            result.add(notPinnedEmptyCell)
        }
        
        return result
    }
    
    /**
     * Creates or recreates account cell view models if needed
     */
    private fun createAccountCellsIfNeeded(accounts: List<AccountItem>) {
        // Recreate view models only when the number of accounts differs
        if (accountViewModels.size != accounts.size) {
            accountViewModels.clear()
            
            val newViewModels = cellFactory.createAccountCells(
                accounts,
                onCheckedChanged = { isChecked, account ->
                    onAccountCheckedChanged(isChecked, account)
                },
                onDisabledCheckboxClicked = {
                    showMustRemoveAccountFirstToast()
                }
            )
            
            // Store view models by account code
            newViewModels.zip(accounts).forEach { (viewModel, account) ->
                accountViewModels[account.accountCode] = viewModel
            }
        }
    }
    
    /**
     * Update the enabled state of unchecked account checkboxes
     */
    private fun disableUncheckedCells() {
        getAccountCellViewModels().forEach { viewModel ->
            if (!viewModel.model.isChecked) {
                viewModel.setModel(viewModel.model.copy(isCheckboxEnabled = false))
            }
        }
    }
    
    override fun canDrag(position: Int): Boolean {
        // Only account cells can be dragged. Headers, the checkbox row and the empty placeholders
        // stay fixed.
        return cellViewModels.value?.get(position) is TwoLineVisibilityCellViewModel
    }
    
    override fun canDrop(sourcePosition: Int, targetPosition: Int): Boolean {
        // A null list means nothing has been published yet, so no drop is allowed.
        val currentCells = cellViewModels.value ?: return false
        val source = currentCells[sourcePosition]
        val target = currentCells[targetPosition]
        return source is TwoLineVisibilityCellViewModel &&
                target is TwoLineVisibilityCellViewModel &&
                source.model.isChecked == target.model.isChecked
    }
    
    /**
     * Update the enabled state of unchecked account checkboxes
     */
    private fun enableUncheckedCells() {
        getAccountCellViewModels().forEach { viewModel ->
            if (!viewModel.model.isChecked) {
                viewModel.setModel(viewModel.model.copy(isCheckboxEnabled = true))
            }
        }
    }
    
    /**
     * Filter cell view models to get only account cells
     */
    private fun getAccountCellViewModels(): List<TwoLineVisibilityCellViewModel> {
        return getCurrentCells().filterIsInstance<TwoLineVisibilityCellViewModel>()
    }
    
    /**
     * Returns the current list of cell view models
     */
    private fun getCurrentCells(): List<BaseCellViewModel> {
        return cellViewModels.value ?: listOf()
    }
    
    /**
     * Checks if there are any accounts in the current state
     */
    private fun hasAccounts() = accounts.isNotEmpty()
    
    /**
     * Handle account checkbox changes
     * Updates pinned/not-pinned lists and refreshes the UI
     */
    private fun onAccountCheckedChanged(isChecked: Boolean, account: AccountItem) {
        val code = account.accountCode
        
        // Move account between lists based on checkbox state
        if (isChecked) {
            // Add to pinned, remove from not pinned
            if (!pinnedCodes.contains(code)) pinnedCodes.add(code)
            notPinnedCodes.remove(code)
        } else {
            // Add to not pinned, remove from pinned
            pinnedCodes.remove(code)
            if (!notPinnedCodes.contains(code)) notPinnedCodes.add(code)
        }
        
        // Track analytics
        analyticsTracker.trackAccountStateChanged(isChecked, code)
        
        // Update enable/disable state of checkboxes based on pinned accounts count
        when {
            // Exactly three pinned accounts locks every unchecked checkbox. Fewer than three
            // unlocks them. More than three can only come from loaded data, and then the
            // checkboxes are left as they are.
            pinnedCodes.size == 3 -> disableUncheckedCells()
            pinnedCodes.size < 3 -> enableUncheckedCells()
        }
        
        // Update UI by rebuilding and applying the cell list
        cells = buildCellList()
        _cellViewModels.value = cells
    }
    
    fun applyPinnedAccountsData(
        accounts: List<AccountItem>,
        pinnedAccountsData: PinnedAccountsData,
        isPinnedAccountsEnabled: Boolean
    ) {
        // Update pinned/not-pinned codes from data source
        pinnedCodes.clear()
        pinnedCodes.addAll(pinnedAccountsData.getPinned())
        
        notPinnedCodes.clear()
        notPinnedCodes.addAll(pinnedAccountsData.getUnpinned())
        
        // Store accounts for model creation
        this.accounts = accounts
        
        // Restores the saved master switch. Changes after this are only reported to analytics and
        // are saved on Done.
        checkboxCell.setModel(checkboxCell.model.copy(isChecked = isPinnedAccountsEnabled))
        
        // Build the complete list of view models
        cells = buildCellList()
        
        _loading.value = false
        _doneMenuVisible.value = hasAccounts()  // Show done menu if accounts exist
        _cellViewModels.value = cells
    }
    
    /**
     * This reads the local cells list. It matches the published value, because every update
     * assigns cells and the LiveData together.
     */
    fun isDividerVisible(position: Int): Boolean {
        val curr = cells.getOrNull(position)
        val next = cells.getOrNull(position + 1)
        
        return when {
            // Place divider to last cell_view item if it is not Empty
            position == cells.lastIndex && curr is TwoLineVisibilityCellViewModel -> true
            // Divider between account items
            curr is TwoLineVisibilityCellViewModel && next is TwoLineVisibilityCellViewModel -> true
            else -> false
        }
    }
    
    /**
     * Pin the first three accounts (action from the checkbox header)
     */
    private fun pinFirstThreeAccounts() {
        // take and drop split the accounts at the same point. With fewer than three accounts, all
        // of them are pinned and the unpinned list is empty.
        val firstThreeAccountCodes = accounts.take(3).map { it.accountCode }
        val remainingAccountCodes = accounts.drop(3).map { it.accountCode }
        
        // Update pinned and not-pinned codes
        pinnedCodes.clear()
        pinnedCodes.addAll(firstThreeAccountCodes)
        
        notPinnedCodes.clear()
        notPinnedCodes.addAll(remainingAccountCodes)
        
        // Update checkbox state and rebuild UI
        checkboxCell.setModel(checkboxCell.model.copy(isChecked = true))
        cells = buildCellList()
        _cellViewModels.value = cells
    }
    
    /**
     * Show toast message when trying to add a new account to pinned list when limit is reached
     */
    private fun showMustRemoveAccountFirstToast() {
        val message = resourceProvider.getString(R.string.you_must_remove_an_account_first)
        _showToast.value = Event(message)
    }
    
    /**
     * Track account rearrangement in analytics
     */
    private fun trackAccountRearranged(sourcePosition: Int, targetPosition: Int, codes: List<String>) {
        // The code at the larger index is reported first and the code at the smaller index second,
        // whichever way the item was dragged.
        val minPosition = min(sourcePosition, targetPosition)
        val maxPosition = max(sourcePosition, targetPosition)
        analyticsTracker.trackAccountRearranged(
            codes[maxPosition],
            codes[minPosition]
        )
    }
    
    override fun moveItem(sourcePosition: Int, targetPosition: Int) {
        val sourceItem = cells[sourcePosition]
        val targetItem = cells[targetPosition]
        
        // This cast only holds because canDrag admits just account cells. canDrop keeps both ends
        // in the same checked group, so checked state alone picks the list to reorder.
        if ((sourceItem as TwoLineVisibilityCellViewModel).model.isChecked) {
            val newIndexes = getAccountCellViewModels()
                .filter { cell -> cell.model.isChecked }

            // These indexes are positions inside one group before the move. They map onto
            // pinnedCodes only while the cells in that group stay in the same order as the codes.
            val sourceIndex = newIndexes.indexOf(sourceItem)
            val targetIndex = newIndexes.indexOf(targetItem)
            
            // Prevent IndexOutOfBounds - verify both indices are found and within bounds
            if (sourceIndex >= 0 && sourceIndex < pinnedCodes.size &&
                targetIndex >= 0 && targetIndex < pinnedCodes.size) {
                trackAccountRearranged(sourceIndex, targetIndex, pinnedCodes)
                // Analytics is tracked before the reorder, so it reports the codes that were at
                // the two positions before the move.
                pinnedCodes.add(targetIndex, pinnedCodes.removeAt(sourceIndex))
            }
        } else {
            val newIndexes = getAccountCellViewModels()
                .filter { cell -> !cell.model.isChecked }

            val sourceIndex = newIndexes.indexOf(sourceItem)
            val targetIndex = newIndexes.indexOf(targetItem)
            
            // Prevent IndexOutOfBounds - verify both indices are found and within bounds
            if (sourceIndex >= 0 && sourceIndex < notPinnedCodes.size &&
                targetIndex >= 0 && targetIndex < notPinnedCodes.size) {
                trackAccountRearranged(sourceIndex, targetIndex, notPinnedCodes)
                notPinnedCodes.add(targetIndex, notPinnedCodes.removeAt(sourceIndex))
            }
        }

        // Moves the cell in the on-screen list last, after the code lists above took their indexes
        // from the old order. The cell list is the same list object as the published LiveData
        // value, so getAccountCellViewModels sees the new order from here on. Example: for cells
        // [A, B, C] and a move from 0 to 2, removeAt gives A and [B, C], and the insert gives [B, C, A].
        cells.add(targetPosition, cells.removeAt(sourcePosition))
    }
    
    fun onDoneMenuClicked() {
        val data = PinnedAccountsData(
            pinnedCodes,
            notPinnedCodes,
            application.serverInfo.selection.serverType,
        )
        provider.setPinnedAccountsData(data)
        
        // The enabled flag is written only when it has changed. The pinned data is always saved.
        val isEnabled = checkboxCell.model.isChecked
        if (provider.isPinnedAccountsEnabled() != isEnabled) {
            provider.setPinnedAccountsEnabled(isEnabled)
        }
        
        // The argument decides whether the bottom sheet that hosts this screen closes as well.
        _navigationEvent.value = Event(NavigationEvent.FinishScreen(arguments.isClosePinnedAccountsBottomSheet))
    }
    
    /**
     * Setup the ViewModel with initial data
     * Loads the data if there are no accounts yet, then builds and applies the cell list
     */
    fun start() {
        // Loading starts only on the first call. On later calls, for example after a configuration
        // change, the cached accounts are used.
        if (!hasAccounts()) {
            viewModelScope.launch {
                val pinnedAccountsData = provider.getPinnedAccountsData().firstOrNull()
                val accounts = provider.getAccounts().firstOrNull()
                // If either flow ends without a value, nothing is applied and loading stays on.
                if (pinnedAccountsData != null && accounts != null) {
                    applyPinnedAccountsData(
                        accounts = accounts.accounts.excludeAllAccountsAccount(),
                        pinnedAccountsData = pinnedAccountsData,
                        isPinnedAccountsEnabled = provider.isPinnedAccountsEnabled()
                    )
                }
            }
        }
        // Build the complete list and set it
        cells = buildCellList()
        // Loading stays on while there are no accounts, so an account list that loads empty is
        // never shown as loaded from here.
        _loading.value = !hasAccounts()
        _doneMenuVisible.value = hasAccounts()
        _cellViewModels.value = cells
    }
    
    internal class Factory(private val arguments: PinnedAccountsCustomizationArguments, private val context: Context) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val application = TDApplication.get(context)
            return PinnedAccountsCustomizationViewModel(
                application = application!!,
                provider = DI.appComponent.pinnedAccountsDeps.customizationModel,
                resourceProvider = ResourceProviderImpl(context),
                analyticsTracker = DI.appComponent.pinnedAccountsDeps.analyticsTracker,
                arguments = arguments,
            ) as T
        }
    }
}
