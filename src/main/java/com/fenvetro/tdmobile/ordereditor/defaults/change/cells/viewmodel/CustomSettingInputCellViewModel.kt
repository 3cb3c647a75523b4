/*
 * Mirrors a CustomSettingInputCellModel into separate LiveData fields for the view and turns view
 * events into new model copies. Each model assignment goes through the setter, which refreshes all
 * six LiveData values before the new model is stored. Check and text events replace the model
 * first and then call the model's matching callback. Focus events change no state and only forward
 * to the callback.
 */
package com.fenvetro.tdmobile.ordereditor.defaults.change.cells.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellViewModel
import com.fenvetro.tdmobile.ordereditor.defaults.change.cells.model.CustomSettingInputCellModel

class CustomSettingInputCellViewModel(initModel: CustomSettingInputCellModel) : BaseCellViewModel(initModel) {
    private val mutableTitle = MutableLiveData(initModel.title)
    val title: LiveData<String>
        get() = mutableTitle

    private val mutableValue = MutableLiveData(initModel.value)
    val value: LiveData<String>
        get() = mutableValue

    private val mutableHint = MutableLiveData(initModel.hint)
    val hint: LiveData<String>
        get() = mutableHint

    private val mutableChecked = MutableLiveData(initModel.isChecked)
    val isChecked: LiveData<Boolean>
        get() = mutableChecked

    private val mutableCollapsed = MutableLiveData(initModel.isCollapsed)
    val isCollapsed: LiveData<Boolean>
        get() = mutableCollapsed

    private val mutableIconResId = MutableLiveData(initModel.iconResId)
    val iconResId: LiveData<Int>
        get() = mutableIconResId

    // Pushes the new state to the LiveData before storing the model
    override var model: CustomSettingInputCellModel = initModel
        set(newModel) {
            // LiveData.value may only be set on the main thread, so model assignments must happen
            // there too.
            updateFromModel(newModel)
            field = newModel
        }

    private fun updateFromModel(model: CustomSettingInputCellModel) {
        mutableTitle.value = model.title
        mutableValue.value = model.value
        mutableHint.value = model.hint
        mutableChecked.value = model.isChecked
        mutableCollapsed.value = model.isCollapsed
        mutableIconResId.value = model.iconResId
    }

    fun onCheckedStateChanged(isChecked: Boolean) {
        // Ignores reports that match the current state, so onChecked fires only on a real change.
        if (mutableChecked.value != isChecked) {
            // Checking expands the row and unchecking collapses it: isChecked true gives
            // isCollapsed false.
            model = model.copy(
                isChecked = isChecked,
                isCollapsed = !isChecked,
            )
            // Reads the already replaced model, so the LiveData show the change before the
            // callback runs.
            model.onChecked?.invoke(isChecked)
        }
    }

    fun onFocusChanged(hasFocus: Boolean) {
        model.onFocus?.invoke(hasFocus)
    }

    fun onValueChanged(newValue: String) {
        // Same guard as for the check state: an unchanged text causes no copy and no callback.
        if (mutableValue.value != newValue) {
            model = model.copy(
                value = newValue
            )
            model.onValueChanged?.invoke(newValue)
        }
    }
}
