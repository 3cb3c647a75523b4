/*
 * Drives a screen that edits one long-valued order default, chosen by settingType, shown as one
 * checkbox cell per preset value plus one custom-input cell, each followed by a divider. The
 * interactor's defaults are the source of truth. refresh rebuilds the position-to-value map, syncs
 * the cells' checked states and republishes the list. It runs on screen start, on interactor
 * callbacks and after a failed check. Checking a preset saves at once through saveData, while
 * typed custom values are only validated until saveDataIfNeed is called.
 */
package com.fenvetro.tdmobile.ordereditor.defaults.change

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellViewModel
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.model.ordereditor.defaults.OrderDefaultsModelListener
import com.fenvetro.tdmobile.model.ordereditor.defaults.model.LongDefaultValue
import com.fenvetro.tdmobile.ordereditor.defaults.DefaultSettingType
import com.fenvetro.tdmobile.ordereditor.defaults.change.cells.viewmodel.CustomSettingInputCellViewModel
import com.fenvetro.tdmobile.ordereditor.defaults.change.domain.ChangeDefaultSettingsInteractor
import com.fenvetro.tdmobile.ordereditor.defaults.settings.extensions.formatToString
import com.fenvetro.tdmobile.ordereditor.defaults.settings.extensions.getUnlimitedValue
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.CheckboxCellViewModel
import com.fenvetro.tdmobile.utils.livedata.Event
import com.fenvetro.tosmobile.api.LongValueTO
import com.fenratia.thinkorswim.Log

internal class ChangeDefaultSettingViewModel(
    application: TDApplication,
    private val interactor: ChangeDefaultSettingsInteractor,
    private val settingType: DefaultSettingType,
) : MvvmViewModel(application) {

    // region LiveData
    private val cellViewModelsData = MutableLiveData<List<BaseCellViewModel>>()
    val cellViewModels: LiveData<List<BaseCellViewModel>> = cellViewModelsData

    /**
     * Starts true, so the screen shows loading until refresh finds this setting's default.
     */
    private val loadingData = MutableLiveData(true)
    val isLoading: LiveData<Boolean> = loadingData

    /**
     * Holds either the local validation message or the interactor's error; refresh prefers the
     * local one.
     */
    private val errorData = MutableLiveData<String?>()
    val error: LiveData<String?> = errorData

    /**
     * Carries the id of the cell whose numpad should open.
     */
    private val showNumpadData = MutableLiveData<Event<Int>>()
    val showNumpadEvent: LiveData<Event<Int>> = showNumpadData

    private val hideNumpadData = MutableLiveData<Event<Unit>>()
    val hideNumpadEvent: LiveData<Event<Unit>> = hideNumpadData
    // end region

    //region edit settings state
    private val checkboxViewModels = ArrayList<CheckboxCellViewModel>()
    /**
     * Null until createViewModels runs; hasCells needs both this and a non-empty checkbox list.
     */
    private var customCellViewModel: CustomSettingInputCellViewModel? = null

    /**
     * The selected value as text, either a preset's number or whatever the custom field holds;
     * null means it has not yet been seeded from the stored default.
     */
    private var currentValue: String? = null
    private var customSelected = false
    /**
     * Keyed by the preset values' list positions, so a lookup by a cell's model.id finds a value
     * only when that id equals the cell's position.
     */
    private var valueByCellId: Map<Int, LongValueTO> = emptyMap()
    /**
     * Message from the last failed check; cleared as soon as a check passes.
     */
    private var validationError: String? = null

    private val cellFactory = CellFactory(application)
    /**
     * Changed callbacks always refresh; updated callbacks refresh only when the interactor reports
     * an error, so that error reaches errorData.
     */
    private val modelListener = object : OrderDefaultsModelListener {
        override fun onDefaultSettingsChanged() {
            refresh()
        }

        override fun onDefaultSettingsUpdated() {
            if (interactor.error != null) refresh()
        }
    }

    init {
        interactor.addListener(modelListener)
    }

    override fun onCleared() {
        super.onCleared()
        interactor.removeListener(modelListener)
    }
    //endregion

    /** Restore state of values [currentValue], [customSelected] and refresh state. */
    fun onScreenStart() {
        // Reseeds from the stored value, so unsaved edits from an earlier visit are dropped;
        // customSelected is true when the stored value matches no preset, e.g. stored 250 with
        // presets 100 and 500.
        if (interactor.defaults.isNotEmpty()) {
            val longDefaultValue = findLongDefault()
            currentValue = longDefaultValue?.formatToString()
            customSelected = longDefaultValue?.isCustomValue () ?: false
            refresh()
        } else {
            // Without defaults, cells cannot be built, so show loading and ask the interactor to
            // load; cells appear only once a listener callback runs refresh.
            loadingData.value = true
            interactor.loadOrderDefaults()
        }
    }

    /** Check can data be saved and try to save it. */
    fun saveDataIfNeed() {
        Log.d(TAG, "saveDataIfNeed: currentValue=$currentValue, canSave=${canSave()}")
        if (canSave()) saveData()
    }

    //region edit setting flow
    private fun refresh() {
        // Cells are built once; if the default is still missing, createViewModels returns early
        // and a later refresh tries again.
        if (!hasCells()) createViewModels()
        val longDefaultValue = findLongDefault()
        // Seeds only when nothing is being edited, so callbacks do not overwrite typed input.
        if (currentValue == null) {
            currentValue = longDefaultValue?.formatToString()
            customSelected = longDefaultValue?.isCustomValue() ?: false
        }
        valueByCellId = buildValueMap()

        loadingData.value = longDefaultValue == null
        errorData.value = validationError ?: interactor.error
        updateCells()
        cellViewModelsData.value = buildCells()
    }

    /**
     * Presets come first in list order, then the custom cell.
     */
    private fun buildCells(): List<BaseCellViewModel> = mutableListOf<BaseCellViewModel>().apply {
        checkboxViewModels.forEach {
            add(it)
            add(cellFactory.divider())
        }
        customCellViewModel?.let {
            add(it)
            add(cellFactory.divider())
        }
    }

    /**
     * True only for a non-empty value that differs from the stored one: stored "100" with current
     * "100" gives false, stored "100" with current "250" gives true; a null value or missing
     * default gives false.
     */
    private fun canSave() = currentValue?.let { str ->
        findLongDefault()?.let { defaultValue ->
            str.isNotEmpty() && defaultValue.formatToString() != str
        }
    } ?: false

    private fun buildValueMap(): Map<Int, LongValueTO> {
        val defaultValue = findLongDefault() ?: return emptyMap()
        return defaultValue.values.getLongValues().withIndex().associate { it.index to it.value }
    }

    private fun createViewModels() {
        // Creates one checkbox per preset, passing its list position, plus the custom cell; both
        // kinds report checks to onValueCellChecked.
        val defaultValue = findLongDefault() ?: return
        checkboxViewModels.clear()
        defaultValue.toStringList().withIndex().forEach { (position, value) ->
            checkboxViewModels += cellFactory.createValueCellViewModel(value, position, ::onValueCellChecked)
        }
        customCellViewModel = cellFactory.createCustomCellViewModel(
            onCheckedStateChanged = ::onValueCellChecked,
            onEditTextFocus = ::onCellFocusChanged){ _, text -> onCustomValueInput(text) }

    }

    private fun LongDefaultValue.toStringList() = values.getLongValues().map { it.value.toString() }

    private fun findLongDefault(): LongDefaultValue? =
        interactor.defaults
            .firstOrNull { it.type == settingType.apiType } as? LongDefaultValue

    /**
     * A stored value counts as custom when it equals none of the preset values.
     */
    private fun LongDefaultValue.isCustomValue(): Boolean {
        val currentValue = values.value
        return values.getLongValues().none { it.value == currentValue }
    }


    private fun hasCells() =
        checkboxViewModels.isNotEmpty() && customCellViewModel != null

    private fun updateCells() {
        val longDefaultValue = findLongDefault() ?: return
        // Relies on the checkboxes matching the preset list in length and order, as
        // createViewModels built them.
        for (index in checkboxViewModels.indices) {
            val viewModel = checkboxViewModels[index]
            val value = longDefaultValue.values.getLongValues()[index].value.toInt()
            // A preset is checked only when its number text equals currentValue and custom mode is
            // off.
            val selected = value.toString() == currentValue && !customSelected
            val model = viewModel.model
            val unlimitedValue = longDefaultValue.getUnlimitedValue()
            // The preset equal to the setting's unlimited value is titled with the unlimited
            // string instead of its number.
            val title = when (value) {
                unlimitedValue -> getString(R.string.unlimited)
                else -> value.toString()
            }
            // setModel runs only when the title or checked state actually changed.
            if (model.isChecked != selected || model.title != title) {
                viewModel.setModel(model.copy(title = title, isChecked = selected))
            }

        }
        customCellViewModel?.model?.let { model ->
            if (model.isChecked != customSelected) {
                customCellViewModel?.model = model.copy(
                    value = currentValue ?: "",
                    isChecked = customSelected,
                    isCollapsed = !customSelected
                )
            }
        }
    }

    private fun onValueCellChecked(cellId: Int, isChecked: Boolean) {
        // Unchecks are ignored; a cell loses its check only when another cell is checked.
        if (!isChecked) return
        customSelected = cellId == CELL_ID_CUSTOM
        //update current values cells
        customCellViewModel?.let { cellViewModel ->
            (cellViewModel.model)?.let { model ->
                if (!customSelected) {
                    // Preset path: stop without any change if no checkbox has this id or the map
                    // has no value for it.
                    val checkedViewModel = checkboxViewModels.firstOrNull { it.model.id == cellId } ?: return
                    currentValue = valueByCellId[checkedViewModel.model.id]?.value?.toString() ?: return
                } else currentValue = model.value
                checkboxViewModels.forEach { currentCellViewModel ->
                    val viewModel = currentCellViewModel.model
                    val checked = viewModel.id == cellId
                    if (viewModel.isChecked != checked) {
                        currentCellViewModel.setModel(viewModel.copy(isChecked = checked))
                    }
                    // Checking a preset saves immediately; with custom selected, no checkbox has
                    // the sentinel id, so nothing is saved here.
                    if (checked) {
                        val value = valueByCellId[viewModel.id]?.value?.toString()
                        value?.let {
                            currentValue = it
                            saveData()
                        }
                    }
                }
                if (model.isChecked != customSelected) {
                    customCellViewModel?.model = model.copy(isChecked = customSelected, isCollapsed = !customSelected)
                }
                // Opens the numpad and revalidates existing text, so an invalid custom value shows
                // its error at once.
                if (customSelected) {
                    showNumpadData.value = Event(model.id)
                    currentValue?.takeIf { it.isNotEmpty() }?.let { onCustomValueInput(it) }
                }
                cellViewModelsData.value = buildCells()
            }
        }
    }

    private fun onCustomValueInput(value: String) {
        currentValue = value
        // don't process validation for empty value
        if (value.isEmpty()) return
        // Validation only; saving waits for saveDataIfNeed.
        val updateDataMap = mapOf(settingType.apiType to value)
        val error = interactor.checkValues(updateDataMap)
        if (error == null) {
            // clear validationError if it was set from current value
            if (errorData.value == validationError) errorData.value = null
            validationError = null
        } else {
            validationError = error.message
            refresh() // show error
        }
    }

    private fun onCellFocusChanged(id: Int, isFocused: Boolean) {
        if (isFocused) showNumpadData.value = Event(id)
    }

    private fun saveData() {
        // Nothing to save until a value is set.
        val currentValue = currentValue ?: return
        val updateDataMap = mapOf(settingType.apiType to currentValue)
        val error = interactor.checkValues(updateDataMap)
        Log.d(TAG, "saveData: type=$settingType, newValue=$currentValue, validationError=${error?.message}")
        if (error == null) {
            // clear validationError if it was set from current value
            if (errorData.value == validationError) errorData.value = null
            validationError = null
            // Sends only this setting's entry, keyed by its api type.
            interactor.updateOrderDefaults(updateDataMap)
        } else {
            validationError = error.message
            refresh() // show error
        }
    }
    //endregion

    companion object {
        private val TAG = ChangeDefaultSettingViewModel::class.java.simpleName
        /**
         * Sentinel id for the custom cell; preset positions are never negative, so it cannot match
         * a key in valueByCellId.
         */
        const val CELL_ID_CUSTOM = -1_000
    }
}
