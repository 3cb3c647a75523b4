/*
 * Maps a price change to a performance color. The change is first sorted into a negative, neutral
 * or positive comparison state, and each state picks its matching Everest color token.
 */
package com.fenratia.mobile.compose.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.fenratia.mobile.common_text_extensions.TextFormatter.ComparisonState
import com.fenratia.mobile.common_text_extensions.getComparisonState
import com.fenratia.mobile.compose.ui.foundation.Everest
import java.math.BigDecimal

/**
 * Returns the performance (price change) color based on the provided [BigDecimal] change value.
 *
 * - [ComparisonState.POSITIVE] → performanceGain
 * - [ComparisonState.NEGATIVE] → performanceLoss
 * - [ComparisonState.NEUTRAL]  → performanceUnchanged
 */
@Composable
@ReadOnlyComposable
fun getColorForPriceChange(change: BigDecimal?): Color {
    // Classifying the change, including how a null value is treated, is left entirely to
    // getComparisonState; this function only maps the result.
    val state = getComparisonState(change)

    // The when has no else branch, so it must cover every comparison state; a new state would need
    // its own branch here.
    return when (state) {
        ComparisonState.NEGATIVE -> Everest.colors.tokens.performanceLoss
        ComparisonState.NEUTRAL -> Everest.colors.tokens.performanceUnchanged
        ComparisonState.POSITIVE -> Everest.colors.tokens.performanceGain
    }
}
