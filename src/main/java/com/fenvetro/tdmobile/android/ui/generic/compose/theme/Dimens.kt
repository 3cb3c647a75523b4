/*
 * Shared spacing, size and text-size constants in dp and sp, so layouts use one scale.
 */
package com.fenvetro.tdmobile.android.ui.generic.compose.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val tinyMargin = 2.dp

val smallestMargin = 4.dp

val smallMargin = 8.dp

val mediumMargin = 12.dp

val standardMargin = 16.dp

val bigMargin = 24.dp

val doubleStandardMargin = 32.dp

val doubleBigMargin = 48.dp

val cardCornersSize = 8.dp

val accountsHeaderItemHeight = 40.dp

val netLiqItemHeight = 48.dp

val minAutoSizeTextSize = 8.sp

val smallIconSize = 16.dp

val mediumIconSize = 24.dp

/**
 * A 24dp mediumIconSize icon centred in this 48dp area leaves 12dp of touch padding on each side.
 */
val mediumIconTouchAreaSize = 48.dp
