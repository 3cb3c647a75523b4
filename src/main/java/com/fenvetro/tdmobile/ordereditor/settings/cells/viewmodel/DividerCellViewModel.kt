/*
 * Wraps a DividerModel as a cell view model with no state or behaviour beyond the base cell.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel

import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.DividerModel

class DividerCellViewModel(override val model: DividerModel) : BaseCellViewModel(model) {

}
