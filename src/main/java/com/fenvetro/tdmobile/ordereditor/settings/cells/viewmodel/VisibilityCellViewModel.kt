/*
 * Exposes a visibility cell's checked flag as LiveData and lets it change without replacing the
 * model, optionally calling the model's onChecked callback.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.VisibilityCellModel

class VisibilityCellViewModel(override val model: VisibilityCellModel) : BaseCellViewModel(model) {

    private val mutableChecked: MutableLiveData<Boolean> = MutableLiveData(model.isChecked)
    val isChecked: LiveData<Boolean>
        get() {
            return mutableChecked
        }

    /**
     * Equal values return early. With isNotifyListener false only the LiveData updates, and
     * model.isChecked keeps its initial value either way.
     */
    fun setCheckedState(isChecked: Boolean, isNotifyListener: Boolean = true) {
        if (mutableChecked.value ?: false == isChecked) return
        mutableChecked.value = isChecked
        if (isNotifyListener) {
            model.onChecked?.invoke(isChecked)
        }
    }

}
