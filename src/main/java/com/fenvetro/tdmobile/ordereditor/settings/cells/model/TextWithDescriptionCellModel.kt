/*
 * Pairs a title and description under an id, with a click callback that may be null.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.model

import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellModel

data class TextWithDescriptionCellModel(
        override val id: Int,
        val title: String,
        val description: String,
        val onClicked: (() -> Unit)?
): BaseCellModel(id)
