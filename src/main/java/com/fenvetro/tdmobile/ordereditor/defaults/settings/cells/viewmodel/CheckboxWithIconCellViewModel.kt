/*
 * Adds icon LiveData on top of BaseCheckboxCellViewModel, seeded from the first model and
 * refreshed whenever a new model is applied.
 */
package com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.model.CheckboxWithIconCellModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.BaseCheckboxCellViewModel

class CheckboxWithIconCellViewModel(initModel: CheckboxWithIconCellModel) :
    BaseCheckboxCellViewModel<CheckboxWithIconCellModel>(initModel) {

    private val _iconResId = MutableLiveData(initModel.iconResId)
    val iconResId: LiveData<Int?> = _iconResId

    override fun applyModel(model: CheckboxWithIconCellModel) {
        super.applyModel(model)
        // Runs after the base update, so the icon follows each applied model, including a null
        // icon.
        _iconResId.value = model.iconResId
    }

    override fun copyModel(isChecked: Boolean): CheckboxWithIconCellModel {
        // The data class copy keeps the title, icon and callbacks and changes only the checked
        // flag.
        return model.copy(isChecked = isChecked)
    }
}
