/*
 * Turns an order's quantity bounds, step and selected quantity link into a spinner value paired
 * with a matching corrector. buildNewQuantityValue compares the order against the cached last*
 * fields, rescales the values for the chosen link, and picks an integer or decimal spinner by
 * precision. isIntegerValue carries that choice across calls, so the corrector still matches when
 * nothing is rebuilt.
 */
package com.fenvetro.tdmobile.ordereditor.order.quantity

import com.fenvetro.mobtr.api.Decimal
import com.fenvetro.tdmobile.android.ui.misc.spinners.DecimalSpinnerValue
import com.fenvetro.tdmobile.android.ui.misc.spinners.IntegerSpinnerValue
import com.fenvetro.tdmobile.android.ui.misc.spinners.QuantityDecimalValueCorrector
import com.fenvetro.tdmobile.android.ui.misc.spinners.QuantityIntegerValueCorrector
import com.fenvetro.tdmobile.android.ui.misc.spinners.SpinnerValue
import com.fenvetro.tdmobile.android.ui.misc.spinners.SpinnerValueCorrector
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel
import com.fenvetro.tosmobile.api.QuantityLinkEnum

/**
 * Class for calculation quantity value depending on provided sources:
 * current quantity value, min and max quantity values and current quantity link.
 *
 */
class QuantityValueCalculator {
    /**
     * These hold values from the previous pass after percent scaling and any step override, not
     * the order's raw values.
     */
    private var lastMinQuantity = 0.0
    private var lastMaxQuantity = 0.0
    private var lastQuantityStep = 0.0
    private var lastQuantity = 0.0
    private var lastQuantityLink: QuantityLinkEnum? = null
    private var lastQuantityEditable = false
    private var lastLinkEditable = false

    private var spinnerValue: SpinnerValue<*>? = null
    var isIntegerValue = true
        private set

    private val integerCorrector = QuantityIntegerValueCorrector()
    private val decimalCorrector = QuantityDecimalValueCorrector()

    /**
     * The casts are unchecked: when isIntegerValue is false, the returned objects are decimal ones
     * despite the Int type arguments.
     */
    @Suppress("UNCHECKED_CAST")
    fun buildNewQuantityValue(order: OrderEntryModel): Pair<SpinnerValue<Int>?, SpinnerValueCorrector<Int>> {
        // Stays the stored value (not rebuilt) when nothing relevant has changed
        var resultSpinnerValue: SpinnerValue<*>? = spinnerValue

        var minQuantity: Double = order.minQuantity
        var maxQuantity: Double = order.maxQuantity
        var quantity: Double = order.quantity
        val quantityEditable: Boolean = order.isQuantityEditable
        val linkEditable: Boolean = order.isQtyLinkEditable
        order.underlyingInstrument
        var step: Double = order.qtyStepDouble

        val quantityLink: QuantityLinkEnum = order.qtyLinkList.selectedObject as QuantityLinkEnum

        if (lastQuantityStep != step || lastMinQuantity != minQuantity || lastMaxQuantity != maxQuantity ||
            lastQuantity != quantity || quantityLink != lastQuantityLink
        ) {
            //not need to recalc quantity when link has been changed
            val precision: Int
            // A percent link shows fractions as percentages. For example, quantity 0.25 with max
            // 1.0 becomes 25 and 100, stepped by 10, with two decimals.
            if (quantityLink == QuantityLinkEnum.POSITION_PERCENT) {
                precision = 2
                step = 10.0
                quantity *= 100
                minQuantity *= 100
                maxQuantity *= 100
            } else if (quantityLink == QuantityLinkEnum.MANUAL) {
                // A manual link keeps the order's own step. Precision 0, for a non-fractional
                // quantity, later selects the integer spinner.
                precision = if (order.isFractionalQuantity) order.qtyPrecision else 0
            } else {
                precision = 2
                step = 100.0
            }
            // This check leaves the link out, so a link change whose scaled values match the cache
            // builds no new spinner.
            if (lastQuantity != quantity || lastQuantityStep != step || lastMinQuantity != minQuantity || lastMaxQuantity != maxQuantity) {
                val newSpinnerValue: SpinnerValue<*>
                // toInt truncates, so a quantity of 7.9 becomes 7.
                if (precision == 0) {
                    newSpinnerValue = IntegerSpinnerValue(
                        quantity.toInt(),
                        minQuantity.toInt(),
                        maxQuantity.toInt(),
                        step.toInt()
                    )
                    isIntegerValue = true
                } else {
                    newSpinnerValue = DecimalSpinnerValue(
                        Decimal.compose(quantity),
                        Decimal.compose(minQuantity),
                        Decimal.compose(maxQuantity),
                        Decimal.compose(step),
                        true, true, true
                    )
                    isIntegerValue = false
                }
                resultSpinnerValue = newSpinnerValue
            }
            // The cache updates even when no spinner was built, so the next comparison uses these
            // scaled values.
            lastMinQuantity = minQuantity
            lastMaxQuantity = maxQuantity
            lastQuantityStep = step
            lastQuantity = quantity
            lastQuantityEditable = quantityEditable
            lastLinkEditable = linkEditable
            lastQuantityLink = quantityLink
        }

        // isIntegerValue may come from an earlier call if this pass built nothing.
        val corrector: SpinnerValueCorrector<*> = if (isIntegerValue) integerCorrector else decimalCorrector
        return Pair(resultSpinnerValue as SpinnerValue<Int>?, corrector as SpinnerValueCorrector<Int>)
    }
}
