/*
 * Mirrors a title-and-description model into two LiveData fields. The whole model can be swapped
 * later through setModel, which republishes both texts before storing the new model.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.TextWithDescriptionCellModel

class TextWithDescriptionCellViewModel(initModel: TextWithDescriptionCellModel) :
    BaseCellViewModel(initModel) {

    private var currentModel: TextWithDescriptionCellModel = initModel
    override val model: TextWithDescriptionCellModel
        get() = currentModel

    private val mutableTitle: MutableLiveData<String> = MutableLiveData()
    val title: LiveData<String>
        get() {
            return mutableTitle
        }

    private val mutableDescription: MutableLiveData<String> = MutableLiveData()
    val description: LiveData<String>
        get() {
            return mutableDescription
        }

    /**
     * This block must come after the LiveData fields because Kotlin runs initialisers in
     * declaration order; placed above them, applyModel would touch uninitialised fields.
     */
    init {
        applyModel(initModel)
    }

    /**
     * Observers fire before currentModel changes, so while they react they still see the old
     * model.
     */
    fun setModel(newModel: TextWithDescriptionCellModel) {
        applyModel(newModel)
        currentModel = newModel
    }

    fun applyModel(model: TextWithDescriptionCellModel) {
        mutableTitle.value = model.title
        mutableDescription.value = model.description
    }

}
