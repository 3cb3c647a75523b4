/*
 * Immutable display model for one rating level of a source: its star count, label, sentiment and
 * whether it is the current rating.
 */
package com.fenvetro.tdmobile.android.ui.positions.ratings.data

import androidx.compose.runtime.Immutable

import com.fenvetro.tosmobile.api.analystratings.RatingSentimentEnum

@Immutable
data class AnalystRating(
    val starCount: Int = 0,
    val label: String = "",
    val sentiment: RatingSentimentEnum = RatingSentimentEnum.UNDEFINED,
    val selected: Boolean = false
)
