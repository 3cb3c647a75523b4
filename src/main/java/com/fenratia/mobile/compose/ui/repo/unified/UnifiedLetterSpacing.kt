/*
 * Letter spacing in sp for each style: 1.66 for the two largest titles, 0.66 for mid titles and
 * headline, 0.45 for captions and 0.33 for the rest.
 */
package com.fenratia.mobile.compose.ui.repo.unified

import androidx.compose.ui.unit.sp

internal object UnifiedLetterSpacing {
    val titleLarge = 1.66.sp
    val title1 = 1.66.sp
    val title2 = 0.66.sp
    val title3 = 0.66.sp
    val body = 0.33.sp
    val footnote = 0.33.sp
    val headline = 0.66.sp
    val subhead = 0.33.sp
    val caption1 = 0.45.sp
    val caption2 = 0.45.sp
}
