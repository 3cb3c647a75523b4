/*
 * Sorts the screen's width and height in dp into compact, medium or expanded window types, read
 * from the current configuration each time it is called. Width splits at 600 and 840, height at
 * 480 and 900.
 */
package com.fenratia.mobile.compose.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

/**
 * Returns the display size category based on the current device configuration.
 */
@Composable
public fun rememberWindowSize(): WindowSizeInfo {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    val screenHeight = configuration.screenHeightDp

    // For example, a 411 by 891 dp screen is compact in width and medium in height.
    val widthType = when {
        screenWidth < 600 -> WindowType.Compact
        screenWidth < 840 -> WindowType.Medium
        else -> WindowType.Expanded
    }

    val heightType = when {
        screenHeight < 480 -> WindowType.Compact
        screenHeight < 900 -> WindowType.Medium
        else -> WindowType.Expanded
    }

    return WindowSizeInfo(
        widthSize = screenWidth.dp,
        heightSize = screenHeight.dp,
        widthInfo = widthType,
        heightInfo = heightType
    )
}
