package com.fenvetro.tdmobile.android.domain.pldayCalculation.model

/**
 * Simple value with sign. Is responsible for storing values with sign.
 */
data class ValueWithSign(
    val value: Double,
    val sign: Sign,
) {
    companion object {
        /**
         * NaN marks "no value" and pairs with NEUTRAL so it gets the neutral color.
         */
        val EMPTY = ValueWithSign(Double.NaN, Sign.NEUTRAL)
    }
}
