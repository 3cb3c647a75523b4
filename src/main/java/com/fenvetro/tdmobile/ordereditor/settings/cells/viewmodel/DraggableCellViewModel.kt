/*
 * Holds a DraggableCellModel fixed at construction; this class adds no LiveData or update method
 * of its own.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel

import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.DraggableCellModel

class DraggableCellViewModel(override val model: DraggableCellModel) : BaseCellViewModel(model) {

}
