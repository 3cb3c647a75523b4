/*
 * Builds the display state for a limit or stop price control from an OrderEntryModel, and turns
 * later spinner edits back into either a price or an offset callback. buildLimitPrice chooses
 * between an offset, a price or the caller's value. For an offset, buildSpinnerValue chooses an
 * integer, fractional or decimal spinner. Both record in private fields which kind of value was
 * built, and onValueChanged reads those fields, so it is only meaningful after buildLimitPrice has
 * run. setOffsetBounds and disable also change state that the next buildLimitPrice call uses.
 */
package com.fenvetro.tdmobile.android.ui.generic.editor.params.orderprice.ui

import android.content.Context
import androidx.core.util.Pair
import com.fenvetro.mobtr.api.Decimal
import com.fenvetro.mobtr.api.LongDecimalWide
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.misc.spinners.DecimalSpinnerValue
import com.fenvetro.tdmobile.android.ui.misc.spinners.FractionalSpinnerValue
import com.fenvetro.tdmobile.android.ui.misc.spinners.IntegerSpinnerValue
import com.fenvetro.tdmobile.android.ui.misc.spinners.SpinnerValue
import com.fenvetro.tdmobile.model.ListWithSelection
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel
import com.fenvetro.tdmobile.model.ordereditor.PriceLink
import com.fenvetro.tdmobile.ordereditor.params.OrderPriceHelper
import com.fenvetro.tosmobile.api.OrderTypeTO
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum
import com.fenvetro.tosmobile.api.enums.PriceOffsetModeEnum
import com.fenvetro.tosmobile.util.Fractional

class LimitPriceModel(val context: Context, val onPriceValueChanged: (Int) -> Unit, val onPriceOffsetValueChanged: (Double) -> Unit) {
    /**
     * These three flags are set during a build and tell onValueChanged how to convert the
     * spinner's int back to a value.
     */
    private var usesScale = false
    private var usesFractionalScale = false
    private var usePriceValue = false

    private var fractionalType: FractionalTypeEnum? = null
    private var offsetMode: PriceOffsetModeEnum? = null
    /**
     * Offset bounds start at 0 and 0 until setOffsetBounds supplies others; they apply only to
     * spinners built after that.
     */
    private var offsetMin = 0
    private var offsetMax = 0

    private var disabled = false
    /**
     * Labels for the offset-mode choices; a mode missing from this map is shown by its name()
     * instead.
     */
    private val offsetModeLabels: Map<PriceOffsetModeEnum, String> = mapOf(
        PriceOffsetModeEnum.ABSOLUTE to context.getString(R.string.order_editor_price_offset_amount),
        PriceOffsetModeEnum.PERCENT to context.getString(R.string.order_editor_price_offset_percent),
        PriceOffsetModeEnum.TICK to context.getString(R.string.order_editor_price_offset_increment)
    )

    /**
     * Also stores the offset mode and fractional type, which onValueChanged uses later to decode
     * fractional values.
     */
    private fun buildSpinnerValue(
        newOffsetMode: PriceOffsetModeEnum?,
        newFractionalType: FractionalTypeEnum,
        newDecimalOffsetValue: Int,
        newDecimalOffsetStepValue: Int,
        newOffsetValue: Double,
        newOffsetStepValue: Double,
        oldSpinnerValue: SpinnerValue<*>?
    ): SpinnerValue<*> {

        offsetMode = newOffsetMode
        fractionalType = newFractionalType

        val newSpinnerValue: SpinnerValue<*>
        when {
            // Any mode other than ABSOLUTE or PERCENT, including TICK and null, uses a plain
            // integer spinner. For example, a value of 3.0 with a step of 1.0 becomes
            // IntegerSpinnerValue(3, offsetMin, offsetMax, 1, ...).
            newOffsetMode != PriceOffsetModeEnum.ABSOLUTE && newOffsetMode != PriceOffsetModeEnum.PERCENT -> {
                newSpinnerValue = IntegerSpinnerValue(
                    newOffsetValue.toInt(),
                    offsetMin, offsetMax,
                    newOffsetStepValue.toInt(), true, true
                )
                usesScale = false
                usesFractionalScale = false
            }
            // Reached only for ABSOLUTE or PERCENT, so this case is ABSOLUTE with a fractional
            // type other than X10. PERCENT, and ABSOLUTE with X10, go to the decimal case.
            newFractionalType !== FractionalTypeEnum.X10 && newOffsetMode !== PriceOffsetModeEnum.PERCENT -> {
                newSpinnerValue = FractionalSpinnerValue(
                    Fractional.compact(newOffsetValue, newFractionalType),
                    Fractional.compact(offsetMin.toDouble(), newFractionalType),
                    Fractional.compact(offsetMax.toDouble(), newFractionalType),
                    Fractional.compact(newOffsetStepValue, newFractionalType),
                    newFractionalType, true, false
                )
                usesScale = true
                usesFractionalScale = true
            }
            else -> {
                // Both scales come from the precision of the offset step, and the step scale is
                // held at zero or above.
                val scalePrice = Decimal.getPrecision(newDecimalOffsetStepValue)
                val scaleStep = Decimal.getPrecision(newDecimalOffsetStepValue).coerceAtLeast(0)
                newSpinnerValue = DecimalSpinnerValue(
                    Decimal.compose(newOffsetValue, scalePrice, scaleStep),
                    Decimal.compose(offsetMin.toDouble(), scalePrice, scaleStep),
                    Decimal.compose(offsetMax.toDouble(), scalePrice, scaleStep),
                    newDecimalOffsetStepValue, true, true, false
                )
                usesScale = true
                usesFractionalScale = false
            }
        }

        // Keep the previous instance when the value has not changed
        if (newSpinnerValue.toText() != "N/A" && newSpinnerValue == oldSpinnerValue) {
            return oldSpinnerValue
        }

        return newSpinnerValue
    }

    fun buildLimitPrice(isLimit: Boolean, order: OrderEntryModel, forceHidePriceLock: Boolean, serverUpdate: Boolean, value: SpinnerValue<Int>?, isTrailStopLimit: Boolean): LimitStopValueHolderState {
        val priceLinkOffsetMode: PriceOffsetModeEnum?
        val priceEditable: Boolean
        val priceLinkList: ListWithSelection<PriceLink>
        var priceOffsetEditable: Boolean
        val hasOffset: Boolean
        val hasPrice: Boolean
        val decimalPrice: Int
        val decimalPriceStep: Int
        val priceFractionalType: FractionalTypeEnum
        val decimalPriceOffset: Int
        val decimalPriceOffsetStep: Int
        val offsetPlain: Double
        val offsetPlainStep: Double

        if (isLimit) {
            // The offset mode is read from the selected price link; it is null when the list is
            // null or has no valid selection.
            priceLinkOffsetMode = if (order.getLimitPriceLinkList() != null && order.getLimitPriceLinkList().isSelectionValid) order.getLimitPriceLinkList().selectedObject.selectedPriceLinkTO.offsetMode else null
            priceEditable = order.isLimitPriceEditable
            priceLinkList = order.getLimitPriceLinkList()
            priceOffsetEditable = order.isPriceOffsetEditable
            hasOffset = order.hasLimitOffset
            hasPrice = order.hasLimitPrice
            decimalPrice = order.decimalLimitPrice
            decimalPriceStep = order.decimalPriceStep
            priceFractionalType = order.priceFractionalType
            // For limit orders the offset and its step are converted from LongDecimalWide through
            // a double into Decimal's int form, while the stop branch reads them as ints directly.
            decimalPriceOffset = Decimal.compose(LongDecimalWide.toDouble(order.decimalLimitOffset))
            decimalPriceOffsetStep = Decimal.compose(LongDecimalWide.toDouble(order.decimalLimitOffsetStep))
            offsetPlain = order.limitOffset
            offsetPlainStep = order.limitOffsetStep
        } else {
            priceLinkOffsetMode = if (order.getStopPriceLinkList() != null && order.getStopPriceLinkList().isSelectionValid) order.getStopPriceLinkList().selectedObject.selectedPriceLinkTO.offsetMode else null
            priceLinkList = order.getStopPriceLinkList()
            priceEditable = order.isStopPriceEditable
            priceOffsetEditable = order.isPriceOffsetEditable
            hasOffset = order.hasStopOffset
            hasPrice = order.hasStopPrice
            decimalPrice = order.decimalStopPrice
            decimalPriceStep = order.decimalPriceStep
            priceFractionalType = order.priceFractionalType
            decimalPriceOffset = order.decimalStopOffset
            decimalPriceOffsetStep = order.decimalStopOffsetStep
            offsetPlain = order.stopOffset
            offsetPlainStep = order.stopOffsetStep
        }

        // Starts paused when the order is not listening for updates; only the price case keeps
        // that value, and the other two cases clear it.
        var updatesPaused = !order.isListenUpdates
        val priceSpinnerValue: SpinnerValue<*>?
        val priceLockVisible: Boolean

        // An offset takes precedence over a price; when the order has neither, the caller's
        // spinner value is reused and stays editable. The fallback case leaves usePriceValue as
        // the last build set it.
        if (hasOffset) {
            usePriceValue = false
            priceSpinnerValue = buildSpinnerValue(priceLinkOffsetMode, priceFractionalType, decimalPriceOffset, decimalPriceOffsetStep, offsetPlain, offsetPlainStep, value)
            updatesPaused = false
            priceLockVisible = false
        } else if (hasPrice) {
            usePriceValue = true
            priceSpinnerValue = OrderPriceHelper.buildPrice(decimalPrice, decimalPriceStep, priceFractionalType)
            // A fixed price is editable only when the order says the price is editable, and the
            // lock is shown unless the caller hides it.
            priceOffsetEditable = priceEditable
            priceLockVisible = !forceHidePriceLock
        } else {
            priceSpinnerValue = value
            priceOffsetEditable = true
            updatesPaused = false
            priceLockVisible = false
        }

        // This is the offset mode of the link chosen in the nested selection, and it is null if
        // either selection is invalid.
        val selectedPriceLinkTO = if (priceLinkList.isSelectionValid && priceLinkList.selectedObject.links.isSelectionValid) priceLinkList.selectedObject.links.selectedObject.offsetMode
        else null

        // A disable() call lasts until a build that is marked as a server update.
        if (serverUpdate) {
            disabled = false
        }
        val priceEnabled = priceOffsetEditable && !disabled

        val priceHeaderSubtitle = context.getString(if (isLimit) R.string.limit_price_short else R.string.stop_price_short)
        // The label maps cover all four (isLimit, isTrailStopLimit) pairs, so these lookups always
        // find a resource.
        val priceDraggableLineTitle = context.getString(linkedShortLabels[Pair(isLimit, isTrailStopLimit)]!!)
        val priceHeaderTitle = context.getString(shortLabels[Pair(isLimit, isTrailStopLimit)]!!)

        // A null spinner value becomes IntegerSpinnerValue.EMPTY. The mode labels come from every
        // link in the selected entry, and the mode index is -1 when either selection is invalid.
        // The last flag is true only when the selected order type is both limit and stop.
        return LimitStopValueHolderState(priceEnabled, priceHeaderSubtitle, priceDraggableLineTitle, priceHeaderTitle,
            (priceSpinnerValue ?: IntegerSpinnerValue.EMPTY) as SpinnerValue<Int>, updatesPaused, priceLockVisible,
            true, priceLinkList, if (!priceLinkList.isSelectionValid) listOf() else {
                priceLinkList.selectedObject.links.originalList.map { it.offsetMode }.map {
                    offsetModeLabels[it] ?: it.name()
                }
            }, if (!priceLinkList.isSelectionValid) -1 else if (!priceLinkList.selectedObject.links.isSelectionValid) -1 else priceLinkList.selectedObject.links.selection, selectedPriceLinkTO,
            (order.typeList.selectedObject as OrderTypeTO).isLimit && (order.typeList.selectedObject as OrderTypeTO).isStop)
    }

    fun disable() {
        disabled = true
    }

    /**
     * Price mode passes the raw int on. Offset mode decodes the int as a fractional value, as a
     * Decimal, or as a plain number, matching the spinner type that buildSpinnerValue built last.
     */
    fun onValueChanged(newValue: Int) {
        when {
            usePriceValue -> onPriceValueChanged(newValue)
            else -> {
                val offsetValue = when {
                    usesScale -> when {
                        usesFractionalScale -> Fractional.extract(newValue.toLong(), fractionalType)
                        else -> Decimal.toDouble(newValue)
                    }
                    else -> newValue.toDouble()
                }
                onPriceOffsetValueChanged(offsetValue)
            }
        }
    }

    /**
     * A null argument keeps the previous bounds.
     */
    fun setOffsetBounds(bounds: Pair<Int, Int>?) {
        if (bounds != null) {
            offsetMin = bounds.first
            offsetMax = bounds.second
        }
    }

    /**
     * When isLimit is true, both trail flags map to the same limit labels; the trail flag only
     * changes the stop labels.
     */
    companion object {
        // Keyed by (isLimit, isTrailStopLimit)
        private val shortLabels: Map<Pair<Boolean, Boolean>, Int> = mapOf(
            Pair(true, true) to R.string.limit_price_short,
            Pair(true, false) to R.string.limit_price_short,
            Pair(false, true) to R.string.trail_price_short,
            Pair(false, false) to R.string.stop_price_short
        )

        // Keyed by (isLimit, isTrailStopLimit)
        private val linkedShortLabels = mapOf(
            Pair(true, true) to R.string.limit_price_link,
            Pair(true, false) to R.string.limit_price_link,
            Pair(false, true) to R.string.trailing_price_link,
            Pair(false, false) to R.string.stop_price_link
        )
    }
}
