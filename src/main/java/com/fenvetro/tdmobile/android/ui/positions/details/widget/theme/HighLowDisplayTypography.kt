/*
 * Font sizes and letter spacing in sp for the high/low display widget's title, subtitle, caption
 * and empty-data text.
 */
package com.fenvetro.tdmobile.android.ui.positions.details.widget.theme

import androidx.compose.ui.unit.sp

object HighLowDisplayTypography {
    val titleTextSize = 18.sp
    val emptyDataTextSize = 17.sp
    val subTitleTextSize = 16.sp
    val captionTextSize = 14.sp
    val titleTextSpacingSize = 0.15.sp
    val subTitleTextSpacingSize = 0.1.sp
    val captionTextSpacingSize = 0.4.sp
}
