/*
 * Holds the editable state of one order leg and turns it into the view state and the request for
 * that leg. setParams must run first: it fills the lateinit order and leg and seeds every selected
 * value from them. The UI callbacks (setSide, typeSelected, quantityChanged, expirationSelected,
 * strikeSelected, actionChanged) update those fields and call rebuild. rebuild publishes a fresh
 * LegParamsHolderState through legParamsStateLiveData. getLegRequest reads the same fields when
 * the leg is submitted.
 */
package com.fenvetro.tdmobile.ordereditor.legs.data

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.fenvetro.mobtr.api.Decimal
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.editor.legs.editor.OptionType
import com.fenvetro.tdmobile.android.ui.misc.spinners.IntegerSpinnerValue
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.model.OrderEditorHelper
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel
import com.fenvetro.tdmobile.ordereditor.legs.LegEditorParams
import com.fenvetro.tdmobile.ordereditor.order.OrderEditorDropDownLabelHolderState
import com.fenvetro.tdmobile.ordereditor.order.sideswitcher.SideHolderState
import com.fenvetro.tdmobile.utils.StringsMapper
import com.fenvetro.tosmobile.api.OptionSeriesMonthTO
import com.fenvetro.tosmobile.api.OptionTypeEnum
import com.fenvetro.tosmobile.api.OrderLegRequestTO
import com.fenvetro.tosmobile.api.OrderLegResponseTO
import com.fenvetro.tosmobile.api.OrderSideTO
import com.fenvetro.tosmobile.api.QuantityLinkEnum
import java.util.Locale
import kotlin.math.abs

internal class LegParamsViewModel(private val app: Application) : AndroidViewModel(app) {
    /**
     * Like order and leg, this is lateinit and is set only by setParams, so calling any builder or
     * callback before setParams throws UninitializedPropertyAccessException.
     */
    private lateinit var params: LegEditorParams
    lateinit var order: OrderEntryModel
    lateinit var leg: OrderLegResponseTO
    // parameters to show or hide elements of the editor
    var showQuantity = true
    /**
     * Kept equal to quantity > 0 by every path that changes the sign of quantity.
     */
    private var buySide = true
    private var sideButtonVisible = true
    // parameters modified in Ui
    private var selectedExpiration: OptionSeriesMonthTO? = null
    private var selectedStrike: Int? = null
    private var selectedOptionType: OptionTypeEnum? = null
    private var selectedAction: String? = null
    /**
     * Signed quantity: a positive value is a buy and a negative value is a sell; getLegRequest
     * sends it with its sign.
     */
    private var quantity = 0

    private val legParamsState: MutableLiveData<LegParamsHolderState> = MutableLiveData()

    // method to retrieve all current states
    fun buildHolderState(): LegParamsHolderState {
        return LegParamsHolderState(
            optionTypeDropDownState(),
            expirationDropDownState(),
            strikeDropDownState(),
            actionDropDownState(),
            quantitySpinnerValue(),
            sideHolderState(),
            showQuantity && isManualQuantity
        )
    }

    /**
     * The dropdown lists every OptionType entry in declaration order, so a position coming back
     * from typeSelected indexes the same array.
     */
    private fun optionTypeDropDownState(): OrderEditorDropDownLabelHolderState {
        val available = hasOptionType()
        val values = if (!available) {
            listOf()
        } else {
            OptionType
                .values()
                .map { app.getString(it.name) }
                .capitalizeWords()
        }
        var selected = 0
        if (available) {
            // the last matching option type wins, the first one is the default
            for (i in 0 until OptionType.values().size) {
                if (OptionType.values()[i].value == selectedOptionType) {
                    selected = i
                }
            }
        }
        return OrderEditorDropDownLabelHolderState(
            true, available, app.getString(R.string.type), values, selected
        )
    }

    /**
     * The !! below relies on selectedExpiration being non-null whenever hasExpiration is true;
     * setParams seeds it from leg.expiration, which hasExpiration checks for null.
     */
    private fun expirationDropDownState(): OrderEditorDropDownLabelHolderState {
        val available = hasExpiration()
        val values: List<String>
        var selected = 0
        if (!available) {
            values = listOf()
            selected = 0
        } else {
            val selectedExpiration: OptionSeriesMonthTO = this.selectedExpiration!!
            // One pass builds the month names and records the index whose name matches the
            // selection; with no match the index stays 0.
            values = (0.until(order.numberOfOptionSeriesMonths())).map {
                if (selectedExpiration.name == order.getOptionSeriesMonth(it).name) {
                    selected = it
                }
                order.getOptionSeriesMonth(it)
            }.map { it.name }
        }
        return OrderEditorDropDownLabelHolderState(
            true, available, app.applicationContext.getString(R.string.expiration),
            values, selected
        )
    }

    private fun strikeDropDownState(): OrderEditorDropDownLabelHolderState {
        val available = hasStrike
        val values: List<String>
        var selected = 0
        if (!available) {
            values = listOf()
            selected = 0
        } else {
            // Strikes are compared as Int values and shown through Decimal.toString; an unmatched
            // selection falls back to index 0.
            val strikes = (0.until(order.numberOfOptionStrikes())).map {
                val s = order.getOptionStrike(it)
                if (s == selectedStrike) {
                    selected = it
                }
                order.getOptionStrike(it)
            }
            values = strikes.map {
                Decimal.toString(it)
            }
        }

        return OrderEditorDropDownLabelHolderState(
            true, available, app.applicationContext.getString(R.string.strike),
            values, selected
        )
    }

    private fun actionDropDownState(): OrderEditorDropDownLabelHolderState {
        val available = hasActions()
        val values: List<String>
        var selected = 0
        if (!available) {
            values = listOf()
            selected = 0
        } else {
            // This map is used only for its side effect of finding the selected action index; the
            // labels are built separately below through StringsMapper.
            0.until(leg.actions.getList().size).map {
                val action = leg.actions.getList()[it]
                // store selected action index
                if (action.name == selectedAction) {
                    selected = it
                }
            }

            values = leg.actions.getList().map { action ->
                StringsMapper.mapString(StringsMapper.StringsType.LEG_ACTION_TYPE, action.name, app)
            }
        }
        return OrderEditorDropDownLabelHolderState(
            true, available, app.applicationContext.getString(R.string.action),
            values, selected
        )
    }

    private fun quantitySpinnerValue(): IntegerSpinnerValue {
        // The step is qtyStepDouble truncated toward zero, so a step of 2.5 becomes 2.
        return IntegerSpinnerValue(quantity, order.qtyStepDouble.toInt())
    }

    private fun sideHolderState(): SideHolderState {
        // The switch is enabled only for a manual quantity that is shown, on a side button that
        // was not hidden, outside the alert editor.
        val sideButtonEnabled =
            isManualQuantity && sideButtonVisible && showQuantity && !params.isAlertEditor
        return SideHolderState(buySide, true, sideButtonEnabled)
    }

    // available variables evaluators
    fun hasOptionType() = leg.optionType != OptionTypeEnum.UNDEFINED

    /**
     * Needs both a nonzero strike on the leg and at least one strike in the order's list, so the
     * strike dropdown never opens empty.
     */
    val hasStrike: Boolean
        get() = leg.decimalStrike != 0 && order.numberOfOptionStrikes() > 0

    fun hasActions()  = !(leg.actions == null || leg.actions.size() == 0)

    /**
     * An expirationDayId of 0 counts as no expiration, the same as a null one.
     */
    fun hasExpiration()  = !(leg.expiration == null || leg.expiration.expirationDayId == 0)

    val isManualQuantity: Boolean
        get() {
            // With no valid quantity-link selection the quantity is treated as manual.
            return if (order.qtyLinkList.isSelectionValid)
                order.qtyLinkList.selectedObject == QuantityLinkEnum.MANUAL
            else
                true
        }

    val isNumpadAvailable: Boolean
        get() = isManualQuantity

    val legParamsStateLiveData: MutableLiveData<LegParamsHolderState>
        get() = legParamsState

    // methods to respond to UI interaction
    fun setSide(buy: Boolean) {
        buySide = buy
        if (showQuantity) {
            quantity = abs(quantity) * if (buy) 1 else -1
            rebuild()
        }
    }

    fun typeSelected(position: Int) {
        val selectedValue: NamedValue<OptionTypeEnum> = OptionType.values()[position]
        selectedOptionType = selectedValue.getValue()
        DI.getAppComponent().clickstreamReporter.itemSelected(
            AnalyticsTapEvent.OPTION_TYPE_SELECTED, selectedValue
        )
        rebuild()
    }

    fun quantityChanged(newValue: Int) {
        DI.getAppComponent().clickstreamReporter.itemSelected(
            AnalyticsTapEvent.OPTION_QTY_UPDATED, newValue
        )
        // A new value of 0 flips the sign instead of zeroing: 3 becomes -3. The action is then
        // re-picked to match the new sign, keeping the open or close kind of the leg's currently
        // selected action.
        quantity = if (newValue == 0) -quantity else newValue
        buySide = isPositiveQuantity()
        if (hasActions()) {
            val selected = leg.actions.selectedObject
            val actionIndex = OrderEditorHelper.findActionIndex(
                leg.actions.getList(), isPositiveQuantity(), selected.isOpen
            )
            selectedAction = leg.actions.getNamedItem(actionIndex).name
        }
        rebuild()
    }

    fun expirationSelected(position: Int) {
        selectedExpiration = order.getOptionSeriesMonth(position)
        DI.getAppComponent().clickstreamReporter.itemSelected(
            AnalyticsTapEvent.EXPIRATION_SELECTED, selectedExpiration ?: ""
        )
        rebuild()
    }

    fun strikeSelected(position: Int) {
        selectedStrike = order.getOptionStrike(position)
        rebuild()
    }

    /**
     * The item at position must be an OrderSideTO, or the cast throws. The quantity sign follows
     * the action: a buy turns -4 into 4 and a sell turns 4 into -4. A zero quantity stays
     * unchanged.
     */
    fun actionChanged(position: Int) {
        val to = leg.actions.getNamedItem(position) as OrderSideTO
        selectedAction = to.name
        when {
            to.isBuy && quantity < 0 -> {
                quantity = -quantity
                buySide = isPositiveQuantity()
            }
            !to.isBuy && quantity > 0 -> {
                quantity = -quantity
                buySide = isPositiveQuantity()
            }
        }
        rebuild()
    }

    fun hideSideButton() {
        // No rebuild is done here, so the change shows only at the next rebuild.
        sideButtonVisible = false
    }

    // services
    private fun isPositiveQuantity() = quantity > 0

    /**
     * The order quantity times the leg multiplier, e.g. 3 × 2 = 6. The sign of the product sets
     * the initial side in setParams.
     */
    private fun computeQuantity(): Int {
        val orderQty = order.qty
        val ratio = leg.multiplier
        return orderQty * ratio
    }

    fun setParams(params: LegEditorParams) {
        this.params = params
        order = params.order()
        leg = order.getLeg(params.legIndex)
        selectedExpiration = leg.expiration
        selectedStrike = leg.decimalStrike
        selectedOptionType = leg.optionType
        quantity = computeQuantity()
        buySide = isPositiveQuantity()
        // Without a valid selection, selectedAction stays null, and getLegRequest then leaves the
        // action unset.
        if (hasActions() && leg.actions.isSelectionValid) {
            selectedAction = leg.actions.selectedName
        }
        // The state is filled here at once, so the editor shows its content from now on.
        screenState.postValue(ScreenState.DATA)
    }

    /** What the leg editor shows: its progress until setParams has run, then the content. */
    enum class ScreenState { LOADING, ERROR, DATA }

    /**
     * Starts as LOADING and moves to DATA once setParams has run.
     */
    val screenState: MutableLiveData<ScreenState> = MutableLiveData(ScreenState.LOADING)

    /** The text the editor shows in the ERROR state. */
    val errorMessage: MutableLiveData<String> = MutableLiveData()

    fun rebuild() {
        // This uses setValue, which LiveData allows only on the main thread, while setParams uses
        // postValue.
        legParamsState.value = buildHolderState()
    }

    fun getLegRequest(): OrderLegRequestTO {
        // Each optional field is copied only when the leg supports it, so an option type, strike
        // or expiration the leg lacks is never sent.
        val result = OrderLegRequestTO()
        result.symbol = leg.symbol
        if (hasExpiration()) {
            result.expiration = selectedExpiration
        }
        if (hasStrike) {
            selectedStrike?.let {
                result.decimalStrike = it
            }
        }
        if (hasOptionType()) {
            result.optionType = selectedOptionType
        }
        if (selectedAction != null && hasActions()) {
            result.action = selectedAction
        }
        if (showQuantity) {
            result.quantity = quantity
        }
        return result
    }

    // local helpers
    private fun List<String>.capitalizeWords(): List<String> = map {
        val lowercaseString = it.lowercase(Locale.ROOT)
        lowercaseString.replaceFirstChar {firstChar ->
            if (firstChar.isLowerCase()) firstChar.titlecase(Locale.getDefault()) else firstChar.toString()
        }
    }
}
