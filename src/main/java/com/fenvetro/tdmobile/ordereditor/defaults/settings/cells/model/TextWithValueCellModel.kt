/*
 * Holds a row with a title, an optional value text and an optional click callback.
 */
package com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.model

import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellModel

data class TextWithValueCellModel(
    override val id: Int,
    val title: String,
    val value: String?,
    val onClicked: ((Int) -> Unit)?
) : BaseCellModel(id)
