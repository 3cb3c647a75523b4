package com.fenratia.mobile.compose.ui.foundation

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Provides [TextUnit] values for the variety of letter spacing sizes that
 * can be used in Compose Theming
 */
@Immutable
data class LetterSpacing (
    val default: TextUnit = 0.sp,
    val loose: TextUnit = 0.256.sp,
    val looser: TextUnit = 0.496.sp,
    val tight: TextUnit = (-0.144).sp,
    val tighter: TextUnit = (-0.256).sp
    )
