/*
 * Font weight for each text style: titleLarge, title1 and headline are Bold and the other seven
 * are Light, keyed by the same names as UnifiedFontSize.
 */
package com.fenratia.mobile.compose.ui.repo.unified

import androidx.compose.ui.text.font.FontWeight

internal object UnifiedFontWeight {
    val titleLarge = FontWeight.Bold
    val title1 = FontWeight.Bold
    val title2 = FontWeight.Light
    val title3 = FontWeight.Light
    val body = FontWeight.Light
    val footnote = FontWeight.Light
    val headline = FontWeight.Bold
    val subhead = FontWeight.Light
    val caption1 = FontWeight.Light
    val caption2 = FontWeight.Light
}
