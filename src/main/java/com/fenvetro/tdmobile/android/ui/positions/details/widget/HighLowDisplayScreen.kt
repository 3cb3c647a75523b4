/*
 * Renders a position's 52-week high/low range widget in Jetpack Compose. HighLowRangeScreen
 * observes the view model's LiveData and, once a model is present, passes it to
 * HighLowDisplayLayout. That layout stacks the upper text, the range bar and the lower text in a
 * top-padded column. The bar's three graphic slots are filled with lambdas, so the bar, the
 * triangle marker and the tick-driven square are chosen here. Preview functions draw fixed sample
 * models under the dark and light themes.
 */
package com.fenvetro.tdmobile.android.ui.positions.details.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.cell.DividerCell
import com.fenvetro.tdmobile.android.ui.generic.compose.ThemedPreview
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveTradingDarkTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveTradingLightTheme
import com.fenvetro.tdmobile.android.ui.positions.details.PositionDetailsViewModel
import com.fenvetro.tdmobile.android.ui.positions.details.widget.graphics.RoundedSquare
import com.fenvetro.tdmobile.android.ui.positions.details.widget.graphics.RoundedTriangle

/**
 * Sample models used only by the previews. Entries 0 and 1 are enabled option quotes whose
 * positions lie between 0 and 1. Entry 2 is disabled, non-option data that shows dashes for both
 * 52-week values.
 */
val previewHighLowDisplayModel = listOf(
    HighLowDisplayModel(
        last = 75.0,
        tickColor = -1,
        weekHigh52 = "$100.0",
        weekLow52 = "$50.0",
        lastPricePos = 0.5f,
        tradePricePos = 0.75f,
        tradePrice = "87.50",
        barPosition = 0,
        fullLength = false,
        isOption = true,
        isWidgetEnabled = true,
    ),
    HighLowDisplayModel(
        last = 62.5,
        tickColor = 1,
        weekHigh52 = "$100.0",
        weekLow52 = "$50.0",
        lastPricePos = 0.25f,
        tradePricePos = 0.5f,
        tradePrice = "75.0",
        barPosition = 0,
        fullLength = false,
        isOption = true,
        isWidgetEnabled = true,
    ),
    HighLowDisplayModel(
        last = 0.0,
        tickColor = 0,
        weekHigh52 = "\u2013",
        weekLow52 = "\u2013",
        lastPricePos = 0f,
        tradePricePos = 1f,
        tradePrice = "75.0",
        barPosition = 1,
        fullLength = false,
        isOption = false,
        isWidgetEnabled = false,
    ),
)

@Composable
fun HighLowDisplayLayout(data: HighLowDisplayModel, isTablet: Boolean) {
    // wrapContentHeight lets the column grow to fit its children, with a medium margin above the
    // first row.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(top = dimensionResource(R.dimen.medium_margin)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HighLowDisplayUpperContent(data = data)
        // Passing composable lambdas lets HighLowDisplayBar decide where each graphic is placed
        // while this caller picks the graphics.
        HighLowDisplayBar(
            data = data,
            highLowBar = { HighLowBar(show = data.fullLength) },
            roundedTriangle = { RoundedTriangle() },
            roundedSquare = { RoundedSquare(direction = data.tickColor) },
        )
        HighLowDisplayLowerContent(data = data)
        // The divider is drawn only under option quotes, so the missing-data preview (isOption =
        // false) ends without one.
        if (data.isOption) {
            DividerCell()
        }
    }
}

@Composable
fun HighLowRangeScreen(viewmodel: PositionDetailsViewModel) {
    // observeAsState yields null until the LiveData emits a value.
    val highLowDisplayData by viewmodel.getHighLowWidgetQuotesLiveData().observeAsState()
    // remember keeps the first isTablet result, so recomposition does not query the view model
    // again.
    val isTablet = remember {
        viewmodel.isTablet()
    }

    // While the observed value is null, nothing is composed, so the screen stays empty until data
    // arrives.
    highLowDisplayData?.let { highLowData ->
        HighLowDisplayLayout(data = highLowData, isTablet)
    }
}

@Composable
@Preview(name = "Dark theme preview")
fun DarkPreview() {
    ThemedPreview(liveTradingDarkTheme) {
        HighLowDisplayLayout(data = previewHighLowDisplayModel[0], false)
    }
}

@Composable
@Preview(name = "Dark theme alternate preview")
fun DarkAlternatePreview() {
    ThemedPreview(liveTradingDarkTheme) {
        HighLowDisplayLayout(data = previewHighLowDisplayModel[1], false)
    }
}

@Composable
@Preview(name = "Light theme preview")
fun LightPreview() {
    ThemedPreview(liveTradingLightTheme) {
        HighLowDisplayLayout(data = previewHighLowDisplayModel[0], false)
    }
}

@Composable
@Preview(name = "Light theme alternate preview")
fun LightAlternatePreview() {
    ThemedPreview(liveTradingLightTheme) {
        HighLowDisplayLayout(data = previewHighLowDisplayModel[1], false)
    }
}

/**
 * Uses entry 2 to show the disabled, non-option layout with dash placeholders.
 */
@Composable
@Preview(name = "Dark theme missing data preview")
fun DarkAlternateMissingDataPreview() {
    ThemedPreview(liveTradingDarkTheme) {
        HighLowDisplayLayout(data = previewHighLowDisplayModel[2], false)
    }
}

/** Applies [modifier] on top of this one only when [condition] holds. */
fun Modifier.conditional(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier =
    if (condition) then(modifier(Modifier)) else this
