/*
 * Drives a settings screen where the user shows, hides and reorders order-editor sections and sees
 * summaries of per-asset default order settings. At construction it registers refreshCells with
 * the customization model and the shared defaults model. When start is called with data ready, or
 * when either model calls back, it matches its cell lists to the current sections and publishes a
 * rebuilt flat list through cellViewModels. visibilityCells holds the movable sections;
 * settingsCells holds the defaults summaries and the fixed checkboxes. Drag callbacks swap cells
 * and pass the swap to the customization model, user intents are emitted as Event-wrapped
 * navigation commands, and onCleared removes both registrations.
 */
package com.fenvetro.tdmobile.ordereditor.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.ItemDragHelper
import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellViewModel
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tdmobile.model.ordereditor.defaults.OrderDefaultsModel
import com.fenvetro.tdmobile.model.ordereditor.defaults.OrderDefaultsModelListener
import com.fenvetro.tdmobile.ordereditor.OrderEntryModelProvider
import com.fenvetro.tdmobile.ordereditor.defaults.DefaultSettingsCategory
import com.fenvetro.tdmobile.ordereditor.defaults.settings.extensions.formatToReadableString
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.CheckboxCellModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.CheckboxCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.TextWithDescriptionCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.VisibilityCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.extensions.cellId
import com.fenvetro.tdmobile.ordereditor.settings.model.OrderEditorSection
import com.fenvetro.tdmobile.ordereditor.settings.model.OrderEditorSectionType
import com.fenvetro.tdmobile.utils.livedata.Event
import com.fenvetro.tosmobile.api.OmsEnum
import com.fenvetro.tosmobile.api.userproperties.UserPropertyEnum
import java.util.Collections

class OrderEditorCustomizationViewModel(
    application: TDApplication,
    orderIndex: Int,
) : MvvmViewModel(application), ItemDragHelper.ItemDragHelperCallback {

    //region Order Editor Customization ViewState Properties
    //region Order Editor Customization ViewState Entity - ViewModels
    private val _loading = MutableLiveData(true)
    /**
     * Starts true and is set false only after a successful build; nothing in this class sets it
     * back to true.
     */
    val isLoading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<String?>()
    /**
     * Holds the defaults model's error text; start assigns it on every call, even when data isn't
     * ready, while refreshCells assigns it only after a build.
     */
    val error: LiveData<String?> = _error

    /**
     * Starts as an empty list, so hasCells is false until the first build and createSectionCells
     * runs exactly once.
     */
    private val _cellViewModels = MutableLiveData<List<BaseCellViewModel>>(ArrayList())
    val cellViewModels: LiveData<List<BaseCellViewModel>> = _cellViewModels

    private val _doneMenuVisible = MutableLiveData(false)
    /**
     * Stays hidden until the cells have been built at least once, so the user can't apply before
     * sections are shown.
     */
    val isDoneMenuVisible: LiveData<Boolean> = _doneMenuVisible

    // TODO private? should be accessible via property?
    internal val cellFactory = CellFactory(application)
    //endregion

    //region Order Editor Customization ViewState Navigation Events
    sealed class NavigationCommand {
        object ShowResetToDefaultsDialog : NavigationCommand()
        object ShowResetSectionDialog : NavigationCommand()
        object NavigateBack : NavigationCommand()
        data class ShowDefaultSettingsScreen(val category: DefaultSettingsCategory) : NavigationCommand()
    }

    /**
     * Each command is set as a new Event value, so re-emitting the same command object still
     * produces a fresh value for observers.
     */
    private val _navigationCommands = MutableLiveData<Event<NavigationCommand>>()
    val navigationCommands: LiveData<Event<NavigationCommand>> = _navigationCommands
    //endregion
    //endregion

    //region Order Editor Customization ViewState Models
    // TODO private? should be accessible via property?
    internal val customizationModel = OrderEditorCustomizationModel(application)
    /**
     * Process-wide instance from getInstance; the listener added in init must be removed in
     * onCleared, or this model would keep calling back into a cleared view model.
     */
    private val defaultsModel = OrderDefaultsModel.getInstance()
    private val orderProvider = OrderEntryModelProvider(orderIndex, false)
    //endregion

    //region Cell View Models
    private val visibilityCells = mutableListOf<VisibilityCellViewModel>()
    /**
     * Holds defaults summary cells and fixed-section checkbox cells; buildCells later separates
     * them by type, so their relative order here doesn't decide layout.
     */
    private val settingsCells = mutableListOf<BaseCellViewModel>()

    /**
     * Reused across every buildCells call; tapping its action raises the reset-to-defaults dialog.
     */
    private val _resetHeader = cellFactory.createHeaderForLayout { showResetToDefaultsDialog() }
    private val _defaultsHeader = cellFactory.createHeaderForOrderDefaultsItems()
    //endregion

    //region Listeners
    private val refreshAction = { refreshCells() }
    /**
     * Kept as a field, like refreshAction, so the same instance given to the models in init can be
     * removed in onCleared; a newly created listener would not match.
     */
    private val defaultsListener = createDefaultsListener()
    //endregion

    //region Item Drag Helper Callback
    override fun canDrag(position: Int): Boolean {
        val cells = _cellViewModels.value

        // An out-of-range position throws from get; a null list makes the item null, so dragging
        // is refused.
        val currentItem = cells?.get(position)

        // Only movable section cells that are currently checked can be picked up; unchecked ones
        // sit below them and are not reorderable.
        return currentItem is VisibilityCellViewModel && currentItem.isChecked.value == true
    }

    override fun canDrop(sourcePosition: Int, targetPosition: Int): Boolean {
        val cells = _cellViewModels.value

        val draggingItem = cells?.get(sourcePosition)
        val dropItem = cells?.get(targetPosition)

        // The dragged cell is not rechecked for its state here, since canDrag already required it
        // to be checked; the target must be a checked movable cell.
        return draggingItem is VisibilityCellViewModel
                && dropItem is VisibilityCellViewModel
                && dropItem.isChecked.value == true
    }

    override fun moveItem(sourcePosition: Int, targetPosition: Int) {
        // Swaps the published list in place without assigning a new value, so observers of
        // cellViewModels get no change notification from this.
        val cells = _cellViewModels.value ?: return
        val fromItem = cells[sourcePosition]
        val toItem = cells[targetPosition]

        // Adapter positions include spacers, headers and defaults cells, so they are mapped to
        // visibilityCells by identity; e.g. with five defaults cells the first checked movable
        // cell is at list position 15 but at visibilityCells index 0.
        val verticalCellIndexFrom = visibilityCells.indexOfFirst { it === fromItem }
        val verticalCellIndexTo = visibilityCells.indexOfFirst { it === toItem }

        // Returns before any swap if either cell id has no matching section type, leaving both
        // lists and the model unchanged.
        val draggingSection = sectionTypeForCellId(visibilityCells[verticalCellIndexFrom].model.id) ?: return
        val targetSection = sectionTypeForCellId(visibilityCells[verticalCellIndexTo].model.id) ?: return

        Collections.swap(cells, sourcePosition, targetPosition)
        // Keeps visibilityCells aligned with the displayed order until the next updateCellStates
        // rebuilds it from the model's section order.
        Collections.swap(visibilityCells, verticalCellIndexFrom, verticalCellIndexTo)

        // Updates the model too, because updateCellStates orders visibilityCells by the model's
        // sections and would otherwise undo the drag.
        customizationModel.swap(draggingSection, targetSection)
    }
    //endregion

    //region Initialization
    init {
        customizationModel.subscribe(refreshAction)
        defaultsModel.addListener(defaultsListener)
    }
    //endregion

    //region Public Methods
    fun start(isReloadData: Boolean) {
        // Reloads both models only on request; if they aren't ready afterwards, nothing is built
        // here and refreshCells does the same build when a model calls back.
        if (isReloadData) {
            customizationModel.reload(orderProvider.order)
            defaultsModel.loadOrderDefaults()
        }

        if (isDataReady()) {
            // Cells are created once and then reused; later calls only update their state and
            // order.
            if (!hasCells()) {
                createSectionCells()
            }

            updateCellStates()
            _cellViewModels.value = buildCells()
            _loading.value = false
            _doneMenuVisible.value = true
        }

        _error.value = getDefaultsError()
    }

    fun onApplyClicked() {
        // Read before the confirmation check, but used only on the branch that doesn't show the
        // dialog.
        val unsavedSections = customizationModel.getUnsavedSections(orderProvider.order)

        if (needsSectionResetConfirmation()) {
            // Saving is deferred to onResetSectionConfirmed, so nothing is saved if the dialog is
            // dismissed.
            _navigationCommands.value = Event(NavigationCommand.ShowResetSectionDialog)
        } else {
            if (unsavedSections.isNotEmpty()) {
                customizationModel.save()
            }
            _navigationCommands.value = Event(NavigationCommand.NavigateBack)
        }
    }

    override fun onCleared() {
        super.onCleared()

        customizationModel.unsubscribe(refreshAction)
        defaultsModel.removeListener(defaultsListener)
    }

    /**
     * Joins with a comma only when both parts add text, e.g. ("Limit", "100") gives "Limit, 100",
     * (null, "100") gives "100", and (null, null) gives an empty string.
     */
    internal fun joinOrderTypeAndQuantity(orderType: String?, quantity: String?): String {
        return buildString {
            orderType?.let { append(it) }
            quantity?.let {
                if (isNotEmpty()) {
                    append(", ")
                }
                append(it)
            }
        }
    }

    internal fun getMovableSections(sections: List<OrderEditorSection>): List<OrderEditorSection> {
        // getMovableSections and getFixedSections split the sections into two disjoint groups that
        // keep the input order.
        return sections.filter { customizationModel.isSectionMovable(it.type) }
    }

    internal fun getFixedSections(sections: List<OrderEditorSection>): List<OrderEditorSection> {
        return sections.filter { !customizationModel.isSectionMovable(it.type) }
    }

    internal fun isSomsAccount(): Boolean {
        val accounts = AccountsModel.getInstance()
        val account = accounts.getAccountByCode(orderProvider.model.selectedAccount)
        // False when the account code is not found, as well as for any other OMS.
        return account?.oms == OmsEnum.SOMS
    }

    internal fun needsSectionResetConfirmation(): Boolean {
        // Returns true only if a resettable section is being hidden and the order already holds a
        // changed value for it; e.g. unchecking RULES while isOrderRulesValueChanged is true asks
        // for confirmation.
        val unsavedSections = customizationModel.getUnsavedSections(orderProvider.order)

        val keysOfChangedSections = mutableListOf<OrderEditorSectionType>()

        for (unsavedSection in unsavedSections) {
            // Only sections being turned off count; turning a section on never needs confirmation.
            if (!unsavedSection.isEnabled && resettableSectionTypes.contains(unsavedSection.type)) {
                keysOfChangedSections.add(unsavedSection.type)
            }
        }

        if (keysOfChangedSections.isEmpty()) {
            return false
        }

        return keysOfChangedSections.any {
            when (it) {
                OrderEditorSectionType.TAX_LOT_METHOD -> orderProvider.order.isTaxLotMethodValueChanged
                OrderEditorSectionType.EXCHANGE_SELECTOR -> orderProvider.order.isExchangeValueChanged
                OrderEditorSectionType.RULES -> orderProvider.order.isOrderRulesValueChanged
                else -> false
            }
        }
    }

    fun onResetSectionConfirmed() {
        customizationModel.save()
        _navigationCommands.value = Event(NavigationCommand.NavigateBack)
    }

    /**
     * Rebuilds the cells at once instead of waiting for a model callback, so the list reflects the
     * defaults right after confirmation.
     */
    fun onResetToDefaultsConfirmed() {
        customizationModel.resetToDefaults(orderProvider.order)
        updateCellStates()
        _cellViewModels.value = buildCells()
    }

    private fun createDefaultsListener(): OrderDefaultsModelListener = object : OrderDefaultsModelListener {
        // Only a settings change triggers a refresh; onDefaultSettingsUpdated is deliberately
        // empty.
        override fun onDefaultSettingsChanged() {
            refreshCells()
        }

        override fun onDefaultSettingsUpdated() {}
    }

    private fun refreshCells() {
        // Callbacks arriving before both models have data are ignored; a later callback or start
        // performs the build.
        if (!isDataReady()) {
            return
        }

        if (!hasCells()) {
            createSectionCells()
        }

        updateCellStates()
        _cellViewModels.value = buildCells()
        _loading.value = false
        _doneMenuVisible.value = true
        _error.value = getDefaultsError()
    }

    private fun isDataReady(): Boolean {
        // Both the sections and the defaults must be non-empty before any cells are created.
        return customizationModel.getSections().isNotEmpty() && defaultsModel.getDefaults().isNotEmpty()
    }

    private fun hasCells(): Boolean {
        return _cellViewModels.value?.isNotEmpty() == true
    }

    private fun getDefaultsError(): String? = defaultsModel.getError()

    /**
     * Binds each cell's callback to showDefaultSettings or setSectionVisible, so taps flow back
     * into this view model.
     */
    private fun createSectionCells() {
        val sections = customizationModel.getSections()

        val movableSections = getMovableSections(sections)
        val fixedSections = getFixedSections(sections)

        settingsCells += cellFactory.createDefaultSettingsSectionCells(
            getDefaultsSummaries(),
            onDefaultsSectionClicked = ::showDefaultSettings
        )

        visibilityCells += cellFactory.createMovableSectionCells(
            movableSections,
            onVisibilityChanged = ::setSectionVisible
        )

        settingsCells += cellFactory.createFixedSectionCells(
            fixedSections,
            onVisibilityChanged = ::setSectionVisible
        )
    }

    private fun updateCellStates() {
        val sections = customizationModel.getSections()

        val movableSections = getMovableSections(sections)
        val fixedSections = getFixedSections(sections)

        // Snapshot taken before the lists are cleared, because the loops below find existing cell
        // instances in it by id.
        val existingCells: List<BaseCellViewModel> = (visibilityCells + settingsCells)

        val defaultsSummaries = getDefaultsSummaries()

        settingsCells.clear()
        // Rebuilding from the model's current sections means cells whose id no longer matches any
        // section or category are dropped from both lists.
        visibilityCells.clear()

        //region Add defaults section statuses to the list.
        DefaultSettingsCategory.values().forEach { defaultType ->
            val cell = existingCells.firstOrNull { it.model.id == defaultType.cellId } as TextWithDescriptionCellViewModel?
            if (cell != null) {
                // A category with no summary, such as one missing a default, gets an empty
                // description.
                val status = defaultsSummaries[defaultType].orEmpty()
                cell.setModel(cell.model.copy(
                    description = status
                ))
                settingsCells.add(cell)
            }
        }
        //endregion

        //region Add movable section statuses to the list.
        for (section in movableSections) {
            // The cast assumes a cell whose id matches a movable section is a
            // VisibilityCellViewModel; the order of visibilityCells follows the model's section
            // order.
            val cell = existingCells.firstOrNull { it.model.id == section.type.cellId } as VisibilityCellViewModel?
            if (cell != null) {
                cell.setCheckedState(section.isEnabled, false)
                visibilityCells.add(cell)
            }
        }
        //endregion

        //region Add fixed section statuses to the list.
        for (section in fixedSections) {
            val cell = existingCells.firstOrNull { it.model.id == section.type.cellId } as CheckboxCellViewModel?
            if (cell != null) {
                cell.setModel((cell.model as CheckboxCellModel).copy(isChecked = section.isEnabled))
                settingsCells.add(cell)
            }
        }
        //endregion
    }

    private fun getDefaultsSummaries(): Map<DefaultSettingsCategory, String> {
        // Maps each defaults category to a string joining its default order type and quantity.
        val result = mutableMapOf<DefaultSettingsCategory, String>()

        val defaultModels = defaultsModel.getDefaults()
        // If two defaults share a type, associateBy keeps the last one.
        val indexedModels = defaultModels.associateBy { it.type }

        for ((category, orderTypeKey, quantityKey) in categoryPropertyTriples) {

            val orderType = indexedModels[orderTypeKey]?.formatToReadableString(tdApplication)
            val quantity = indexedModels[quantityKey]?.formatToReadableString(tdApplication)

            // A category is left out unless both its order type and quantity resolve, e.g. a
            // missing quantity default drops that category's entry.
            if (orderType != null && quantity != null) {
                result[category] = joinOrderTypeAndQuantity(orderType, quantity)
            }
        }

        return result
    }

    private fun buildCells(): List<BaseCellViewModel> {
        // Checked cells come first, then unchecked, each in visibilityCells order; a cell whose
        // isChecked is null is in neither group and isn't shown.
        val checkedCells = visibilityCells.filter { it.isChecked.value == true }
        val uncheckedCells = visibilityCells.filter { it.isChecked.value == false }
        val defaultSectionCells = settingsCells.filterIsInstance<TextWithDescriptionCellViewModel>()
        val checkBoxSectionCells = settingsCells.filterIsInstance<CheckboxCellViewModel>()

        return mutableListOf<BaseCellViewModel>().apply {
            // Order Editor Defaults header
            add(cellFactory.standardSpace())
            add(_defaultsHeader)
            add(cellFactory.paddedDivider())

            // Order Editor Defaults cells
            defaultSectionCells.forEach {
                add(it)
                add(cellFactory.paddedDivider())
            }

            // Order Editor Section cells
            add(cellFactory.standardSpace())
            // Movable cells follow this header directly, so the first checked cell's position
            // depends on how many defaults cells precede it.
            add(_resetHeader)
            addAll(checkedCells)
            addAll(uncheckedCells)

            // Order Editor Fixed Section cells
            add(cellFactory.divider())
            add(cellFactory.mediumSpace())
            addAll(checkBoxSectionCells)
        }
    }

    private fun showDefaultSettings(category: DefaultSettingsCategory) {
        _navigationCommands.value = Event(NavigationCommand.ShowDefaultSettingsScreen(category))
    }

    private fun setSectionVisible(section: OrderEditorSectionType, visible: Boolean) {
        // An unknown section type is ignored without rebuilding.
        val sectionToUpdate = customizationModel.getSections().firstOrNull { it.type == section } ?: return

        customizationModel.setSectionEnabled(sectionToUpdate, visible)

        // Rebuilds so that a toggled cell moves between the checked and unchecked groups.
        updateCellStates()
        _cellViewModels.value = buildCells()
    }

    private fun showResetToDefaultsDialog() {
        _navigationCommands.value = Event(NavigationCommand.ShowResetToDefaultsDialog)
    }

    /**
     * cellId is the ordinal, so reordering or inserting constants changes every later id, and any
     * id compared against these values shifts with them.
     */
    enum class CellType {
        // Description
        DESCRIPTION,

        // Order Editor Sections
        RULES,
        TAX_LOT_METHOD,
        RISK_GRAPH,
        EXCHANGE_SELECTOR,

        // Headers
        VISIBLE_ITEMS_HEADER,
        ORDER_DEFAULTS_HEADER,

        // Settings
        PRICE_SLIDER,
        STOCK_DEFAULTS,
        OPTIONS_DEFAULTS,
        FUTURES_DEFAULTS,
        FUTURES_OPTIONS_DEFAULTS,
        FOREX_DEFAULTS,
        BALANCES;

        // Others
        val cellId = ordinal
    }
    //endregion

    private fun sectionTypeForCellId(cellId: Int): OrderEditorSectionType? = sectionTypesByCellId[cellId]

    private companion object {
        /**
         * Types whose hiding can discard a value already entered on the order;
         * needsSectionResetConfirmation checks them when sections are unchecked.
         */
        private val resettableSectionTypes = setOf(
            OrderEditorSectionType.RULES,
            OrderEditorSectionType.TAX_LOT_METHOD,
            OrderEditorSectionType.EXCHANGE_SELECTOR,
            OrderEditorSectionType.BALANCES
        )

        /**
         * A defaults category needs an entry here to get a summary; each triple names its
         * order-type and quantity properties.
         */
        private val categoryPropertyTriples = listOf(
            Triple(
                DefaultSettingsCategory.STOCKS,
                UserPropertyEnum.STOCK_ORDER_TYPE,
                UserPropertyEnum.STOCK_QUANTITY
            ),
            Triple(
                DefaultSettingsCategory.OPTIONS,
                UserPropertyEnum.OPTION_ORDER_TYPE,
                UserPropertyEnum.OPTION_QUANTITY
            ),
            Triple(
                DefaultSettingsCategory.FUTURES,
                UserPropertyEnum.FUTURE_ORDER_TYPE,
                UserPropertyEnum.FUTURE_QUANTITY
            ),
            Triple(
                DefaultSettingsCategory.FUTURES_OPTIONS,
                UserPropertyEnum.FUTURE_OPTION_ORDER_TYPE,
                UserPropertyEnum.FUTURE_OPTION_QUANTITY
            ),
            Triple(
                DefaultSettingsCategory.FOREX,
                UserPropertyEnum.FOREX_ORDER_TYPE,
                UserPropertyEnum.FOREX_QUANTITY
            )
        )

        /**
         * Inverse lookup used by moveItem; if two section types shared a cellId, the later one
         * would win.
         */
        private val sectionTypesByCellId = OrderEditorSectionType.values().associateBy { it.cellId }
    }
}
