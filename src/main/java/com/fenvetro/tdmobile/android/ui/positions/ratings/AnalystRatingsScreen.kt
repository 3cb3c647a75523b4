/*
 * Renders a list of analyst rating sources as a Compose screen. AnalystRatingsScreen observes the
 * view model's LiveData and shows either an error state or the data view. The data view stacks one
 * item per source, with dividers between them. Each item has a header with the source name, its
 * date and an optional link icon, then a fixed-height ramp row of rating cells drawn as stars or
 * text labels. While loading, a placeholder modifier is applied to each item's header and ramp
 * rows. The preview functions wrap single items in the dark or light theme.
 */
package com.fenvetro.tdmobile.android.ui.positions.ratings

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.compose.AutoSizeText
import com.fenvetro.tdmobile.android.ui.generic.compose.FontSizeRange
import com.fenvetro.tdmobile.android.ui.generic.compose.ThemedPreview
import com.fenvetro.tdmobile.android.ui.generic.compose.placeHolder
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveSchwabDarkTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveSchwabLightTheme
import com.fenvetro.tdmobile.android.ui.positions.ratings.data.AnalystRating
import com.fenvetro.tdmobile.android.ui.positions.ratings.data.AnalystRatingSource
import com.fenvetro.tdmobile.android.ui.positions.ratings.data.RatingsPreviewProvider
import com.fenvetro.tdmobile.widget.EmptyState
import com.fenvetro.tosmobile.api.analystratings.DisplayStyleEnum
import com.fenvetro.tosmobile.api.analystratings.LinkTypeEnum

@Composable
fun AnalystRatingsScreen(viewModel: AnalystRatingsViewModel) {
    // The initial value is an empty RatingsData, so the first composition takes the DataView
    // branch with that object's defaults before the LiveData emits anything.
    val state = viewModel.ratingsLiveData.observeAsState(AnalystRatingsViewModel.AnalystRatingsViewState.RatingsData())
    // Any view state other than the two handled subtypes falls to the else branch and draws
    // nothing.
    when (val viewState = state.value) {
        is AnalystRatingsViewModel.AnalystRatingsViewState.ErrorMessage -> {
            ErrorView(message = viewState.message)
        }

        is AnalystRatingsViewModel.AnalystRatingsViewState.RatingsData -> {
            // openReport is passed as a method reference, so a tapped link icon hands its
            // AnalystRatingSource straight to the view model.
            DataView(
                ratingSources = viewState.ratingSources,
                loading = viewState.loading,
                onRatingLinkClick = viewModel::openReport
            )
        }

        else -> {}
    }
}

@Composable
fun DataView(
    ratingSources: List<AnalystRatingSource>,
    loading: Boolean,
    onRatingLinkClick: (AnalystRatingSource) -> Unit
) {
    // itemModifier is applied to the header and ramp rows of every item, so while loading those
    // rows are drawn through placeHolder instead of being hidden.
    RatingSourcesList(
        ratingSources = ratingSources,
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        enabled = !loading,
        itemModifier = Modifier.placeHolder(loading),
        onRatingLinkClick = onRatingLinkClick
    )
}

@Composable
fun ErrorView(message: String) {
    EmptyState(text = message)
}

/**
 * Draws one cell of the ramp, with a 1dp border and colors taken from the rating. Selected ratings
 * use the primary text color and unselected ones the secondary color, for stars and labels alike.
 */
@Composable
fun Rating(rating: AnalystRating, starStyle: Boolean, modifier: Modifier) {
    val backgroundColor = getRatingBackgroundColor(rating = rating)
    val borderColor = getRatingBorderColor(rating = rating)
    Box(
        modifier = modifier
            .background(backgroundColor)
            .border(1.dp, borderColor)
    ) {
        if (starStyle) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
            ) {
                // One star image is drawn per unit of starCount, so a starCount of 0 leaves the
                // cell empty except for its background and border.
                repeat(rating.starCount) {
                    val painter = painterResource(id = R.drawable.star)
                    val colorFilter = if (rating.selected) {
                        ColorFilter.tint(TDTheme.colors.textPrimary)
                    } else {
                        ColorFilter.tint(TDTheme.colors.textSecondary)
                    }
                    Image(
                        painter = painter,
                        contentDescription = "Star",
                        modifier = Modifier.size(RATING_STAR_SIZE),
                        colorFilter = colorFilter
                    )
                }
            }
        } else {
            // The font shrinks from the subtitle2 size down to no less than 10sp until the label
            // fits in at most two lines. The Heading line-break style is used for these short
            // labels.
            AutoSizeText(
                text = rating.label,
                fontSizeRange = FontSizeRange(10.sp, TDTheme.typography.subtitle2TextView.fontSize),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 2.dp),
                color = if (rating.selected) {
                    TDTheme.colors.textPrimary
                } else {
                    TDTheme.colors.textSecondary
                },
                textAlign = TextAlign.Center,
                textStyle = TDTheme.typography.subtitle2TextView.copy(lineBreak = LineBreak.Heading),
                maxLines = 2
            )
        }
    }
}

/**
 * The loading previews pass a default-constructed source, so only the placeholder appearance is
 * checked.
 */
@Preview(name = "Rating Item Dark Loading")
@Composable
fun RatingDarkLoadingPreview() {
    RatingSourceItemDarkPreview(
        true,
        AnalystRatingSource()
    )
}

/**
 * RatingsPreviewProvider supplies the sample sources, and the tool renders one preview for each
 * value.
 */
@Preview(name = "Rating Item Dark")
@Composable
fun RatingDarkPreview(
    @PreviewParameter(RatingsPreviewProvider::class) analystRatingSource: AnalystRatingSource
) {
    RatingSourceItemDarkPreview(false, analystRatingSource)
}

@Preview(name = "Rating Item Light Loading")
@Composable
fun RatingLightLoadingPreview() {
    RatingSourceItemLightPreview(
        true,
        AnalystRatingSource()
    )
}

@Preview(name = "Rating Item Light")
@Composable
fun RatingLightPreview(@PreviewParameter(RatingsPreviewProvider::class) analystRatingSource: AnalystRatingSource) {
    RatingSourceItemLightPreview(false, analystRatingSource)
}

/**
 * Lays out the source name and date in a column that takes the remaining width. Each text is
 * limited to one ellipsized line, so long names never push the icon out of the row.
 */
@Composable
fun RatingSourceHeader(
    ratingSource: AnalystRatingSource,
    modifier: Modifier,
    onLinkClick: (AnalystRatingSource) -> Unit
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = ratingSource.name,
                color = TDTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TDTheme.typography.subtitle1TextView
            )
            Text(
                text = ratingSource.dateString,
                color = TDTheme.colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TDTheme.typography.captionTextView
            )
        }
        // The icon is chosen from the link type: PDF shows the document drawable, and every other
        // type shows the generic link drawable.
        val imgId = if (ratingSource.linkType == LinkTypeEnum.PDF) {
            R.drawable.document
        } else {
            R.drawable.link
        }
        // The icon, and so the only click target, exists only when the link string is non-empty.
        // Its ripple is unbounded with a 24dp radius, which lets the feedback extend past the
        // small icon. The interaction source is remembered so it survives recomposition.
        if (ratingSource.link.isNotEmpty()) {
            val painter = painterResource(id = imgId)
            Image(
                painter = painter,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                alignment = Alignment.Center,
                colorFilter = ColorFilter.tint(TDTheme.colors.textSecondary),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .wrapContentSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, radius = 24.dp),
                        onClick = { onLinkClick(ratingSource) }
                    ),
            )
        }
    }
}

/**
 * rowsModifier is applied to the header and to the ramp but not to the outer padded column, so a
 * placeholder covers only those two rows. The margin around the item stays visible.
 */
@Composable
fun RatingSourceItem(
    ratingSource: AnalystRatingSource,
    @SuppressLint("ModifierParameter") rowsModifier: Modifier,
    onLinkClick: (AnalystRatingSource) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(dimensionResource(R.dimen.standard_margin))
    ) {
        val smallMargin = dimensionResource(R.dimen.smallest_margin)
        // The header gets bottom padding of the smallest margin, and a spacer of the same height
        // follows it. The gap between header and ramp is therefore twice that margin.
        RatingSourceHeader(
            ratingSource = ratingSource,
            modifier = rowsModifier
                .fillMaxWidth()
                .padding(bottom = smallMargin),
            onLinkClick = onLinkClick
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(smallMargin)
        )
        // Stars are used only when displayStyle is STAR; any other style renders text labels. The
        // ramp is fixed at 48dp high.
        RatingsRamp(
            ratings = ratingSource.ratings,
            starStyle = ratingSource.displayStyle == DisplayStyleEnum.STAR,
            modifier = rowsModifier
                .fillMaxWidth()
                .height(48.dp)
        )
    }
}

/**
 * Preview helper that renders a single item in the dark theme with a no-op link handler. The
 * loading flag is turned into the placeholder modifier.
 */
@Composable
fun RatingSourceItemDarkPreview(
    loading: Boolean,
    analystRatingSource: AnalystRatingSource
) {
    ThemedPreview(theme = liveSchwabDarkTheme) {
        RatingSourceItem(
            ratingSource = analystRatingSource,
            rowsModifier = Modifier.placeHolder(loading),
            onLinkClick = {}
        )
    }
}

/**
 * Same helper for the light theme. The PreviewParameter annotation here has no effect on how its
 * callers pass the source.
 */
@Composable
fun RatingSourceItemLightPreview(
    loading: Boolean,
    @PreviewParameter(RatingsPreviewProvider::class) analystRatingSource: AnalystRatingSource
) {
    ThemedPreview(theme = liveSchwabLightTheme) {
        RatingSourceItem(
            ratingSource = analystRatingSource,
            rowsModifier = Modifier.placeHolder(loading),
            onLinkClick = {}
        )
    }
}

/**
 * Stacks items vertically in list order, and every item shares the same itemModifier and link
 * callback.
 */
@Composable
fun RatingSourcesList(
    ratingSources: List<AnalystRatingSource>,
    modifier: Modifier,
    enabled: Boolean = true,
    itemModifier: Modifier = Modifier,
    onRatingLinkClick: (AnalystRatingSource) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        ratingSources.forEachIndexed { index, analystRatingSource ->
            RatingSourceItem(
                ratingSource = analystRatingSource,
                rowsModifier = itemModifier,
                onLinkClick = onRatingLinkClick
            )
            // A divider is drawn after every item except the last, so an empty list or a single
            // source shows no divider. Dividers are indented at the start by the standard margin.
            if (index != ratingSources.size - 1) {
                Divider(
                    color = TDTheme.colors.dividerOnPrimaryBackground,
                    modifier = Modifier.padding(start = dimensionResource(R.dimen.standard_margin))
                )
            }
        }
    }
}

@Composable
fun RatingsRamp(ratings: List<AnalystRating>, starStyle: Boolean, modifier: Modifier) {
    // BoxWithConstraints exposes the available width as maxWidth, which star-style weights need.
    // The caller's modifier goes on the inner Row, so maxWidth comes from the constraints passed
    // into this box.
    BoxWithConstraints {
        val boxWidth = maxWidth
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = modifier.height(IntrinsicSize.Min)
        ) {
            ratings.forEach { rating ->
                val weight = if (starStyle) {
                    calcStarRatingWeight(ratings.size, rating.starCount, boxWidth)
                } else {
                    1f
                }
                Rating(
                    rating = rating,
                    starStyle = starStyle,
                    modifier = Modifier
                        .weight(weight)
                        .fillMaxHeight()
                )
            }
        }
    }
}
