/*
 * Decides whether two visibility cells display the same content. It compares their model fields
 * and their current live checked values.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.diff

import com.fenvetro.tdmobile.android.ui.generic.mvvm.CellDiffCallback
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.VisibilityCellViewModel

/** [CellDiffCallback] for [VisibilityCellViewModel] */
class VisibilityCellDiffCallback : CellDiffCallback<VisibilityCellViewModel> {
    /**
     * The checked state comes from the `LiveData` value rather than the model, so two unset values
     * count as equal.
     */
    override fun areContentsTheSame(
        oldItem: VisibilityCellViewModel,
        newItem: VisibilityCellViewModel,
    ): Boolean =
        oldItem.model.id == newItem.model.id &&
            oldItem.model.title == newItem.model.title &&
            oldItem.model.isSettingsVisible == newItem.model.isSettingsVisible &&
            oldItem.isChecked.value == newItem.isChecked.value
}
