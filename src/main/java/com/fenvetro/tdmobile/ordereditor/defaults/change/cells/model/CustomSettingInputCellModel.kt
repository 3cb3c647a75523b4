/*
 * Immutable state for one settings row with a title, text value, hint, check state, collapsed
 * state and icon, plus optional callbacks for check, focus and text changes.
 */
package com.fenvetro.tdmobile.ordereditor.defaults.change.cells.model

import androidx.annotation.DrawableRes
import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellModel

data class CustomSettingInputCellModel(
    override val id: Int,
    val title: String,
    val value: String,
    val hint: String,
    val isChecked: Boolean,
    val isCollapsed: Boolean,
    @DrawableRes val iconResId: Int,
    val onChecked: ((Boolean) -> Unit)?,
    val onFocus: ((Boolean) -> Unit)?,
    val onValueChanged: ((String) -> Unit)?
) : BaseCellModel(id)
