package com.fenvetro.tdmobile.android.domain.pldayCalculation.model

import com.fenvetro.mobtr.api.LongDecimalWide

/**
 * Sign of a value, used to pick the gain/loss color.
 */
enum class Sign {
    POSITIVE,
    NEGATIVE,
    NEUTRAL;

    companion object {
        /**
         * Zero and NaN are NEUTRAL.
         */
        @JvmStatic
        fun fromLongDecimalWide(value: Long): Sign {
            if (value == LongDecimalWide.NaN) return NEUTRAL
            val sign = LongDecimalWide.sign(value)
            return when {
                sign > 0 -> POSITIVE
                sign < 0 -> NEGATIVE
                else -> NEUTRAL
            }
        }
    }
}
