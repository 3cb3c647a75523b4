/*
 * A plain checkbox cell whose toggle copy changes only isChecked and keeps every other field of
 * the current model.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel

import com.fenvetro.tdmobile.ordereditor.settings.cells.model.CheckboxCellModel

class CheckboxCellViewModel(
    initModel: CheckboxCellModel
) : BaseCheckboxCellViewModel<CheckboxCellModel>(initModel) {

    override fun copyModel(isChecked: Boolean): CheckboxCellModel {
        return model.copy(isChecked = isChecked)
    }

}
