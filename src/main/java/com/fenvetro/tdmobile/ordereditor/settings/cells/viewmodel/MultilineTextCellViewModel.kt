/*
 * Holds a MultilineTextCellModel fixed at construction; this class adds no observable state of its
 * own.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel

import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.MultilineTextCellModel

class MultilineTextCellViewModel(override val model: MultilineTextCellModel) : BaseCellViewModel(model) {

}
