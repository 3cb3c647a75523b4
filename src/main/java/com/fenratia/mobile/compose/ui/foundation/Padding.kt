package com.fenratia.mobile.compose.ui.foundation

import androidx.compose.ui.unit.Dp

/**
 * Provides [Dp] values for the variety of padding sizes that
 * can be used in Compose Theming
 */
interface Padding {
    /**
     * Ordered largest to smallest; Spacing defaults copy each of these sizes by the same name.
     */
    val xxxxLarge: Dp
    val xxxLarge: Dp
    val xxLarge: Dp
    val xLarge: Dp
    val large: Dp
    val medium: Dp
    val small: Dp
    val xSmall: Dp
    val xxSmall: Dp
    val xxxSmall: Dp
}
