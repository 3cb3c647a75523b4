/*
 * Extension functions that turn the API transfer objects into the display models and derive the
 * report's file name.
 */
@file:JvmName("AnalystRatingSourceKt")

package com.fenvetro.tdmobile.android.ui.positions.ratings.data

import com.fenvetro.tosmobile.api.analystratings.LinkTypeEnum
import com.fenvetro.tosmobile.api.analystratings.RatingTO
import com.fenvetro.tosmobile.api.analystratings.ReportProviderTO

fun AnalystRatingSource.getReportFileName(): String =
    if (this.linkType == LinkTypeEnum.PDF)
        /**
         * For example, name "Fund Research" with symbol "XYZ" gives
         * "Fund_Research_XYZ_Report.pdf"; a link type other than PDF gives an empty string.
         */
        name.replace(" ", "_") + "_" + this.symbol + "_Report.pdf"
    else ""

/**
 * A date of zero means the provider has no rating, so toRatingSource selects none of its ratings.
 */
fun ReportProviderTO.hasData() : Boolean = this.date != 0L

fun RatingTO.toRating(selected: Boolean) = AnalystRating(
    starCount = stars,
    label = displayLabel.replace("-", " - "),
    sentiment = sentiment,
    selected = selected
)

fun ReportProviderTO.toRatingSource(
    symbol: String,
    authToken: String,
    formatDate: (date: Long) -> String,
) = AnalystRatingSource(
    name = this.name,
    date = this.date,
    dateString = formatDate(this.date),
    link = this.url ?: "",
    linkType = this.linkType,
    authToken = authToken,
    displayStyle = this.displayStyle,
    ratings = this.ratings.getList().mapIndexed { index, ratingTO -> ratingTO.toRating(hasData() && index == this.ratings.selection) },
    symbol = symbol
)
