package com.fenratia.mobile.compose.ui.foundation

import androidx.compose.runtime.Immutable

/**
 * Provides [Float] values for the variety of percentage
 * sizes that can be used in Compose Theming
 */
@Immutable
data class Percents (
    val xxxSmall: Float = 0.1f,
    val xxSmall: Float = 0.15f,
    val xSmall: Float = 0.2f,
    val small: Float = 0.25f,
    val medium: Float = 0.3f,
    val large: Float = 0.5f,
    val xLarge: Float = 0.75f,
    val xxLarge: Float = 1.0f,
    val xxxLarge: Float = 1.25f,
    val xxxxLarge: Float = 1.5f
)
