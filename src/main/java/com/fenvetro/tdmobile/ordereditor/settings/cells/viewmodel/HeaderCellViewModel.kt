/*
 * Holds a HeaderCellModel fixed at construction, adding nothing to the base cell view model.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel

import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.HeaderCellModel

class HeaderCellViewModel(override val model: HeaderCellModel) : BaseCellViewModel(model) {

}
