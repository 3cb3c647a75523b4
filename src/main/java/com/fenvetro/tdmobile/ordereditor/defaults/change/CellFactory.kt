/*
 * Builds the list cells for changing a default setting: a checkable input cell for a custom value,
 * checkbox cells for preset values, and a shared divider. Each builder wraps the caller's
 * callbacks so that the cell's id is passed back with every event, letting one handler serve all
 * cells. The custom cell always reports CUSTOM_CELL_ID, so a preset cell given that same id could
 * not be told apart from it in the callbacks.
 */
package com.fenvetro.tdmobile.ordereditor.defaults.change

import android.content.Context

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellViewModel
import com.fenvetro.tdmobile.ordereditor.defaults.change.cells.model.CustomSettingInputCellModel
import com.fenvetro.tdmobile.ordereditor.defaults.change.cells.viewmodel.CustomSettingInputCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.CheckboxCellModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.PaddedDividerCellModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.CheckboxCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.PaddedDividerCellViewModel

class CellFactory(private val context: Context) {

    companion object {
        /**
         * Fixed id that the custom input cell reports in each callback it triggers.
         */
        const val CUSTOM_CELL_ID = -1000
        /**
         * Held in the companion, so one divider instance is shared by all factories and returned
         * by every divider() call; it needs no context.
         */
        private val paddedDividerViewModel = PaddedDividerCellViewModel(
                PaddedDividerCellModel(R.dimen.default_settings_radio_divider_margin, null)
        )
    }

    fun createCustomCellViewModel(onCheckedStateChanged: (cellId: Int, checked: Boolean) -> Unit,
                                  onEditTextFocus: (cellId: Int, hasFocus: Boolean) -> Unit,
                                  onCustomValueChanged: (cellId: Int, value: String) -> Unit): CustomSettingInputCellViewModel {
        val title = context.getString(R.string.custom)
        val hint = context.getString(R.string.value)
        val icon = R.drawable.ic_settings
        // The custom cell starts expanded and checked, with an empty value. Each lambda binds
        // CUSTOM_CELL_ID, so the caller gets that id along with the checked state, focus or text.
        val model = CustomSettingInputCellModel(id = CUSTOM_CELL_ID,
                title = title,
                value = "",
                hint = hint,
                isCollapsed = false,
                isChecked = true,
                iconResId = icon,
                onChecked = { checked -> onCheckedStateChanged(CUSTOM_CELL_ID, checked) },
                onFocus = { hasFocus -> onEditTextFocus(CUSTOM_CELL_ID, hasFocus) },
                onValueChanged = { value -> onCustomValueChanged(CUSTOM_CELL_ID, value) })
        return CustomSettingInputCellViewModel(model)
    }

    fun createValueCellViewModel(value: String,
                                 cellId: Int,
                                 onCheckedStateChanged: (cellId: Int, checked: Boolean) -> Unit): CheckboxCellViewModel {
        // Value cells start unchecked and use the value itself as the title, with an empty
        // description.
        val model = CheckboxCellModel(id = cellId,
                title = value,
                description = "",
                isChecked = false,
                onChecked = { checked -> onCheckedStateChanged(cellId, checked) })
        return CheckboxCellViewModel(model)
    }

    fun divider(): BaseCellViewModel = paddedDividerViewModel
}
