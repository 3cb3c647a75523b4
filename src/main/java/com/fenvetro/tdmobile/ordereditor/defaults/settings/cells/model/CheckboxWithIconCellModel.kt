/*
 * Holds the immutable state of a checkbox row with an optional drawable icon, and passes its id on
 * to BaseCheckboxCellModel.
 */
package com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.model

import androidx.annotation.DrawableRes
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.BaseCheckboxCellModel

data class CheckboxWithIconCellModel(
    override val id: Int,
    override val title: String,
    override val description: String,
    override val isChecked: Boolean,
    @DrawableRes val iconResId: Int?,
    override val onChecked: ((Boolean) -> Unit)?,
    val onIconClicked: ((Int) -> Unit)?
) : BaseCheckboxCellModel(id)
