/*
 * Turns withholding rates and an entered amount into federal and state tax amounts and a net/gross
 * summary, all in BigDecimal. The rate pickers read TweDetails, and calculateTaxAmounts runs
 * computeTaxAmount once per jurisdiction. calculateTaxSummary then takes both amounts, with the
 * same gross flag, to derive net, gross and withholding. The class holds no state.
 */
package com.fenratia.mobile.module.transfers.domain.cash

import com.fenratia.mobile.module.transfers.data.model.TweDetails
import com.fenratia.mobile.module.transfers.utils.isBigger
import java.math.BigDecimal
import java.math.RoundingMode

class TaxCalculator {
    //<editor-fold desc="TWE">
    fun computeTaxAmount(
        type: Type,
        effectivePrimaryRate: BigDecimal,
        effectiveSecondaryRate: BigDecimal,
        amount: BigDecimal
    ): BigDecimal {
        return when (type) {
            // Gross means the entered amount already includes tax, so tax is rate times amount,
            // e.g. 0.10 × 100 = 10.00.
            Type.Gross -> {
                effectivePrimaryRate.multiply(amount)
            }

            // Net means the amount is what remains after both taxes, so it is grossed up by the
            // combined rate first, e.g. rates 0.10 and 0.05 on 85 give 85 / 0.85 = 100, then 100 ×
            // 0.10 = 10.
            Type.Net -> {
                val effectiveNetRate = BigDecimal(1.0)
                    .subtract(effectivePrimaryRate.add(effectiveSecondaryRate))
                // The quotient keeps amount's scale, rounded half-even. If the two rates sum to 1,
                // the divisor is zero and divide throws ArithmeticException.
                val grossAmount: BigDecimal = amount.divide(effectiveNetRate, RoundingMode.HALF_EVEN)
                grossAmount.multiply(effectivePrimaryRate)
            }
        }
    }

    fun calculateTaxAmounts(
        iraDistributionFederalSwitchOn: Boolean,
        iraDistributionStateSwitchOn: Boolean,
        iraDistributionFederalTaxRate: BigDecimal,
        iraDistributionStateTaxRate: BigDecimal,
        iraDistributionTypeGross: Boolean,
        amount: BigDecimal?
    ): TaxAmount {
        // A switched-off jurisdiction gets rate zero, which also drops it from the other
        // jurisdiction's Net gross-up.
        val iraDistributionFederalTaxRateEffective = if (!iraDistributionFederalSwitchOn) {
            BigDecimal.ZERO
        } else {
            iraDistributionFederalTaxRate
        }
        val iraDistributionStateTaxRateEffective = if (!iraDistributionStateSwitchOn) {
            BigDecimal.ZERO
        } else {
            iraDistributionStateTaxRate
        }

        val type = if (iraDistributionTypeGross) {
            Type.Gross
        } else {
            Type.Net
        }

        // The two calls swap primary and secondary so both use the same combined gross-up, e.g.
        // with 0.10/0.05 Net on 85, federal is 10 and state is 5. A null amount counts as zero.
        val federalEffectiveTaxAmount = computeTaxAmount(
            type = type,
            effectivePrimaryRate = iraDistributionFederalTaxRateEffective,
            effectiveSecondaryRate = iraDistributionStateTaxRateEffective,
            amount = amount ?: BigDecimal.ZERO
        )

        val stateEffectiveTaxAmount = computeTaxAmount(
            type = type,
            effectivePrimaryRate = iraDistributionStateTaxRateEffective,
            effectiveSecondaryRate = iraDistributionFederalTaxRateEffective,
            amount = amount ?: BigDecimal.ZERO
        )

        return TaxAmount(federalAmount = federalEffectiveTaxAmount, stateAmount = stateEffectiveTaxAmount)
    }

    enum class Type {
        Gross, Net
    }

    data class TaxAmount(
        val federalAmount: BigDecimal,
        val stateAmount: BigDecimal,
    )
    //</editor-fold>

    //<editor-fold desc="TWE">
    fun calculateTaxSummary(
        amountEntered: BigDecimal?,
        iraDistributionFederalTaxAmount: BigDecimal,
        iraDistributionStateTaxAmount: BigDecimal,
        iraDistributionTypeGross: Boolean
    ): TaxSummary {
        /**
         * Gross reads the entered amount as gross and subtracts both taxes. Net reads it as net
         * and adds them, e.g. 85 + 10 + 5 = 100.
         */
        val _amountEntered = amountEntered ?: BigDecimal.ZERO
        val netAmount = if (iraDistributionTypeGross) {
            _amountEntered.subtract(iraDistributionFederalTaxAmount)
                .subtract(iraDistributionStateTaxAmount)
        } else {
            _amountEntered
        }

        val grossAmount =
            if (iraDistributionTypeGross) {
                _amountEntered
            } else {
                _amountEntered
                    .add(iraDistributionFederalTaxAmount)
                    .add(iraDistributionStateTaxAmount)
            }
        val withheldValue = iraDistributionFederalTaxAmount.add(iraDistributionStateTaxAmount)

        /**
         * totalAmount is always the same value as grossAmount.
         */
        return TaxSummary(
            netAmount = netAmount,
            grossAmount = grossAmount,
            withholding = withheldValue,
            totalAmount = grossAmount
        )
    }

    data class TaxSummary(
        val netAmount: BigDecimal,
        val grossAmount: BigDecimal,
        val withholding: BigDecimal,
        val totalAmount: BigDecimal
    )

    fun effectiveFederalTaxRate(tweDetails: TweDetails?): BigDecimal {
        return if (null == tweDetails) {
            BigDecimal.ZERO
        } else {
            // When federalActiveTaxRate (null read as zero) isBigger than zero, fedTaxRt is used,
            // otherwise federalDefaultTaxRate; a null chosen field gives zero.
            if ((tweDetails.federalActiveTaxRate ?: BigDecimal.ZERO).isBigger(BigDecimal.ZERO)) {
                tweDetails.fedTaxRt ?: BigDecimal.ZERO
            } else {
                tweDetails.federalDefaultTaxRate ?: BigDecimal.ZERO
            }
        }
    }

    fun effectiveStateTaxRate(tweDetails: TweDetails?): BigDecimal {
        return if (null == tweDetails) {
            BigDecimal.ZERO
        } else {
            // Same choice on the state side, with stateActiveTaxRate picking stateTaxRt or
            // defStTxRt.
            if ((tweDetails.stateActiveTaxRate ?: BigDecimal.ZERO).isBigger(BigDecimal.ZERO)) {
                tweDetails.stateTaxRt ?: BigDecimal.ZERO
            } else {
                tweDetails.defStTxRt ?: BigDecimal.ZERO
            }
        }
    }
}
//</editor-fold>
