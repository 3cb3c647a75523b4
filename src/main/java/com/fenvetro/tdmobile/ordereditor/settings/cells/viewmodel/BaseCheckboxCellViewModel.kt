/*
 * Keeps a checkbox cell's title, description and checked flag in LiveData copied from an immutable
 * model. A toggle from the view builds a new model through the subclass's copyModel and pushes it
 * through setModel. Only after that does it run the new model's onChecked callback.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.BaseCheckboxCellModel

abstract class BaseCheckboxCellViewModel<T : BaseCheckboxCellModel>(initModel: T) :
    BaseCellViewModel(initModel) {

    private var currentModel: T = initModel
    override val model: T
        get() = currentModel

    private val mutableTitle: MutableLiveData<String> = MutableLiveData(initModel.title)
    val title: LiveData<String>
        get() {
            return mutableTitle
        }

    private val mutableDescription: MutableLiveData<String> =
        MutableLiveData(initModel.description)
    val description: LiveData<String>
        get() {
            return mutableDescription
        }

    private val mutableChecked: MutableLiveData<Boolean> = MutableLiveData(initModel.isChecked)
    val isChecked: LiveData<Boolean>
        get() {
            return mutableChecked
        }

    /**
     * Subclasses that expose more LiveData override this and call super, so the three base fields
     * stay in step with the model.
     */
    open fun applyModel(model: T) {
        mutableTitle.value = model.title
        mutableDescription.value = model.description
        mutableChecked.value = model.isChecked
    }

    abstract fun copyModel(isChecked: Boolean): T

    fun onCheckedStateChanged(isChecked: Boolean) {
        // A null value counts as false. An unchanged value, such as the view echoing back the
        // bound state, returns without copying or calling onChecked.
        if (mutableChecked.value ?: false != isChecked) {
            setModel(copyModel(isChecked))
            model.onChecked?.invoke(isChecked)
        }
    }

    /**
     * LiveData observers fire before currentModel changes, so while they react, model still
     * returns the previous model.
     */
    open fun setModel(newModel: T) {
        applyModel(newModel)
        currentModel = newModel
    }
}
