/*
 * Adds checkbox-enabled and drag-icon visibility LiveData to the base checkbox cell. Both are
 * seeded from the initial model and refreshed whenever the base pushes a new model through
 * applyModel.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenvetro.tdmobile.ordereditor.settings.cells.model.TwoLineVisibilityCellModel

class TwoLineVisibilityCellViewModel(initModel: TwoLineVisibilityCellModel) :
    BaseCheckboxCellViewModel<TwoLineVisibilityCellModel>(initModel) {

    private val mutableCheckboxEnabled: MutableLiveData<Boolean> =
        MutableLiveData(initModel.isCheckboxEnabled)
    val isCheckboxEnabled: LiveData<Boolean>
        get() {
            return mutableCheckboxEnabled
        }

    private val mutableDragIconVisible: MutableLiveData<Boolean> =
        MutableLiveData(initModel.isDragIconVisible)
    val isDragIconVisible: LiveData<Boolean>
        get() {
            return mutableDragIconVisible
        }

    /**
     * The base constructor does not call applyModel, so these fields are seeded directly above.
     * This override runs on setModel and on each toggle.
     */
    override fun applyModel(model: TwoLineVisibilityCellModel) {
        super.applyModel(model)
        mutableCheckboxEnabled.value = model.isCheckboxEnabled
        mutableDragIconVisible.value = model.isDragIconVisible
    }

    /**
     * The copy keeps every other field, so a toggle leaves both flags unchanged.
     */
    override fun copyModel(isChecked: Boolean): TwoLineVisibilityCellModel {
        return model.copy(isChecked = isChecked)
    }

}
