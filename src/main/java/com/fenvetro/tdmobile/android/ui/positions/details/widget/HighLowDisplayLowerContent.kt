/*
 * Draws a full-width row with the 52-week low on the left and the 52-week high on the right, each
 * in a column with a date line beneath it from HighLow52WeekDate. The model's isWidgetEnabled
 * switches the text colour between primary and secondary. That flag and barPosition together pick
 * the weights of the outer spacers that shift the two columns. The two composables at the end
 * preview the same test model under the dark and light themes.
 */
package com.fenvetro.tdmobile.android.ui.positions.details.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.compose.ThemedPreview
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveTradingDarkTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveTradingLightTheme
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty

@Composable
fun HighLowDisplayLowerContent(data: HighLowDisplayModel) {
    val standardSpacer = dimensionResource(R.dimen.hld_standard_padding)
    val smallSpacer = dimensionResource(R.dimen.hld_small_padding)

    // Both date lines share this one flag, so a date is shown only when both dates are non-null
    // and non-empty; one missing date hides the other as well.
    val displayHigh52WeekDate = data.weekLow52Date.isNotNullNorEmpty() && data.weekHigh52Date.isNotNullNorEmpty()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = standardSpacer, bottom = standardSpacer),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Weighted children split the width left after the unweighted low column is measured; with
        // this 0.29 weight in effect beside the 1 and 2 weights below, the high column gets 2 of
        // 3.29 shares, about 61 percent of that width.
        Spacer(Modifier.conditional(data.barPosition == -1) { weight(0.29f) })

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = data.weekLow52,
                modifier = Modifier.conditional(!data.isWidgetEnabled) { padding(start = smallSpacer) },
                color = if (data.isWidgetEnabled) {
                    TDTheme.colors.textPrimary
                } else {
                    TDTheme.colors.textSecondary
                },
                fontSize = TDTheme.typography.highLowDisplayTypography.subTitleTextSize,
                fontWeight = FontWeight.Medium,
                fontFamily = TDTheme.typography.fonts.medium,
                letterSpacing = TDTheme.typography.highLowDisplayTypography.subTitleTextSpacingSize,
            )
            HighLow52WeekDate(displayHigh52WeekDate, data.weekLow52Date)
        }

        // Weight 1 takes a share of the free width between the columns and pushes the high column
        // toward the end of the row.
        Spacer(Modifier.weight(1f))

        Column(
            modifier = Modifier.weight(2f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = data.weekHigh52,
                color = if (data.isWidgetEnabled) {
                    TDTheme.colors.textPrimary
                } else {
                    TDTheme.colors.textSecondary
                },
                fontSize = TDTheme.typography.highLowDisplayTypography.subTitleTextSize,
                fontWeight = FontWeight.Medium,
                fontFamily = TDTheme.typography.fonts.medium,
                letterSpacing = TDTheme.typography.highLowDisplayTypography.subTitleTextSpacingSize,
            )
            HighLow52WeekDate(displayHigh52WeekDate, data.weekHigh52Date)
        }


        // The two tests exclude each other, as one needs the widget disabled and the other
        // enabled, so at most one of 0.25 and 0.29 is tried; an enabled widget with any
        // barPosition other than 1 passes neither test.
        Spacer(
            Modifier
                .conditional(!data.isWidgetEnabled) { weight(0.25f) }
                .conditional(data.barPosition == 1 && data.isWidgetEnabled) { weight(0.29f) }
        )
    }
}

@Preview
@Composable
fun HighLowDisplayLowerContentDarkPreview() {
    ThemedPreview(liveTradingDarkTheme) { HighLowDisplayLowerContent(highLowDisplayTestModel()) }
}

@Preview
@Composable
fun HighLowDisplayLowerContentLivePreview() {
    ThemedPreview(liveTradingLightTheme) { HighLowDisplayLowerContent(highLowDisplayTestModel()) }
}
