/*
 * Backs an account settings screen by turning a flow of accounts settings data into a list of cell
 * view models, letting the user reorder account cells by dragging, and emitting navigation
 * commands. The Factory injects the use cases before anything else touches the ViewModel. The
 * screen-state LiveData collects the flow only while it is observed, and it drops emissions while
 * a move is in progress. Drag callbacks edit the shown list in place and map each list position to
 * an account position by subtracting the index of the first draggable cell. Tapping Done saves the
 * settings and then navigates back.
 */
package com.fenvetro.tdmobile.android.ui.accounts.settings

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.accounts.AccountsRepositoryImpl
import com.fenvetro.tdmobile.android.ui.accounts.settings.di.AccountsSettingsComponent
import com.fenvetro.tdmobile.android.ui.accounts.settings.domain.AccountsSettingsData
import com.fenvetro.tdmobile.android.ui.accounts.settings.domain.AccountsSettingsMenuData
import com.fenvetro.tdmobile.android.ui.accounts.settings.usecases.GetAccountsSettingsDataUseCase
import com.fenvetro.tdmobile.android.ui.accounts.settings.usecases.GetDefaultAccountMenuUseCase
import com.fenvetro.tdmobile.android.ui.accounts.settings.usecases.MoveAccountsUseCase
import com.fenvetro.tdmobile.android.ui.accounts.settings.usecases.ResetAccountsOrderUseCase
import com.fenvetro.tdmobile.android.ui.accounts.settings.usecases.SetAccountsSettingsDataUseCase
import com.fenvetro.tdmobile.android.ui.accounts.settings.usecases.SetDefaultAccountUseCase
import com.fenvetro.tdmobile.android.ui.generic.ResourceProvider
import com.fenvetro.tdmobile.android.ui.generic.ResourceProviderImpl
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.ItemDragHelper
import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellViewModel
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.DraggableCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.TextWithDescriptionCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.createDraggableCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.createHeaderCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.createMultilineTextCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.createTextCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.createTextWithDescriptionCellViewModel
import com.fenvetro.tdmobile.utils.livedata.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class AccountsSettingsViewModel(private val resourceProvider: ResourceProvider) :
    ViewModel(), ItemDragHelper.ItemDragHelperCallback {

    /**
     * All injected fields are lateinit, so reading any of them before initialize has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsTracker: AccountsSettingsAnalyticsTracker

    @Inject
    lateinit var getAccountsDataUseCase: GetAccountsSettingsDataUseCase

    @Inject
    lateinit var getDefaultAccountMenuUseCase: GetDefaultAccountMenuUseCase

    @Inject
    lateinit var moveAccountsUseCase: MoveAccountsUseCase

    @Inject
    lateinit var resetAccountsOrderUseCase: ResetAccountsOrderUseCase

    @Inject
    lateinit var setAccountsSettingsDataUseCase: SetAccountsSettingsDataUseCase

    @Inject
    lateinit var setDefaultAccountUseCase: SetDefaultAccountUseCase

    /**
     * Loading is the LiveData's initial value and stays until the first emission is collected.
     */
    sealed class AccountsSettingsScreenState {
        data class Content(val cells: List<BaseCellViewModel>) : AccountsSettingsScreenState()
        data object Loading : AccountsSettingsScreenState()
    }

    sealed class NavigationCommand {
        data object GoBack : NavigationCommand()
        data class ShowDefaultAccountsMenu(
            val menuData: AccountsSettingsMenuData,
            val anchorViewIndex: Int
        ) : NavigationCommand()
    }

    /**
     * Ignores modelClass and casts unchecked to T, so this factory should only be asked for this
     * ViewModel.
     */
    class Factory(private val context: Context) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val component = DI.appComponent.accountsSettingsComponent().create()
            // Injection happens inside also, before the instance is returned, so no observer can
            // activate the LiveData while fields are unset.
            return AccountsSettingsViewModel(ResourceProviderImpl(context)).also {
                it.initialize(component)
            } as T
        }
    }

    /**
     * Fixed ids for the non-account cells; INVALID_INDEX marks "no draggable cell found" or
     * "position outside the account range".
     */
    companion object {
        private const val HEADER_CELL_ID = 0
        private const val DEFAULT_ACCOUNT_CELL_ID = 1
        private const val DEFAULT_ACCOUNT_DESCRIPTION_CELL_ID = 2
        private const val UNAVAILABLE_ACCOUNTS_WARNING_CELL_ID = 3
        private const val INVALID_INDEX = -1
    }

    private inner class ScreenStateLiveData :
        LiveData<AccountsSettingsScreenState>(AccountsSettingsScreenState.Loading) {
        private var collectJob: Job? = null

        /**
         * Starts a new collection each time the LiveData gains an active observer, in
         * viewModelScope, and cancels it when the LiveData becomes inactive.
         */
        override fun onActive() {
            collectJob?.cancel()
            collectJob = viewModelScope.launch {
                // The isMoving check drops emissions during a drag, so a rebuilt list does not
                // replace the one being reordered in place.
                getAccountsDataUseCase().collect { accountsSettingsData ->
                    if (!moveAccountsUseCase.isMoving) {
                        // Each accepted emission replaces the whole list with a new Content, which
                        // discards any local in-place edits.
                        value = AccountsSettingsScreenState.Content(
                            buildCellsViewModels(accountsSettingsData)
                        )
                    }
                }
            }
        }

        /**
         * Cancelling leaves the last value in place, so a re-observed LiveData shows old content
         * until the new collection emits.
         */
        override fun onInactive() {
            collectJob?.cancel()
            collectJob = null
        }
    }

    /**
     * Only screenStateLiveData is exposed, so outside code can observe the state but cannot set
     * it.
     */
    private val screenStateData = ScreenStateLiveData()
    val screenStateLiveData: LiveData<AccountsSettingsScreenState> = screenStateData

    private val navigationData = MutableLiveData<Event<NavigationCommand>>()
    val navigationLiveData: LiveData<Event<NavigationCommand>> = navigationData

    // The shown list itself, so that moving items changes it in place
    private val currentCells: MutableList<BaseCellViewModel>
        get() = (screenStateData.value as? AccountsSettingsScreenState.Content)?.cells as MutableList<BaseCellViewModel>?
            ?: mutableListOf()

    /**
     * Cells are built in a fixed order: default account, its description, the header, one cell per
     * account, and an optional warning. Account cells therefore start at index 3.
     */
    fun buildCellsViewModels(accountsSettingsData: AccountsSettingsData): List<BaseCellViewModel> {
        return mutableListOf<BaseCellViewModel>().apply {
            // Captured at build time, so the menu opened from this cell reflects the default
            // account as of the last rebuild.
            val currentDefaultAccountCode = accountsSettingsData.defaultAccountCode
            add(
                createTextWithDescriptionCellViewModel(
                    id = DEFAULT_ACCOUNT_CELL_ID,
                    title = resourceProvider.getString(R.string.pref_default_account_title),
                    description = accountsSettingsData.defaultAccountDisplayName,
                    onClicked = {
                        analyticsTracker.trackDefaultAccountMenu()
                        navigationData.value = createDefaultAccountMenuEvent(currentDefaultAccountCode)
                    }
                )
            )
            add(
                createTextCellViewModel(
                    id = DEFAULT_ACCOUNT_DESCRIPTION_CELL_ID,
                    text = resourceProvider.getString(R.string.default_account_description),
                    textColor = resourceProvider.getColor(R.attr.secondaryTextColorNoState),
                    textStyle = R.style.CaptionTextView
                )
            )
            // The reset button only calls the use case; any new order has to come back through the
            // collected flow.
            add(
                createHeaderCellViewModel(
                    id = HEADER_CELL_ID, title = resourceProvider.getString(R.string.sort_accounts),
                    buttonText = resourceProvider.getString(R.string.reset),
                    onButtonClicked = { resetAccountsOrderUseCase() }
                )
            )

            // Decided once per build from the count of unavailable accounts against the size of
            // the account list.
            val areUnavailableAccountsVisible = hasUnavailableAccounts(
                accountsSettingsData.unavailableCount,
                accountsSettingsData.accounts.size
            )
            accountsSettingsData.accounts.forEach { account ->
                val isAvailable = AccountsRepositoryImpl.INSTANCE.matchFilter(account)
                // The account code's hashCode serves as the cell id.
                add(
                    createDraggableCellViewModel(
                        id = account.accountCode.hashCode(),
                        title = account.title,
                        description = account.subtitle,
                        label = resourceProvider.getString(R.string.view_only_unavailable),
                        enabled = isAvailable || !areUnavailableAccountsVisible
                    )
                )
            }

            // Appended after the account cells and is not a draggable cell, so it lies outside the
            // range that can be dragged or dropped on.
            if (areUnavailableAccountsVisible) {
                add(
                    createMultilineTextCellViewModel(
                        id = UNAVAILABLE_ACCOUNTS_WARNING_CELL_ID,
                        text = resourceProvider.getString(R.string.unavailable_accounts_warning_settings),
                        textColor = resourceProvider.getColor(R.attr.secondaryTextColorNoState),
                        textStyle = R.style.CaptionTextView
                    )
                )
            }
        }
    }

    /**
     * True only when at least one account is unavailable but not all of them. For example, 2 of 5
     * gives true, while 0 of 5 and 5 of 5 both give false.
     */
    private fun hasUnavailableAccounts(unavailableCount: Int, accountsCount: Int) =
        unavailableCount in 1 until accountsCount

    /**
     * Subtracts the first draggable index. With account cells starting at 3, list position 5 maps
     * to account position 2.
     */
    internal fun toAccountPosition(viewModelsPosition: Int): Int {
        val firstValidPosition = findFirstDraggablePosition()
        if (firstValidPosition != INVALID_INDEX) {
            return viewModelsPosition - firstValidPosition
        }
        return INVALID_INDEX
    }

    /**
     * Returns -1 while Loading, because currentCells is then a fresh empty list.
     */
    internal fun findFirstDraggablePosition() = currentCells.indices.find { isDraggable(it) } ?: INVALID_INDEX

    fun initialize(accountsSettingsComponent: AccountsSettingsComponent) {
        accountsSettingsComponent.inject(this)
    }

    /**
     * Shows a divider under account cells and the default account cell. An out-of-range position
     * gives null, which matches neither type.
     */
    fun isDividerVisible(position: Int): Boolean {
        return currentCells.getOrNull(position).let { it is DraggableCellViewModel || it is TextWithDescriptionCellViewModel }
    }

    /**
     * Runs only when both positions map to accounts. The list is edited first so the adapter's
     * data matches the drag, and then the use case records the move.
     */
    override fun moveItem(sourcePosition: Int, targetPosition: Int) {
        val accountSourcePosition = toAccountPosition(sourcePosition)
        val accountTargetPosition = toAccountPosition(targetPosition)
        if (accountTargetPosition != INVALID_INDEX && accountSourcePosition != INVALID_INDEX) {
            currentCells.apply {
                // Removing shifts later items left, so inserting at targetPosition leaves the item
                // exactly at the target index. For example, moving 3 to 5 in [h,h,h,A,B,C] gives
                // [h,h,h,B,C,A].
                add(targetPosition, removeAt(sourcePosition))
            }
            moveAccountsUseCase(accountSourcePosition, accountTargetPosition)
        }
    }

    override fun canDrag(position: Int): Boolean {
        return isDraggable(position)
    }

    /**
     * Both ends must be account cells, so the fixed cells above and the warning below can never be
     * drop targets.
     */
    override fun canDrop(sourcePosition: Int, targetPosition: Int): Boolean {
        return isDraggable(sourcePosition) && isDraggable(targetPosition)
    }

    internal fun isDraggable(position: Int): Boolean {
        return currentCells.getOrNull(position) is DraggableCellViewModel
    }

    /**
     * Saves first, then emits GoBack, so the save call is made before the screen is told to close.
     */
    fun onDoneMenuClicked() {
        setAccountsSettingsDataUseCase()
        navigationData.value = Event(NavigationCommand.GoBack)
    }

    fun setDefaultAccount(accountCode: String) {
        setDefaultAccountUseCase(accountCode)
    }

    /**
     * anchorViewIndex 0 points at the default account cell, which buildCellsViewModels always adds
     * first.
     */
    internal fun createDefaultAccountMenuEvent(currentDefaultAccountCode: String): Event<NavigationCommand> =
        Event(
            NavigationCommand.ShowDefaultAccountsMenu(
                menuData = getDefaultAccountMenuUseCase(currentDefaultAccountCode),
                anchorViewIndex = 0
            )
        )
}
