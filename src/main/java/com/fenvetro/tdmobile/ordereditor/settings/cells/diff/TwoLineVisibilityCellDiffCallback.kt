/*
 * Decides whether two two-line visibility cells display the same content. Their ids, titles,
 * descriptions, checkbox-enabled flags and checked flags must all be equal.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.diff

import com.fenvetro.tdmobile.android.ui.generic.mvvm.CellDiffCallback
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.TwoLineVisibilityCellViewModel

/**
 * [CellDiffCallback] for [TwoLineVisibilityCellViewModel]
 */
class TwoLineVisibilityCellDiffCallback : CellDiffCallback<TwoLineVisibilityCellViewModel> {
    /**
     * Every listed field must match; a difference in any one of them, the id included, makes the
     * contents differ.
     */
    override fun areContentsTheSame(
        oldItem: TwoLineVisibilityCellViewModel,
        newItem: TwoLineVisibilityCellViewModel
    ): Boolean =
        oldItem.model.id == newItem.model.id &&
            oldItem.model.title == newItem.model.title &&
            oldItem.model.description == newItem.model.description &&
            oldItem.model.isCheckboxEnabled == newItem.model.isCheckboxEnabled &&
            oldItem.model.isChecked == newItem.model.isChecked
}
