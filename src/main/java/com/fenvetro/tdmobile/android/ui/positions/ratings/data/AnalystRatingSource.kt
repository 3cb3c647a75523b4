/*
 * Immutable display model for one ratings source, holding its report link, raw and formatted date
 * and its rating list. The defaults give an empty source with a PDF link type and a label display
 * style.
 */
package com.fenvetro.tdmobile.android.ui.positions.ratings.data

import androidx.compose.runtime.Immutable

import com.fenvetro.tosmobile.api.analystratings.DisplayStyleEnum
import com.fenvetro.tosmobile.api.analystratings.LinkTypeEnum

@Immutable
data class AnalystRatingSource(
    val name: String = "",
    val date: Long = 0,
    val dateString: String = "",
    val link: String = "",
    val linkType : LinkTypeEnum = LinkTypeEnum.PDF,
    val authToken: String = "",
    val displayStyle: DisplayStyleEnum = DisplayStyleEnum.LABEL,
    val ratings: List<AnalystRating> = emptyList(),
    val symbol : String = ""
)
