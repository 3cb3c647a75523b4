package com.fenvetro.tdmobile.ordereditor.settings.cells.model

import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellModel

/** Model for a header cell with an optional button. */
data class HeaderCellModel(override val id: Int, val title: String, val buttonText: String, val isButtonVisible: Boolean) : BaseCellModel(id) {
    /**
     * Kept outside the constructor, so it takes no part in equals, hashCode or copy.
     */
    var onClicked: (() -> Unit)? = null
}
