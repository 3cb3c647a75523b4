package com.fenratia.mobile.compose.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenratia.mobile.components.views.BadgeType
import com.fenratia.mobile.components.views.SchwabUIArticleFootnoteViewModel
import com.fenratia.mobile.components.views.SchwabUILargeArticleFootnoteViewModel
import com.fenratia.mobile.components.views.SchwabUILargeArticleSubtitleViewModel
import com.fenratia.mobile.components.views.SchwabUIPromoStatusBadgeViewModel
import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.foundation.Everest

object SchwabUIArticle{

/**
 * Displays a large article cell.
 * @param title title of the component
 * @param image the drawable to be used in the component
 * @param imageContentDescription the description of the image, for accessibility
 * @param modifier additional modifiers for the rendered component
 * @param model model that contains the text and other specific attributes for the Subtitle text label
 * @param footnoteModel model that contains up to three footnotes, each with an optional icon and the text to display next to it
 * @param titleMaxLines maximum allowed number of lines of title (default value is 3)
 * @param footnoteMaxLines maximum allowed number of lines for footnote texts (default value is 3)
 */
    @Composable
    fun LargeArticleCell(
    title: String,
    image: Int,
    imageContentDescription: String,
    modifier: Modifier = Modifier,
    model: SchwabUILargeArticleSubtitleViewModel? = null,
    footnoteModel: SchwabUILargeArticleFootnoteViewModel? = null,
    titleMaxLines: Int = 3,
    footnoteMaxLines: Int = 3
) {
    // Toggled by the expandable label. While true, the subtitle's line limit is lifted entirely;
    // while false, it is capped at model.maxLines.
    var isExpanded: Boolean by remember(model) { mutableStateOf(false) }
    // Set from the subtitle's text layout callback, so it is only known after the first layout
    // pass. The expandable label therefore appears one recomposition after the subtitle is first
    // measured as ellipsized.
    var componentOverflowingFlag: Boolean by remember(model) { mutableStateOf(false) }

    // Lambda to handle the click action
    val onClickExpandableLabel: () -> Unit = {
        isExpanded = !isExpanded
    }

    // Callback to check if the text is overflowing; the collapsed layout raises or clears the flag
    val onTextLayout = { textLayoutResult: TextLayoutResult ->
        if (model != null && textLayoutResult.lineCount > model.maxLines - 1 && textLayoutResult.isLineEllipsized(
            model.maxLines - 1
        )) {
            // Once raised, the flag stays set while expanded: maxLines is Int.MAX_VALUE, so the
            // last-line check no longer fires and the flag is not lowered.
            componentOverflowingFlag = true
        } else if (!isExpanded) {
            componentOverflowingFlag = false
        }
    }

    // Stacks the image, title, optional subtitle with expand control, and optional footnotes from
    // top to bottom.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        // Image with rounded corners
        Image(
            painter = painterResource(id = image),
            contentDescription = imageContentDescription,
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.compose_article_media_height_large))
                .padding()
                .clip(RoundedCornerShape(Everest.padding.xxSmall)),
            contentScale = ContentScale.Crop
        )

        //Title Text
        SchwabUI.text.Title2(
            text = title,
            textWeight = FontWeight.Bold,
            overflowStyle = TextOverflow.Ellipsis,
            maxLines = titleMaxLines,
            modifier = Modifier.padding(top = Everest.padding.small)
        )

        // Subtitle text
        if (model != null) {
            // onTextLayout runs on every layout of this text, including after expanding. With
            // Int.MAX_VALUE lines nothing is ellipsized, so only the collapsed layout can raise
            // the overflow flag.
            SchwabUI.text.Subhead(
                text = model.text,
                color = Everest.colors.tokens.textPrimary,
                maxLines = if (isExpanded) Int.MAX_VALUE else (model.maxLines),
                overflow = TextOverflow.Ellipsis,
                textAlign=TextAlign.Start,
                onTextLayout=onTextLayout,
                modifier = Modifier.padding(top = Everest.padding.small)
            )
            // Expandable Label
            if (model.isExpandable && componentOverflowingFlag) {
                // Shown only when the model allows expansion and the collapsed subtitle was
                // actually ellipsized. Subtitles that fit never get a Read More label. Both labels
                // come from string resources and are uppercased at display time.
                SchwabUI.text.ButtonText(
                    modifier = Modifier
                        .padding(top = Everest.padding.small)
                        .clickable { onClickExpandableLabel() },
                    text = if (isExpanded) stringResource(id = R.string.large_article_subtitle_read_less_button_label)
                        .uppercase()
                    else stringResource(id = R.string.large_article_subtitle_read_more_button_label)
                        .uppercase(),
                    false,
                    color = Everest.component.tokens.buttonTertiary.colorTextBase
                )
            }
        }

            // Footer section
            FlowRow(
                modifier = Modifier
                    .padding(top = Everest.padding.medium),
                horizontalArrangement = Arrangement.spacedBy(Everest.padding.medium),
                verticalArrangement = Arrangement.spacedBy(Everest.padding.xSmall),

            ) {
                // The footer is drawn whether or not a subtitle model is set. Each slot is
                // independent; a null slot is skipped without leaving a gap.
                footnoteModel?.firstFootnote?.let {
                    footNoteRow(it,footnoteMaxLines)
                }
                // Footnotes are laid out in slot order; FlowRow wraps to a new line when they do
                // not fit across.
                footnoteModel?.secondFootnote?.let {
                    footNoteRow(it,footnoteMaxLines)
                }
                // At most three footnotes are supported, one per fixed slot on the model.
                footnoteModel?.thirdFootnote?.let {
                    footNoteRow(it,footnoteMaxLines)
                }
            }
    }
}

/**
 * Displays a medium article cell.
 * @param title title of the component
 * @param image the drawable to be used in the component
 * @param imageContentDescription the description of the image, for accessibility
 * @param modifier additional modifiers for the rendered component
 * @param titleMaxLines maximum allowed number of lines of title (default value is 3)
 * @param showPlayIcon boolean value to switch on/off the play icon over the image (default value is false). The play icon is drawn with the ic_play_button drawable
 * @param model model that contains text that should be displayed as badge label, and the type of the badge
 * @param footnoteModel model that contains information for the footnote, to which icon to use, and which text data to display next to the icon
 */
    @Composable
    fun MediumArticleCell(
    title: String,
    @DrawableRes image: Int,
    imageContentDescription: String,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = 3,
    showPlayIcon: Boolean = false,
    model: SchwabUIPromoStatusBadgeViewModel? = null,
    footnoteModel: SchwabUIArticleFootnoteViewModel? = null,
){
    // Vertical stack: image (with optional play overlay), title, optional badge, optional
    // footnote.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A Box lets the play icon be centred on top of the article image; children are drawn in
        // order, so the icon must come after the image to appear above it.
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // Image with rounded corners
            Image(
                painter = painterResource(id = image),
                contentDescription = imageContentDescription,
                modifier = Modifier
                    .width(dimensionResource(id = R.dimen.medium_article_width))
                    .height(dimensionResource(id = R.dimen.medium_article_height))
                    .padding()
                    .clip(RoundedCornerShape(Everest.padding.xxSmall)),
                contentScale = ContentScale.Crop
            )
            // The overlay is aligned to the Box centre, which matches the image centre because the
            // image alone sets the Box size.
            if (showPlayIcon) {
                Image(
                    painter = painterResource(id = R.drawable.ic_play_button),
                    contentDescription = "Icon",
                    modifier = Modifier
                        .size(
                            dimensionResource(id = R.dimen.iconography_xxxl)
                        )
                        .align(Alignment.Center)
                )
            }
        }
        // The title is ellipsized once it exceeds titleMaxLines; the default is three.
        SchwabUI.text.Headline(
            text = title,
            maxLines = titleMaxLines,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(top = Everest.padding.xSmall)
        )

        // With no badge model, no badge row is drawn and the footnote follows the title directly.
        if (model != null) {
            model.addBadge()
        }

        // The footnote text is always limited to three lines here; unlike the large cell, the
        // limit is not a parameter.
        if (footnoteModel != null) {
            Row(
                modifier = Modifier.padding(top = Everest.padding.xSmall),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Optional footnote icon
                footnoteModel.footnoteIcon?.let { footnoteIcon ->
                    Icon(
                        painter = painterResource(id = footnoteIcon),
                        contentDescription = "Icon",
                        modifier = Modifier.padding(end = Everest.padding.xxSmall),
                        tint = Everest.colors.tokens.iconSecondary
                    )
                }
                // A fixed three-line cap, independent of titleMaxLines.
                SchwabUI.text.Footnote(
                    text = footnoteModel.footnoteText,
                    color = Everest.colors.tokens.textSecondary,
                    textAlign = TextAlign.Start,
                    maxLines = 3
                )
            }
        }
    }
}

/**
 * Displays a small article cell.
 * @param title title of the component
 * @param image the drawable to be used in the component
 * @param imageContentDescription the description of the image, for accessibility
 * @param modifier additional modifiers for the rendered component
 * @param titleMaxLines maximum allowed number of lines of title (default value is 3)
 * @param model model that contains text that should be displayed as badge label, and the type of the badge
 * @param footnoteModel model that contains information for the footnote, to which icon to use, and which text data to display next to the icon
 */
    @Composable
    fun SmallArticleCell(
    title: String,
    @DrawableRes image: Int,
    imageContentDescription: String,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = 3,
    model: SchwabUIPromoStatusBadgeViewModel? = null,
    footnoteModel: SchwabUIArticleFootnoteViewModel? = null,
){
    // The outer column holds the title/image row on top and the optional footnote below it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding is applied on start, top and end only. The bottom is 0.dp, so the footnote sits
        // directly under the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    Everest.padding.medium,
                    Everest.padding.medium,
                    Everest.padding.medium,
                    0.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ){
            // weight(1f) gives the text column all the width left after the fixed-size image, so a
            // long title wraps instead of pushing the image off the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // End padding keeps the title text away from the image beside it.
                SchwabUI.text.Headline(
                    text = title,
                    modifier = Modifier.padding(end = Everest.padding.medium),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = titleMaxLines
                )
                // The badge sits under the title within the text column, not below the image.
                if (model != null) {
                    model.addBadge()
                }
            }

            // Image with rounded corners
            Image(
                painter = painterResource(id = image),
                contentDescription = imageContentDescription,
                modifier = Modifier
                    .size(
                        dimensionResource(
                            id = R.dimen.small_article_image_size
                        )
                    )
                    .padding()
                    .clip(RoundedCornerShape(Everest.padding.xxSmall)),
                contentScale = ContentScale.Crop
            )
        }

        // Start padding matches the row above so the footnote lines up with the title.
        if (footnoteModel != null) {
            Row(
                modifier = Modifier.padding(start = Everest.padding.medium),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // Optional footnote icon
                footnoteModel.footnoteIcon?.let { footnoteIcon ->
                    Icon(
                        painter = painterResource(id = footnoteIcon),
                        contentDescription = "Icon",
                        modifier = Modifier.padding(end = Everest.padding.xxSmall),
                        tint = Everest.colors.tokens.iconSecondary
                    )
                }
                // As in the medium cell, the footnote is capped at three lines.
                SchwabUI.text.Footnote(
                    text = footnoteModel.footnoteText,
                    color = Everest.colors.tokens.textSecondary,
                    textAlign = TextAlign.Start,
                    maxLines = 3
                )
            }
        }
    }
}


    /**
     * Draws the promotional or status badge for this model's badgeType. When text is null, each
     * type falls back to its own fixed uppercase label. showIcon decides whether the status icon
     * is passed.
     */
    @Composable
    fun SchwabUIPromoStatusBadgeViewModel.addBadge(){
        // The when covers every BadgeType handled here. Each branch maps a type to its badge
        // composable and its fallback label.
        when (badgeType) {
            // Promotional badges take no icon, so showIcon has no effect for NEW and BETA.
            BadgeType.NEW -> SchwabUI.badge.NewPromotionalBadge(
                text = text ?: "NEW",
                modifier = Modifier.padding(vertical = Everest.padding.small)
            )

            // Same as NEW: a fixed fallback label and no icon parameter.
            BadgeType.BETA -> SchwabUI.badge.BetaPromotionalBadge(
                text = text ?: "BETA",
                modifier = Modifier.padding(vertical = Everest.padding.small)
            )

            // The not-started badges take showIcon directly rather than a drawable.
            BadgeType.PRIMARY_NOT_STARTED -> SchwabUI.badge.PrimaryNotStartedBadge(
                text = text ?: "NOT STARTED",
                modifier = Modifier.padding(vertical = Everest.padding.small),
                notStarted = showIcon
            )

            // For in-progress and the later types, the icon is passed as a drawable id, or null
            // when showIcon is false.
            BadgeType.PRIMARY_IN_PROGRESS -> SchwabUI.badge.PrimaryInProgressBadge(
                text = text ?: "IN PROGRESS",
                modifier = Modifier.padding(vertical = Everest.padding.small),
                iconRes = if (showIcon) R.drawable.ic_schwabui_in_progress else null
            )

            // The complete badges use the success-circle drawable.
            BadgeType.PRIMARY_COMPLETE -> SchwabUI.badge.PrimaryCompleteBadge(
                text = text ?: "COMPLETE",
                modifier = Modifier.padding(vertical = Everest.padding.small),
                iconRes = if (showIcon) R.drawable.ic_schwabui_success_circle else null
            )

            // The medium-severity badges use the warning drawable.
            BadgeType.PRIMARY_MEDIUM_SEVERITY-> SchwabUI.badge.PrimaryMediumSeverityBadge(
                text = text ?: "MEDIUM SEVERITY",
                modifier = Modifier.padding(vertical = Everest.padding.small),
                iconRes = if (showIcon) R.drawable.ic_schwabui_warning else null
            )

            // The high-severity badges use the error drawable.
            BadgeType.PRIMARY_HIGH_SEVERITY -> SchwabUI.badge.PrimaryHighSeverityBadge(
                text = text ?: "HIGH SEVERITY",
                modifier = Modifier.padding(vertical = Everest.padding.small),
                iconRes = if (showIcon) R.drawable.ic_schwabui_error else null
            )

            // This branch pads only the top, while every other branch pads top and bottom.
            BadgeType.SECONDARY_NOT_STARTED -> SchwabUI.badge.SecondaryNotStartedBadge(
                text = text ?: "NOT STARTED",
                modifier = Modifier.padding(top = Everest.padding.small),
                notStarted = showIcon
            )

            // The secondary badges reuse the same fallback labels and icons as their primary
            // counterparts.
            BadgeType.SECONDARY_IN_PROGRESS -> SchwabUI.badge.SecondaryInProgressBadge(
                text = text ?: "IN PROGRESS",
                modifier = Modifier.padding(vertical = Everest.padding.small),
                iconRes = if (showIcon) R.drawable.ic_schwabui_in_progress else null
            )

            // Same drawable as PRIMARY_COMPLETE.
            BadgeType.SECONDARY_COMPLETE -> SchwabUI.badge.SecondaryCompleteBadge(
                text = text ?: "COMPLETE",
                modifier = Modifier.padding(vertical = Everest.padding.small),
                iconRes = if (showIcon) R.drawable.ic_schwabui_success_circle else null
            )
            // Same drawable as PRIMARY_MEDIUM_SEVERITY.
            BadgeType.SECONDARY_MEDIUM_SEVERITY -> SchwabUI.badge.SecondaryMediumSeverityBadge(
                text = text ?: "MEDIUM SEVERITY",
                modifier = Modifier.padding(vertical = Everest.padding.small),
                iconRes = if (showIcon) R.drawable.ic_schwabui_warning else null
            )

            // Same drawable as PRIMARY_HIGH_SEVERITY.
            BadgeType.SECONDARY_HIGH_SEVERITY -> SchwabUI.badge.SecondaryHighSeverityBadge(
                text = text ?: "HIGH SEVERITY",
                modifier = Modifier.padding(vertical = Everest.padding.small),
                iconRes = if (showIcon) R.drawable.ic_schwabui_error else null
            )
        }
    }

    /**
     * One footnote: an optional icon followed by the text. This is used by the large cell's
     * footer; maxLines defaults to three.
     */
    @Composable
    fun footNoteRow(model: SchwabUIArticleFootnoteViewModel, maxLines: Int = 3) {
        // Centring vertically keeps the icon aligned with single-line text. Multi-line text stays
        // centred against the icon.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Optional footnote icon
            model.footnoteIcon?.let { footnoteIcon ->
                Icon(
                    painter = painterResource(id = footnoteIcon),
                    contentDescription = "Icon",
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.size_icon_m))
                        .padding(end = Everest.padding.xxSmall),
                    tint = Everest.colors.tokens.iconSecondary
                )
            }
            // The text line limit comes from the caller; the large cell passes footnoteMaxLines.
            SchwabUI.text.Footnote(
                text = model.footnoteText,
                color = Everest.colors.tokens.textSecondary,
                textAlign = TextAlign.Start,
                maxLines = maxLines
            )
        }
    }

}
