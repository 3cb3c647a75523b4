package com.fenratia.mobile.components.util

import androidx.compose.runtime.internal.StabilityInferred
import java.math.BigDecimal

/**
 * This class consolidates functions pertaining to the
 * BigDecimal class.
 */
@StabilityInferred(parameters = 1)
class BigDecimalUtils {
    companion object {
        /**
         *  Compare null BigDecimal values as "less than" non-null BigDecimal values
         */
        fun compare(bd1: BigDecimal?, bd2: BigDecimal?) : Int = compare(bd1, bd2, false)

        /**
         * Compare null BigDecimal values either as "less than" or "greater than" non-null BigDecimal values
         */
        fun compare(bd1: BigDecimal?, bd2: BigDecimal?, nullGreater: Boolean) : Int {
            // The identity check makes two nulls compare as equal and return 0.
            if(bd1 === bd2) {
                return 0
            }
            if(bd1 == null) {
                return if(nullGreater) 1 else - 1
            } else if(bd2 == null) {
                return if(nullGreater) -1 else 1
            } else {
                // compareTo ignores scale, so 1.0 and 1.00 return 0.
                return bd1.compareTo(bd2)
            }
        }
    }
}
