/*
 * Wraps a SpaceCellModel as a fixed cell with a read-only model and no LiveData.
 */
package com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.viewmodel

import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellViewModel
import com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.model.SpaceCellModel

class SpaceCellViewModel(
    override val model: SpaceCellModel
) : BaseCellViewModel(model)
