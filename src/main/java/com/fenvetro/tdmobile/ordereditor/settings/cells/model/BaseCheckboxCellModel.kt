package com.fenvetro.tdmobile.ordereditor.settings.cells.model

import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellModel

/** Abstract base class for checkbox-supporting cell models */
abstract class BaseCheckboxCellModel(id: Int) : BaseCellModel(id) {

    /** Primary title text */
    abstract val title: String

    /** Additional description text */
    abstract val description: String

    /** Flag indicating if the checkbox is in checked state */
    abstract val isChecked: Boolean

    /** Callback invoked on checkbox state change */
    abstract val onChecked: ((Boolean) -> Unit)?
}
