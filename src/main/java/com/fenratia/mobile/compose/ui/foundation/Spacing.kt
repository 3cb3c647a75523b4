package com.fenratia.mobile.compose.ui.foundation

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Provides [Dp] values for the variety of spacing sizes that
 * can be used in Compose Theming
 */
@Immutable
data class Spacing (
    val xxxSmall: Dp = padding.xxxSmall,
    val xxSmall: Dp = padding.xxSmall,
    val xSmall: Dp = padding.xSmall,
    val small: Dp = padding.small,
    val medium: Dp = padding.medium,
    val large: Dp = padding.large,
    val xLarge: Dp = padding.xLarge,
    val xxLarge: Dp = padding.xxLarge,
    val xxxLarge: Dp = padding.xxxLarge,
    val xxxxLarge: Dp = padding.xxxxLarge
)
