/*
 * Picks a theme attribute ID for a price change from its comparison state: loss for NEGATIVE, gain
 * for POSITIVE, primary text for NEUTRAL. The result is not a resolved color, so resolve it
 * against a theme, for example with getAttributeColor.
 */
package com.fenratia.mobile.components.util

import com.fenratia.mobile.common_text_extensions.TextFormatter
import com.fenratia.mobile.common_text_extensions.getComparisonState
import com.fenratia.mobile.components.R
import java.math.BigDecimal

fun getColorForPriceChange(value: BigDecimal?): Int {
    return when (getComparisonState(value)) {
        TextFormatter.ComparisonState.NEGATIVE -> {
            R.attr.performanceLoss
        }
        TextFormatter.ComparisonState.POSITIVE -> {
            R.attr.performanceGain
        }
        TextFormatter.ComparisonState.NEUTRAL -> {
            R.attr.textPrimary
        }
    }
}
