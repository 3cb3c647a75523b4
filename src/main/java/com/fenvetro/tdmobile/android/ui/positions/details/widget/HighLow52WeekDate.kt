/*
 * Renders a 52-week date caption only when show is true, as a start-aligned, top-padded row
 * holding one text. Color, size, letter spacing and font all come from TDTheme.
 */
package com.fenvetro.tdmobile.android.ui.positions.details.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme

@Composable
internal fun HighLow52WeekDate(show: Boolean, week52Date: String) {
    val smallPadding = dimensionResource(R.dimen.hld_small_padding)

    // When show is false nothing is composed, so the row takes no space in the parent layout.
    if (show) {
        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(top = smallPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The size and letter spacing come from the high/low caption style, while the font
            // family comes from the theme's regular font.
            val caption = TDTheme.typography.highLowDisplayTypography
            Text(
                text = week52Date,
                color = TDTheme.colors.textSecondary,
                fontSize = caption.captionTextSize,
                fontFamily = TDTheme.typography.fonts.regular,
                letterSpacing = caption.captionTextSpacingSize,
            )
        }
    }

}
