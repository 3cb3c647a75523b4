/*
 * Pairs each window dimension's measured size with its size class.
 */
package com.fenratia.mobile.compose.ui.util

import androidx.compose.ui.unit.Dp

data class WindowSizeInfo(
    val widthSize: Dp,
    val heightSize: Dp,
    val widthInfo: WindowType,
    val heightInfo: WindowType
)
