/*
 * Holds a TextCellModel fixed at construction, adding nothing to the base cell view model.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel

import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.TextCellModel

class TextCellViewModel(override val model: TextCellModel) : BaseCellViewModel(model) {

}
