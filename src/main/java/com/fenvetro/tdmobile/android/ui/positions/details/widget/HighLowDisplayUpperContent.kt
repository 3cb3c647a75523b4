/*
 * Lays out the top row of the 52-week range widget from a HighLowDisplayModel, with a title column
 * on the left and a price column on the right, pushed apart by a weighted spacer. The
 * isWidgetEnabled flag switches both the title and the price to the empty-data text size and adds
 * a no-data caption under the title. The isOption flag picks the caption under the price. Two
 * previews render it in the dark live-trading theme from copies of a test model.
 */
package com.fenvetro.tdmobile.android.ui.positions.details.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.compose.ThemedPreview
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveTradingDarkTheme
import com.fenvetro.tdmobile.android.ui.positions.details.widget.graphics.Triangle

/**
 * This component shows the upper part of the 52 week range display widget.
 * @param data HighLowDisplayModel - contains 52 weeks price range, trade price with label, and some display related props
 * */
@Composable
fun HighLowDisplayUpperContent(data: HighLowDisplayModel) {
    // One padding resource is used for both top and bottom, so the row gets the same vertical
    // spacing above and below.
    val dimPadding = dimensionResource(R.dimen.hld_standard_padding)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = dimPadding, bottom = dimPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title size follows isWidgetEnabled: titleTextSize when enabled,
            // emptyDataTextSize when disabled, the same switch the price text uses further down.
            Text(
                text = stringResource(id = R.string.hld_52_week_range_label),
                color = TDTheme.colors.textPrimary,
                fontSize = if (data.isWidgetEnabled) TDTheme.typography.highLowDisplayTypography.titleTextSize else TDTheme.typography.highLowDisplayTypography.emptyDataTextSize,
                fontFamily = TDTheme.typography.fonts.regular,
                letterSpacing = TDTheme.typography.highLowDisplayTypography.titleTextSpacingSize
            )
            // The secondary-coloured no-data caption appears only in the disabled state, so an
            // enabled widget shows just the title in this column.
            if (!data.isWidgetEnabled) {
                Text(
                    text = stringResource(R.string.hld_no_data_label),
                    color = TDTheme.colors.textSecondary,
                    fontSize = TDTheme.typography.highLowDisplayTypography.captionTextSize,
                    fontFamily = TDTheme.typography.fonts.regular,
                    letterSpacing = TDTheme.typography.highLowDisplayTypography.captionTextSpacingSize
                )
            }
        }
        // weight(1f) takes all the width the two columns leave free, which keeps the price column
        // against the end edge however long the title is.
        Spacer(
            modifier = Modifier.weight(1f)
        )
        // wrapContentWidth together with End alignment keeps the price row and its caption
        // right-aligned to each other.
        Column(
            modifier = Modifier.wrapContentWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Triangle()
                // tradePrice is a string and is shown as given, with no formatting here; the start
                // padding separates it from the Triangle drawn before it.
                Text(
                    text = data.tradePrice,
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.hld_medium_padding)
                    ),
                    color = TDTheme.colors.textPrimary,
                    fontSize = if (data.isWidgetEnabled) TDTheme.typography.highLowDisplayTypography.subTitleTextSize else TDTheme.typography.highLowDisplayTypography.emptyDataTextSize,
                    fontWeight = FontWeight.Bold,
                    fontFamily = TDTheme.typography.fonts.medium,
                    letterSpacing = TDTheme.typography.highLowDisplayTypography.subTitleTextSpacingSize
                )
            }
            // Options label the value as a strike price and everything else as a trade price, but
            // both cases show the same data.tradePrice value.
            Text(
                text = if (data.isOption)
                    stringResource(R.string.hld_strike_price_label)
                else
                    stringResource(R.string.hld_trade_price_label),
                color = TDTheme.colors.textSecondary,
                fontSize = TDTheme.typography.highLowDisplayTypography.captionTextSize,
                fontFamily = TDTheme.typography.fonts.regular,
                letterSpacing = TDTheme.typography.highLowDisplayTypography.captionTextSpacingSize
            )
        }
    }
}

@Preview
@Composable
fun HighLowDisplayUpperContentPreview() {
    ThemedPreview(theme = liveTradingDarkTheme) {
        // The test model is copied with a trade price of 102.4, which lies between the 22.25897
        // low and the 122.45897 high.
        HighLowDisplayUpperContent(
            highLowDisplayTestModel().copy(weekLow52 = "22.25897", weekHigh52 = "122.45897", tradePrice = "102.4")
        )
    }
}

@Preview(name = "Dark theme upper content preview")
@Composable
fun DarkPreviewUpperContent() {
    ThemedPreview(theme = liveTradingDarkTheme) {
        // This preview sets a trade price of 22.1, below the 23.2587867 low, although only
        // tradePrice is read by this component.
        HighLowDisplayUpperContent(
            highLowDisplayTestModel().copy(weekLow52 = "23.2587867", weekHigh52 = "122.4585798", tradePrice = "22.1")
        )
    }
}
