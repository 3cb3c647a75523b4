/*
 * Supplies one made-up AnalystRatingSource for Compose previews, with placeholder name and link
 * text and a date string taken from the current time each time values is read.
 */
package com.fenvetro.tdmobile.android.ui.positions.ratings.data

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenvetro.tosmobile.api.analystratings.RatingSentimentEnum
import java.util.Date

class RatingsPreviewProvider : PreviewParameterProvider<AnalystRatingSource> {

    override val values: Sequence<AnalystRatingSource>
        get() = sequenceOf(createDummySource())

    private fun createDummySource(): AnalystRatingSource = AnalystRatingSource(
        name = "Analyst Rating Source",
        dateString = Date().toString(),
        link = "url",
        ratings = buildList {
            // Builds five ratings with star counts 1 to 5; only the second one (i == 1, two stars)
            // is bearish and selected, and the rest are UNDEFINED.
            for (i in 0 until 5) {
                val sentiment = if (i == 1) {
                    RatingSentimentEnum.BEARISH
                } else {
                    RatingSentimentEnum.UNDEFINED
                }
                add(
                    AnalystRating(
                        starCount = i + 1,
                        label = "Dummy Rating",
                        sentiment = sentiment,
                        selected = i == 1,
                    )
                )
            }
        },
    )
}
