/*
 * Exposes a title and value row as LiveData, and each model assignment pushes its fields to
 * observers.
 */
package com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellViewModel
import com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.model.TextWithValueCellModel

class TextWithValueCellViewModel(initModel: TextWithValueCellModel) : BaseCellViewModel(initModel) {

    override var model: TextWithValueCellModel = initModel
        set(newModel) {
            // Publishes before storing, so the backing field still holds the previous model while
            // updateLiveData runs.
            updateLiveData(newModel)
            field = newModel
        }

    /**
     * Seeded from initModel because the initializer of model does not go through its custom
     * setter.
     */
    private val _title = MutableLiveData(initModel.title)
    val title: LiveData<String> = _title

    private val _value = MutableLiveData(initModel.value)
    val value: LiveData<String?> = _value

    /**
     * Uses LiveData.setValue, so it must be called on the main thread.
     */
    fun updateLiveData(model: TextWithValueCellModel) {
        _title.value = model.title
        _value.value = model.value
    }
}
