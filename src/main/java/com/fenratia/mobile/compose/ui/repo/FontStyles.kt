package com.fenratia.mobile.compose.ui.repo

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/**
 * This style drawn with [fontFamily]; every other attribute is kept.
 */
internal fun TextStyle.withFontFamily(fontFamily: FontFamily): TextStyle = copy(fontFamily = fontFamily)
