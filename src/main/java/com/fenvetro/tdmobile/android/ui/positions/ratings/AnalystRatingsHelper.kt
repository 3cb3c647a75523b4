/*
 * Compose helpers for drawing analyst ratings. One helper sizes stars, growing each star's weight
 * by 1.2 per index step when the stars and margins overflow their share of the width. The other
 * two pick a rating's background and border colours from its sentiment, but only when the rating
 * is selected; unselected ratings get fixed theme colours.
 */
package com.fenvetro.tdmobile.android.ui.positions.ratings

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.schwab_primary_orange_dark
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.tda_red_60
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.tda_green_50
import com.fenvetro.tdmobile.android.ui.positions.ratings.data.AnalystRating
import com.fenvetro.tosmobile.api.analystratings.RatingSentimentEnum
import kotlin.math.pow

val RATING_STAR_SIZE: Dp = 12.dp

@Composable
fun calcStarRatingWeight(starCount: Int, index: Int, width: Dp): Float {
    val w = dimensionResource(R.dimen.small_margin)
    // true when the stars with their margins do not fit into the available width
    val size = RATING_STAR_SIZE * starCount + w * 2 > width / starCount

    // Weight is 1.2^(index-1): index 1 gives 1.0, index 3 gives 1.44, index 0 gives about 0.83.
    return if (size) 1.2.pow(index - 1).toFloat() else 1f
}

@Composable
fun getRatingBackgroundColor(rating: AnalystRating): Color {
    return if (rating.selected) {
        val colorBase =
            when (rating.sentiment) {
                RatingSentimentEnum.BULLISH -> tda_green_50
                RatingSentimentEnum.BEARISH -> tda_red_60
                RatingSentimentEnum.NEUTRAL -> schwab_primary_orange_dark
                else -> TDTheme.colors.backgroundQuaternary
            }
        // Tints to 35% opacity. A sentiment outside the three cases tints the quaternary
        // background itself.
        colorBase.copy(alpha = 0.35f)
    } else {
        TDTheme.colors.backgroundQuaternary
    }
}

@Composable
fun getRatingBorderColor(rating: AnalystRating): Color {
    return if (rating.selected) {
        // Same sentiment mapping as the background, but with theme colours at full opacity.
        when (rating.sentiment) {
            RatingSentimentEnum.BULLISH -> TDTheme.colors.primaryGreenInverted
            RatingSentimentEnum.BEARISH -> TDTheme.colors.primaryRedInverted
            RatingSentimentEnum.NEUTRAL -> TDTheme.colors.primaryOrange
            else -> TDTheme.colors.backgroundTertiary
        }
    } else {
        TDTheme.colors.backgroundTertiary
    }
}
