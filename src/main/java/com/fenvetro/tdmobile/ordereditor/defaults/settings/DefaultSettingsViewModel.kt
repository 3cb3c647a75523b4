/*
 * Drives the order-defaults settings screen for a single category, turning values from the shared
 * `OrderDefaultsModel` into cell view models and publishing them with loading, error and one-shot
 * navigation state. The listener registered in `init` calls `refreshSettings` on every model
 * change. The cell list is built only once, on the first refresh that finds values for this
 * category. Later refreshes just update the existing cell models and publish a new display list
 * with dividers. Clicks, dialog selections and switch toggles go back to the model through
 * `updateSetting`, and the refreshed values then arrive through the same listener.
 */
package com.fenvetro.tdmobile.ordereditor.defaults.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellViewModel
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.model.ordereditor.defaults.OrderDefaultsModel
import com.fenvetro.tdmobile.model.ordereditor.defaults.OrderDefaultsModelListener
import com.fenvetro.tdmobile.model.ordereditor.defaults.model.LongDefaultValue
import com.fenvetro.tdmobile.model.ordereditor.defaults.model.OrderDefaultValue
import com.fenvetro.tdmobile.model.ordereditor.defaults.model.StringDefaultValue
import com.fenvetro.tdmobile.ordereditor.defaults.DefaultSettingType
import com.fenvetro.tdmobile.ordereditor.defaults.DefaultSettingsCategory
import com.fenvetro.tdmobile.ordereditor.defaults.settings.CellFactory.Companion.CELL_ID_TO_SETTING_TYPE_MAP
import com.fenvetro.tdmobile.ordereditor.defaults.settings.CellFactory.Companion.SETTING_TYPE_TO_CELL_ID_MAP
import com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.model.CheckboxWithIconCellModel
import com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.model.TextWithValueCellModel
import com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.viewmodel.CheckboxWithIconCellViewModel
import com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.viewmodel.TextWithValueCellViewModel
import com.fenvetro.tdmobile.ordereditor.defaults.settings.dialog.SelectOptionDialogArguments
import com.fenvetro.tdmobile.ordereditor.defaults.settings.extensions.formatToReadableString
import com.fenvetro.tdmobile.ordereditor.defaults.settings.extensions.formatToString
import com.fenvetro.tdmobile.ordereditor.defaults.settings.extensions.getUnlimitedValue
import com.fenvetro.tdmobile.ordereditor.defaults.settings.model.SelectionItem
import com.fenvetro.tdmobile.utils.StringsMapper
import com.fenvetro.tdmobile.utils.livedata.Event
import com.fenvetro.tosmobile.api.userproperties.UserPropertyEnum

class DefaultSettingsViewModel(
    application: TDApplication,
    private val category: DefaultSettingsCategory,
) : MvvmViewModel(application) {

    companion object {
        /**
         * Settings of these types show their values through the `ORDER_TYPE_FULL` string mapping,
         * both in cells and in selection dialogs.
         */
        val orderTypeProperties = setOf(
            UserPropertyEnum.STOCK_ORDER_TYPE,
            UserPropertyEnum.OPTION_ORDER_TYPE,
            UserPropertyEnum.FUTURE_ORDER_TYPE,
            UserPropertyEnum.FUTURE_OPTION_ORDER_TYPE,
            UserPropertyEnum.FOREX_ORDER_TYPE
        )

        /**
         * Settings of these types show their values through the `STOP_TYPE` string mapping; the
         * raw name is still what gets stored.
         */
        val stopTypeProperties = setOf(
            UserPropertyEnum.STOCK_STOP_TYPE,
            UserPropertyEnum.OPTION_STOP_TYPE,
            UserPropertyEnum.FUTURE_STOP_TYPE,
            UserPropertyEnum.FOREX_STOP_TYPE
        )

        /**
         * `filterDefaultsByCategory` leaves these out, so they never count toward deciding whether
         * a category has loaded. `createViewModels` still gives them cells when they belong to the
         * category.
         */
        val quantityStepSettings = setOf(
            DefaultSettingType.STOCK_QUANTITY_STEP,
            DefaultSettingType.OPTION_QUANTITY_STEP,
            DefaultSettingType.FUTURE_QUANTITY_STEP,
            DefaultSettingType.FUTURE_OPTION_QUANTITY_STEP,
            DefaultSettingType.FOREX_QUANTITY_STEP,
            DefaultSettingType.FOREX_PRICE_INCREMENT
        )
    }

    private val cellViewModelsData = MutableLiveData<List<BaseCellViewModel>>()
    val cellViewModels: LiveData<List<BaseCellViewModel>> get() = cellViewModelsData

    /**
     * Starts as true so the screen shows loading before the first refresh. After that,
     * `refreshSettings` sets it to true whenever the category's filtered defaults are empty.
     */
    private val loadingData = MutableLiveData<Boolean>(true)
    val isLoading: LiveData<Boolean> get() = loadingData

    private val errorData = MutableLiveData<String>()
    val error: LiveData<String> get() = errorData

    /**
     * Sent wrapped in `Event` through `navigationCommands`; each command carries the cell id so
     * the screen can send the result back to `onValueSelected` or the input screen.
     */
    sealed class NavigationCommand {
        data class ShowSelectOptionDialog(
            val cellId: Int,
            val dialogArguments: SelectOptionDialogArguments
        ) : NavigationCommand()

        data class ShowMessageDialog(
            val title: String,
            val message: String
        ) : NavigationCommand()

        data class ShowInputDefaultSettingsScreen(
            val cellId: Int,
            val settingType: DefaultSettingType
        ) : NavigationCommand()
        object NavigateBack : NavigationCommand()
    }

    private val navigationCommandsData = MutableLiveData<Event<NavigationCommand>>()
    val navigationCommands: LiveData<Event<NavigationCommand>> get() = navigationCommandsData

    /**
     * Holds the real setting cells in the order the enum declares them. `buildDisplayList` wraps
     * these with spacer and divider cells each time it publishes.
     */
    private val cellViewModelList = mutableListOf<BaseCellViewModel>()
    /**
     * Last non-empty defaults received; `onCellClicked` and `updateCellModels` read from it, so an
     * empty reply keeps the earlier values.
     */
    private var defaultValues: List<OrderDefaultValue> = emptyList()

    private val cellFactory = CellFactory()
    private val orderDefaultsModel = OrderDefaultsModel.getInstance()

    /**
     * Both callbacks do the same full refresh, so it does not matter which kind of change the
     * model reports.
     */
    private val modelListener = object : OrderDefaultsModelListener {
        override fun onDefaultSettingsChanged() {
            refreshSettings()
        }

        override fun onDefaultSettingsUpdated() {
            refreshSettings()
        }
    }

    init {
        // Registered here and removed in `onCleared`, so the shared singleton does not keep
        // calling this view model after it is cleared.
        orderDefaultsModel.addListener(modelListener)
    }

    override fun onCleared() {
        super.onCleared()

        orderDefaultsModel.removeListener(modelListener)
    }

    /**
     * Only starts the load; the results come back through `modelListener`, which is where loading
     * is cleared.
     */
    fun onScreenStart() {
        loadingData.value = true
        orderDefaultsModel.loadOrderDefaults()
    }

    /**
     * Shows the chosen label in the cell right away, then sends the raw `item.value` to the model.
     * The cell with this id must be a text cell for the cast to work.
     */
    fun onValueSelected(cellId: Int, item: SelectionItem) {
        // Unknown cell ids are ignored.
        val settingType = CELL_ID_TO_SETTING_TYPE_MAP[cellId] ?: return
        cellViewModelList.firstOrNull { it.model.id == cellId }?.let { viewModel ->
            (viewModel as TextWithValueCellViewModel).model = viewModel.model.copy(value = item.name)
            updateSetting(settingType, item.value)
        }
    }

    fun onCellClicked(cellId: Int) {
        val settingType = CELL_ID_TO_SETTING_TYPE_MAP[cellId] ?: return

        // Settings that accept custom values open the input screen. All others pick from a fixed
        // list built from the cached defaults.
        if (settingType.isCustomValueAllowed()) {
            navigationCommandsData.value = Event(
                NavigationCommand.ShowInputDefaultSettingsScreen(cellId, settingType)
            )
        } else {
            // Does nothing if the setting is not cached yet, or if `buildSelectionItems` has no
            // list for its type.
            val setting = defaultValues.firstOrNull { it.type == settingType.apiType } ?: return
            val items = buildSelectionItems(setting) ?: return

            navigationCommandsData.value = Event(
                NavigationCommand.ShowSelectOptionDialog(
                    cellId,
                    SelectOptionDialogArguments(getString(settingType.titleResId), items)
                )
            )
        }
    }

    fun updateSetting(settingType: DefaultSettingType, value: String) {
        // Sends a single-entry map keyed by the setting's API type; other settings are left out of
        // the update.
        orderDefaultsModel.updateOrderDefaults(mapOf(settingType.apiType to value))
    }

    fun showMpvRoundingDialog(cellId: Int) {
        // Only the stock MPV rounding cell has this info dialog; info clicks from other cells are
        // ignored.
        if (cellId == CellFactory.CellId.STOCK_MPV_ROUNDING.id) {
            navigationCommandsData.value = Event(
                NavigationCommand.ShowMessageDialog(
                    getString(R.string.stock_mpv_rounding),
                    getString(R.string.stock_mpv_rounding_dialog_message)
                )
            )
        }
    }

    fun onMpvRoundingToggled(isChecked: Boolean) {
        // These literals must match the "Yes" check in `createViewModels` and `updateCellModels`.
        val value = if (isChecked) "Yes" else "No"
        updateSetting(DefaultSettingType.STOCK_MPV_ROUNDING, value)
    }

    private fun refreshSettings() {
        val defaults = orderDefaultsModel.defaults
        // An empty reply does not replace the cached values.
        if (defaults.isNotEmpty()) {
            defaultValues = defaults
        }

        // This local shadows the field. It is used only to set loading and to decide whether to
        // build, and it comes from the raw `defaults`, so an empty reply sets loading back to
        // true.
        val defaultValues = filterDefaultsByCategory(defaults, category)

        errorData.value = orderDefaultsModel.error
        loadingData.value = defaultValues.isEmpty()

        if (defaultValues.isNotEmpty()) {
            // Cells are created only once. A setting missing from that first load gets no cell on
            // later refreshes, because only `updateCellModels` runs after that.
            if (!hasCells()) {
                createViewModels(defaults)
            }

            updateCellModels()
            cellViewModelsData.value = buildDisplayList()
        }
    }

    /**
     * Each cell is followed by a divider, and each switch cell also gets a space and a divider
     * before it. For example, text A then switch B gives A, divider, space, divider, B, divider.
     */
    private fun buildDisplayList(): List<BaseCellViewModel> {
        val result = mutableListOf<BaseCellViewModel>()
        cellViewModelList.forEach {
            if (it is CheckboxWithIconCellViewModel) {
                result.add(cellFactory.createSpaceCell())
                result.add(cellFactory.createDividerCell())
            }
            result.add(it)
            result.add(cellFactory.createDividerCell())
        }
        return result
    }

    private fun hasCells(): Boolean {
        return cellViewModelList.isNotEmpty()
    }

    /**
     * Cells with no id, no mapped setting type, or no cached value are skipped and keep their
     * current model.
     */
    private fun updateCellModels() {
        val defaultsByType = defaultValues.associateBy { it.type }

        cellViewModelList.forEach { cellViewModel ->
            val cellId = cellViewModel.model.id ?: return@forEach
            val settingType = CELL_ID_TO_SETTING_TYPE_MAP[cellId] ?: return@forEach
            val setting = defaultsByType[settingType.apiType] ?: return@forEach
            var value = setting.formatValue()

            when (cellViewModel) {
                is CheckboxWithIconCellViewModel -> {
                    val model = cellViewModel.model as CheckboxWithIconCellModel
                    val isChecked = value == "Yes"
                    // A new model is set only when the checked state differs, so unchanged cells
                    // are not replaced.
                    if (model.isChecked != isChecked) {
                        cellViewModel.setModel(model.copy(isChecked = isChecked))
                    }
                }
                is TextWithValueCellViewModel -> {
                    val model = cellViewModel.model
                    // A stored value equal to the newly formatted value is left alone. Otherwise
                    // order and stop types are mapped to display text before the copy.
                    if (model.value != value) {
                        when (setting.type) {
                            in orderTypeProperties -> {
                                value = StringsMapper.mapString(
                                    StringsMapper.StringsType.ORDER_TYPE_FULL,
                                    value,
                                    tdApplication
                                )
                            }
                            in stopTypeProperties -> {
                                value = StringsMapper.mapString(
                                    StringsMapper.StringsType.STOP_TYPE,
                                    value,
                                    tdApplication
                                )
                            }
                        }
                        cellViewModel.model = model.copy(value = value)
                    }
                }
            }
        }
    }

    /**
     * Appends to `cellViewModelList`, so calling it again would add duplicate cells.
     * `refreshSettings` calls it only while the list is empty. Cells follow `DefaultSettingType`
     * declaration order, limited to this category.
     */
    fun createViewModels(defaultValues: List<OrderDefaultValue>) {
        val defaultsByType = defaultValues.associateBy { it.type }

        val relevantSettings = DefaultSettingType.values().filter { it.category == category }
        relevantSettings.forEach { settingType ->
            val setting = defaultsByType[settingType.apiType] ?: return@forEach
            val cellId = SETTING_TYPE_TO_CELL_ID_MAP[settingType] ?: return@forEach
            // A null string becomes empty, so the switch starts unchecked.
            val stringValue = setting.formatToString() ?: ""

            // Stock MPV rounding is the only setting shown as a switch; every other setting
            // becomes a tappable text cell.
            if (settingType == DefaultSettingType.STOCK_MPV_ROUNDING) {
                cellViewModelList.add(
                    cellFactory.createSwitchCell(
                        isChecked = stringValue == "Yes",
                        cellId = cellId,
                        title = getString(settingType.titleResId),
                        onInfoIconClicked = { showMpvRoundingDialog(it) },
                        onChecked = { onMpvRoundingToggled(it) }
                    )
                )
            } else {
                val name = setting.formatValue()
                cellViewModelList.add(
                    cellFactory.createTextCell(
                        cellId = cellId,
                        title = getString(settingType.titleResId),
                        value = name,
                        onClicked = { onCellClicked(it) }
                    )
                )
            }
        }
    }

    /**
     * Max quantity and forex price increment values must be `LongDefaultValue` for the casts.
     * Other types use the readable formatting.
     */
    fun OrderDefaultValue.formatValue(): String =
        when (type) {
            UserPropertyEnum.FOREX_MAX_QUANTITY,
            UserPropertyEnum.STOCK_MAX_QUANTITY,
            UserPropertyEnum.OPTION_MAX_QUANTITY,
            UserPropertyEnum.FUTURE_MAX_QUANTITY,
            UserPropertyEnum.FUTURE_OPTION_MAX_QUANTITY -> {
                val currentValue = (this as LongDefaultValue).values.value.toInt()
                // If the stored value equals the type's unlimited value, the localized "unlimited"
                // text is shown. Otherwise the value is formatted; a null unlimited value always
                // takes the formatted path.
                getUnlimitedValue()?.takeIf { currentValue == it }
                    ?.let { getString(R.string.unlimited) }
                    ?: formatToReadableString(tdApplication)
            }
            UserPropertyEnum.FOREX_PRICE_INCREMENT -> {
                val valueData = this as LongDefaultValue
                val currentValue = valueData.values.value
                // Shows the name of the option whose long value matches the current one, or empty
                // text if none matches.
                valueData.values.getLongValues().firstOrNull { it.value == currentValue }?.name ?: ""
            }
            else -> formatToReadableString(tdApplication)
        }

    fun filterDefaultsByCategory(
        allDefaults: List<OrderDefaultValue>,
        category: DefaultSettingsCategory
    ): List<OrderDefaultValue> {
        // Turns the category's setting types, without the quantity step ones, into a set of API
        // types for the membership test below.
        val relevantSettings = DefaultSettingType.values()
            .filter { it.category == category && it !in quantityStepSettings }
            .map { it.apiType }
            .toSet()

        return allDefaults.filter { it.type in relevantSettings }
    }

    fun buildSelectionItems(setting: OrderDefaultValue): List<SelectionItem>? =
        when {
            // Checked first because this type is a `LongDefaultValue`. The name is shown, and the
            // long value as a string is stored; the item whose value equals the current value is
            // marked selected.
            setting.type == UserPropertyEnum.FOREX_PRICE_INCREMENT -> {
                setting as LongDefaultValue

                val current = setting.values.value.toString()
                setting.values.getLongValues().map {
                    SelectionItem(
                        name = it.name,
                        value = it.value.toString(),
                        isSelected = it.value.toString() == current
                    )
                }
            }
            // Must come before the general `StringDefaultValue` branch, which would otherwise
            // catch order types without the full order-type mapping.
            setting.type in orderTypeProperties -> {
                setting as StringDefaultValue

                val current = setting.formatToString()
                setting.values.getList().map {
                    val value = it.name

                    SelectionItem(
                        name = StringsMapper.mapString(
                            StringsMapper.StringsType.ORDER_TYPE_FULL,
                            it.name,
                            tdApplication
                        ),
                        value = value,
                        isSelected = value == current
                    )
                }
            }
            // Stop types get display names through `STOP_TYPE`; other string settings show raw
            // names. Every item stores the raw name, and the item matching the current value is
            // marked selected. Any other value type returns null, and `onCellClicked` then shows
            // nothing.
            setting is StringDefaultValue -> {
                val current = setting.formatToString()
                val allowMapping = setting.type in stopTypeProperties

                setting.values.getList().map {
                    val name = if (allowMapping) {
                        StringsMapper.mapString(
                            StringsMapper.StringsType.STOP_TYPE,
                            it.name,
                            tdApplication
                        )
                    } else {
                        it.name
                    }

                    SelectionItem(
                        name = name,
                        value = it.name,
                        isSelected = it.name == current
                    )
                }
            }
            else -> null
        }
}
