/*
 * Builds the cell view models for a settings list. Switch cells and text-with-value cells wrap a
 * new model on each call, while the divider and space cells return one shared instance each.
 * CellId gives every cell a stable Int id, and the two companion maps translate between
 * DefaultSettingType and those ids in both directions. A cell id received in a callback can
 * therefore be turned back into the setting it belongs to.
 */
package com.fenvetro.tdmobile.ordereditor.defaults.settings

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellViewModel
import com.fenvetro.tdmobile.ordereditor.defaults.DefaultSettingType
import com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.model.CheckboxWithIconCellModel
import com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.model.SpaceCellModel
import com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.model.TextWithValueCellModel
import com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.viewmodel.CheckboxWithIconCellViewModel
import com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.viewmodel.SpaceCellViewModel
import com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.viewmodel.TextWithValueCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.DividerModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.DividerCellViewModel

class CellFactory {

    /**
     * Each call wraps a new model. The icon is always ic_widget_info and the description always
     * empty, so callers choose only the id, title, checked state and the two callbacks.
     */
    fun createSwitchCell(
        isChecked: Boolean,
        cellId: Int,
        title: String,
        onInfoIconClicked: (Int) -> Unit,
        onChecked: (Boolean) -> Unit
    ): CheckboxWithIconCellViewModel {
        val model = CheckboxWithIconCellModel(
            id = cellId,
            iconResId = R.drawable.ic_widget_info,
            title = title,
            isChecked = isChecked,
            onChecked = onChecked,
            onIconClicked = onInfoIconClicked,
            description = "")

        return CheckboxWithIconCellViewModel(model)
    }

    /**
     * Pairs a title with its value text. A cellId taken from CellId.id can be mapped back to its
     * DefaultSettingType through CELL_ID_TO_SETTING_TYPE_MAP.
     */
    fun createTextCell(cellId: Int, title: String, value: String, onClicked: (Int) -> Unit): TextWithValueCellViewModel {
        val model = TextWithValueCellModel(
            id = cellId,
            title = title,
            value = value,
            onClicked = onClicked)

        return TextWithValueCellViewModel(model)
    }

    /**
     * Ids come from ordinal, so inserting or reordering constants renumbers every later cell and
     * changes what the maps below pair up.
     */
    enum class CellId {
        STOCK_ORDER_TYPE,
        STOCK_STOP_TYPE,
        STOCK_MAX_QUANTITY,
        STOCK_QUANTITY,
        STOCK_QUANTITY_STEP,
        STOCK_MPV_ROUNDING,
        OPTION_ORDER_TYPE,
        OPTION_STOP_TYPE,
        OPTION_MAX_QUANTITY,
        OPTION_QUANTITY,
        OPTION_QUANTITY_STEP,
        FUTURE_ORDER_TYPE,
        FUTURE_STOP_TYPE,
        FUTURE_MAX_QUANTITY,
        FUTURE_QUANTITY,
        FUTURE_QUANTITY_STEP,
        FUTURE_OPTION_ORDER_TYPE,
        FUTURE_OPTION_QUANTITY,
        FUTURE_OPTION_MAX_QUANTITY,
        FUTURE_OPTION_QUANTITY_STEP,
        FOREX_ORDER_TYPE,
        FOREX_STOP_TYPE,
        FOREX_MAX_QUANTITY,
        FOREX_QUANTITY,
        FOREX_QUANTITY_STEP,
        FOREX_PRICE_INCREMENT;

        /**
         * Ids start at 1, not 0. For example, STOCK_ORDER_TYPE is 1 and FOREX_PRICE_INCREMENT, the
         * 26th constant, is 26.
         */
        val id: Int = ordinal + 1
    }

    /**
     * Returns the same instance on every call, unlike the switch and text builders. A list that
     * adds it twice holds one object twice.
     */
    fun createDividerCell(): BaseCellViewModel = dividerCell

    /**
     * Also returns a shared instance; its height comes from the big_margin dimension resource.
     */
    fun createSpaceCell(): BaseCellViewModel = spaceCell

    companion object {

        /**
         * Created once when the companion initializes and reused by every CellFactory instance.
         */
        private val dividerCell = DividerCellViewModel(DividerModel)
        private val spaceCell = SpaceCellViewModel(SpaceCellModel(R.dimen.big_margin))

        /**
         * Has one entry per CellId. A setting type left out of this map has no cell id, and a
         * repeated key keeps only its last value.
         */
        val SETTING_TYPE_TO_CELL_ID_MAP = mapOf(
            DefaultSettingType.STOCK_ORDER_TYPE to CellId.STOCK_ORDER_TYPE.id,
            DefaultSettingType.STOCK_STOP_TYPE to CellId.STOCK_STOP_TYPE.id,
            DefaultSettingType.STOCK_MAX_QUANTITY to CellId.STOCK_MAX_QUANTITY.id,
            DefaultSettingType.STOCK_QUANTITY to CellId.STOCK_QUANTITY.id,
            DefaultSettingType.STOCK_QUANTITY_STEP to CellId.STOCK_QUANTITY_STEP.id,
            DefaultSettingType.STOCK_MPV_ROUNDING to CellId.STOCK_MPV_ROUNDING.id,
            DefaultSettingType.OPTION_ORDER_TYPE to CellId.OPTION_ORDER_TYPE.id,
            DefaultSettingType.OPTION_STOP_TYPE to CellId.OPTION_STOP_TYPE.id,
            DefaultSettingType.OPTION_MAX_QUANTITY to CellId.OPTION_MAX_QUANTITY.id,
            DefaultSettingType.OPTION_QUANTITY to CellId.OPTION_QUANTITY.id,
            DefaultSettingType.OPTION_QUANTITY_STEP to CellId.OPTION_QUANTITY_STEP.id,
            DefaultSettingType.FUTURE_ORDER_TYPE to CellId.FUTURE_ORDER_TYPE.id,
            DefaultSettingType.FUTURE_STOP_TYPE to CellId.FUTURE_STOP_TYPE.id,
            DefaultSettingType.FUTURE_MAX_QUANTITY to CellId.FUTURE_MAX_QUANTITY.id,
            DefaultSettingType.FUTURE_QUANTITY to CellId.FUTURE_QUANTITY.id,
            DefaultSettingType.FUTURE_QUANTITY_STEP to CellId.FUTURE_QUANTITY_STEP.id,
            DefaultSettingType.FUTURE_OPTION_ORDER_TYPE to CellId.FUTURE_OPTION_ORDER_TYPE.id,
            DefaultSettingType.FUTURE_OPTION_MAX_QUANTITY to CellId.FUTURE_OPTION_MAX_QUANTITY.id,
            DefaultSettingType.FUTURE_OPTION_QUANTITY to CellId.FUTURE_OPTION_QUANTITY.id,
            DefaultSettingType.FUTURE_OPTION_QUANTITY_STEP to CellId.FUTURE_OPTION_QUANTITY_STEP.id,
            DefaultSettingType.FOREX_ORDER_TYPE to CellId.FOREX_ORDER_TYPE.id,
            DefaultSettingType.FOREX_STOP_TYPE to CellId.FOREX_STOP_TYPE.id,
            DefaultSettingType.FOREX_MAX_QUANTITY to CellId.FOREX_MAX_QUANTITY.id,
            DefaultSettingType.FOREX_QUANTITY to CellId.FOREX_QUANTITY.id,
            DefaultSettingType.FOREX_QUANTITY_STEP to CellId.FOREX_QUANTITY_STEP.id,
            DefaultSettingType.FOREX_PRICE_INCREMENT to CellId.FOREX_PRICE_INCREMENT.id
        )

        /**
         * Inverts the map above by swapping each pair, so id 1 maps back to STOCK_ORDER_TYPE. If
         * two setting types shared an id, only the later one would remain.
         */
        val CELL_ID_TO_SETTING_TYPE_MAP = SETTING_TYPE_TO_CELL_ID_MAP.map { it.value to it.key }.toMap()
    }
}
