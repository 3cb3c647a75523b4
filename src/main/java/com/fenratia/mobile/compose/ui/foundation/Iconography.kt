/*
 * Holds a nine-step icon size scale from 1 dp to 52 dp with uneven gaps; Immutable lets Compose
 * treat a value as stable.
 */
package com.fenratia.mobile.compose.ui.foundation

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
data class Iconography(
    val xxxSmall: Dp = 1.dp,
    val xxSmall: Dp = 2.dp,
    val xSmall: Dp = 4.dp,
    val small: Dp = 12.dp,
    val medium: Dp = 20.dp,
    val large: Dp = 28.dp,
    val xLarge: Dp = 35.dp,
    val xxLarge: Dp = 44.dp,
    val xxxLarge: Dp = 52.dp,
)
