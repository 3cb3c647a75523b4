/*
 * Decides whether the first order entry of a complex order matches a saved order template.
 * isSameOrder picks a path by the template type string: custom spreads compare legs sorted by
 * symbol, symbol and multiplier sign pairwise; stock templates with no direction and zero price
 * compare underlying symbols only; other templates must agree on direction before their symbol is
 * compared. isSameSymbol adds group-marker rules on top of plain string equality.
 */
package com.fenvetro.tdmobile.android.ui.orders.generic

import com.fenvetro.tdmobile.model.ordereditor.ComplexOrderModel
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel
import com.fenvetro.tdmobile.model.templates.OrderTemplate
import com.fenvetro.tdmobile.model.templates.OrderTemplateLeg
import com.fenvetro.tosmobile.api.OrderDirectionEnum
import com.fenvetro.tosmobile.api.OrderGroupMarkerEnum
import java.util.Comparator
import kotlin.math.sign

class OrderComparisonHelper {

    companion object {
        
        private fun String.containsAnyOperator(): Boolean {
            // findAnyOf gives null when neither "+" nor "-" occurs, so "ABC" yields false and
            // "A-B" true.
            return this.findAnyOf(listOf("+", "-")) != null
        }

        /**
         * BLAST_ALL needs both symbols to contain an operator and be equal, SINGLE needs plain
         * equality, and any other marker never matches; for example BLAST_ALL with "ABC" and "ABC"
         * is false.
         */
        private fun isSameSymbol(orderSymbol: String, templateSymbol: String, groupMarker: OrderGroupMarkerEnum): Boolean {
            val containsMultiplier = orderSymbol.containsAnyOperator()
            val templateContainsMultiplier = templateSymbol.containsAnyOperator()
            return when (groupMarker) {
                OrderGroupMarkerEnum.BLAST_ALL -> when {
                    containsMultiplier && templateContainsMultiplier -> orderSymbol == templateSymbol
                    else -> false
                }
                OrderGroupMarkerEnum.SINGLE -> orderSymbol == templateSymbol
                else -> false
            }
        }

        private fun OrderEntryModel.matchesDirection(orderTemplateDirection: OrderDirectionEnum): Boolean {
            // A zero quantity matches neither direction, so it fails against any defined template
            // direction.
            return (quantity > 0.0 && orderTemplateDirection == OrderDirectionEnum.BUY)
                    || (quantity < 0.0 && orderTemplateDirection == OrderDirectionEnum.SELL)
        }

        fun isSameOrder(orderModel: ComplexOrderModel, orderTemplate: OrderTemplate): Boolean {
            // An empty model has no entry at index 0 to compare.
            if (orderModel.numberOfOrders == 0) return false
            
            val orderEntry = orderModel.orderEntryForIndex(0)
            if (orderTemplate.templateType == "order_template_custom_spread") {
                val orderLegs = orderEntry.getLegsAsTemplateLegs()
                // The template's own leg list is sorted in place, so its stored leg order changes
                // as a side effect of the comparison.
                val templateLegs = orderTemplate.templateLegs as MutableList<OrderTemplateLeg>
                orderLegs.sortWith(Comparator.comparing<OrderTemplateLeg, String> { leg -> leg.symbol })
                templateLegs.sortWith(Comparator.comparing<OrderTemplateLeg, String> { legTemplate -> legTemplate.symbol })
                if (orderLegs.size != templateLegs.size) return false
                // Legs pair up by position after sorting; multipliers 1 and 3 on the same symbol
                // match because only the sign is compared, while 1 and -1 do not.
                Array(orderLegs.size) { orderLegs[it].symbol == templateLegs[it].symbol && orderLegs[it].multiplier.sign == templateLegs[it].multiplier.sign }
                    .iterator().forEach { if (!it) return false }
                return true
            } else {
                // Stock templates without direction and price are matched by symbol only.
                if (orderTemplate.direction == OrderDirectionEnum.UNDEFINED && orderTemplate.templateType == "order_template_stock" && orderTemplate.decimalPrice == 0) {
                    return isSameSymbol(
                        orderEntry.underlyingSymbol,
                        orderTemplate.underlyingSymbol,
                        orderModel.groupMarker
                    )

                }
                // An UNDEFINED template direction skips the direction check.
                if (orderTemplate.direction != OrderDirectionEnum.UNDEFINED && !orderEntry.matchesDirection(orderTemplate.direction)) {
                    return false
                }
                // Spread templates compare the display symbol with optionSymbol without any
                // group-marker rule; unknown template types never match.
                when (orderTemplate.templateType) {
                    "order_template_spread" -> return orderEntry.displayUnderlyingSymbol == orderTemplate.optionSymbol
                    "order_template_stock" -> return isSameSymbol(
                        orderEntry.displayUnderlyingSymbol,
                        orderTemplate.underlyingSymbol,
                        orderModel.groupMarker
                    )
                    else -> return false
                }
            }
        }
    }
}
