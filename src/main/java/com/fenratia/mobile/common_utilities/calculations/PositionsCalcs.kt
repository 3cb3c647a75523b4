/*
 * BigDecimal position arithmetic: market value, gain or loss, and that gain as a percent of cost,
 * each with trailing zeros stripped.
 */
package com.fenratia.mobile.common_utilities.calculations

import java.math.BigDecimal
import java.math.RoundingMode

object PositionsCalcs {
    private val roundingMode = RoundingMode.HALF_UP

    fun marketValue(quantity: BigDecimal,
                    currentPrice: BigDecimal,
                    multiplier: BigDecimal): BigDecimal =
        quantity.multiply(currentPrice)
            .multiply(multiplier).stripTrailingZeros()

    fun totalGainLoss(marketValue: BigDecimal,
                    totalCost: BigDecimal
    ): BigDecimal =
        marketValue.subtract(totalCost).stripTrailingZeros()

    fun totalGainLossPercent(totalGainLoss: BigDecimal, totalCost: BigDecimal): BigDecimal? {
        return try {
            // Dividing by the absolute cost keeps the sign of the gain: -50 over a cost of 200
            // gives -0.250000, and times 100 that is -25.
            totalGainLoss
                .divide(totalCost.abs(), 6, roundingMode) // ArithmeticException when totalCost is zero
                .multiply(BigDecimal("100"))
                .stripTrailingZeros()
        } catch (_: Exception) {
            null
        }
    }
}
