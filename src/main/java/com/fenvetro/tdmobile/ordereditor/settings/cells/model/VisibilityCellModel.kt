/*
 * Holds a row's title, checked state and settings visibility.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.model

import android.view.View
import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellModel

data class VisibilityCellModel(
        override val id: Int,
        val title: String,
        val isChecked: Boolean,
        val isSettingsVisible: Boolean
) : BaseCellModel(id) {
    /**
     * Both callbacks live in the class body, so equals, hashCode and copy ignore them, and a copy
     * starts with both set to null.
     */
    var onChecked: ((Boolean) -> Unit)? = null
    var onClickSettings: ((View) -> Unit)? = null
}
