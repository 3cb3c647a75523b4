/*
 * Holds shared integer divisor constants and divides the current screen width in dp by a given
 * divisor, giving 0.dp for zero or negative divisors.
 */
package com.fenratia.mobile.compose.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object FractionalScreen {
    const val ZERO: Int = 0
    const val SHORT_STACK: Int = 3
    const val FIFTH: Int = 5
    const val LARGE_STACK: Int = 5
    const val FULL_SCREEN_WIDTH: Int = 1
    const val HALF: Int = 2
    const val THIRD: Int = 3

    @Composable
    fun fraction(divisor: Int): Dp =
        if (divisor > ZERO) {
            // For example, a 360dp-wide screen with divisor 3 gives 120dp.
            LocalConfiguration.current.screenWidthDp.dp / divisor
        } else {
            0.dp
        }
}
