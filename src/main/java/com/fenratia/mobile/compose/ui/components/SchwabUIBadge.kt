/*
 * Draws small labelled markers in Compose: promotional pills, count bubbles, dots on icons and
 * coloured status chips, all styled from the Everest design tokens. Callers use the public
 * functions of one object, and each picks its token colours and hands them to one of a few shared
 * builders. Most status variants pass their text, colours and an optional icon to StatusBadge,
 * while the promotional variants wrap PromotionalBadge in a rounded background. The not-started
 * variants draw their leading mark with NotStartedIcon. The object holds no state, so each call
 * depends only on its arguments and the current theme tokens.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Stateless holder for the badge composables, so callers write SchwabUIBadge.SomeBadge(...) and
 * nothing is kept between recompositions.
 */
object SchwabUIBadge {

    /**
     * The default text comes from stringResource during composition, so it follows the current
     * locale. The merging semantics node lets a screen reader read the pill as one element, and
     * unlike the status badges its text is not cleared.
     */
    @Composable 
    fun BetaPromotionalBadge(modifier: Modifier = Modifier, text: String = stringResource(R.string.catalog_beta_badge)) {
        // Modifier order matters here: semantics and background are chained after the caller's
        // modifier, so a caller's padding sits outside the coloured pill.
        Box(
            modifier = modifier
                .semantics(mergeDescendants = true) { }
                .background(color = Everest.component.tokens.badge.colorBackgroundPromotionalBeta,
                    shape = RoundedCornerShape(Everest.spacing.xSmall)),
            contentAlignment = Alignment.TopStart
        ) {
            // The inner text carries its own xSmall padding, which is the only gap between the
            // label and the pill edge.
            PromotionalBadge(text, color = Everest.component.tokens.badge.colorTextPromotionalBeta)
        }
    }

    /**
     * The count is a String rather than a number, so the caller formats it, for example capping
     * large values, before passing it in.
     */
    @Composable
    fun DeterminateBadge(count: String, modifier: Modifier = Modifier, icon: @Composable () -> Unit) {
        // BadgedBox from Material places the badge over the top-end corner of the icon content and
        // does not change the icon's own layout.
        BadgedBox(
            badge = {
                Badge(backgroundColor = Everest.component.tokens.navigation.colorBackgroundBadgeIndeterminate) {
                    // The count is drawn with the Caption2 text style inside the Material Badge,
                    // which sizes itself around this text.
                    SchwabUI.text.Caption2(
                        text = count,
                        color = Everest.component.tokens.navigation.colorTextBadgeDeterminate
                    )
                }
            },
            modifier = modifier,
            content = { icon() }
        )
    }

    /**
     * Shows that something is pending without a number.
     */
    @Composable
    fun IndeterminateBadge(modifier: Modifier = Modifier, icon: @Composable () -> Unit) {
        // A Material Badge with no content lambda draws only a small filled dot, which is what
        // marks this badge as indeterminate.
        BadgedBox(
            badge = { Badge(backgroundColor = Everest.component.tokens.navigation.colorBackgroundBadgeIndeterminate) },
            modifier = modifier,
            content = { icon() }
        )
    }

    /**
     * The fill and text colours can be overridden, but the size is fixed to the large icon token,
     * so the circle does not grow with its text.
     */
    @Composable
    fun ListCountBadge(
        modifier: Modifier = Modifier,
        text: String? = null,
        color: Color = Everest.component.tokens.navigation.colorBackgroundBadgeIndeterminate,
        textColor: Color = Everest.component.tokens.navigation.colorTextBadgeDeterminate,
    ) {
        // A null text draws nothing at all: no circle and no space is taken, so callers can pass
        // an optional count straight through.
        text?.let {
            // A blank string such as "  " is treated like null and also draws nothing, so an empty
            // circle never appears.
            if (text.isNotBlank()) {
                // clearAndSetSemantics with an empty block removes this bubble and its text from
                // the accessibility tree, so the caller must describe the count on a surrounding
                // element if it should be announced.
                Box(
                    modifier
                        .size(Everest.iconography.large)
                        .background(color = color, shape = CircleShape)
                        .clearAndSetSemantics { },
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The align(Center) modifier overrides the Box's TopStart alignment for the
                    // text alone, centring for example "12" in the circle.
                    SchwabUI.text.Caption2(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .clearAndSetSemantics { },
                        text = it, color = textColor,
                        weight = FontWeight.Bold
                    )
                }
            }
        }

    }

    /**
     * Built the same way as BetaPromotionalBadge, but with the "new" string resource and the "new"
     * background and text tokens.
     */
    @Composable
    fun NewPromotionalBadge(modifier: Modifier = Modifier, text: String = stringResource(R.string.catalog_new_badge)) {
        // Background and merging semantics come after the caller's modifier, just as in the beta
        // pill.
        Box(
            modifier = modifier
                .semantics(mergeDescendants = true) { }
                .background(color = Everest.component.tokens.badge.colorBackgroundPromotionalNew,
                    shape = RoundedCornerShape(Everest.spacing.xSmall)),
            contentAlignment = Alignment.TopStart
        ) {
            // The colour is passed by position, which works because PromotionalBadge takes text
            // first and colour second.
            PromotionalBadge(text, Everest.component.tokens.badge.colorTextPromotionalNew)
        }
    }

    /**
     * hasIcon is derived from iconRes, so the padding chosen in StatusBadge always matches whether
     * an icon is drawn.
     */
    @Composable
    fun PrimaryCompleteBadge(text: String, modifier: Modifier = Modifier, @DrawableRes iconRes: Int? = null) {
        // The modifier is cleared of semantics here, and StatusBadge clears it again on its Box,
        // so none of this badge's text is exposed to accessibility services.
        StatusBadge(
            text = text,
            color = Everest.component.tokens.badge.colorTextStatusPrimaryDefault,
            backgroundColor = Everest.component.tokens.badge.colorBackgroundStatusPrimaryComplete,
            hasIcon = iconRes != null,
            modifier = modifier.clearAndSetSemantics { },
            icon = {
                if (iconRes != null) {
                    // The icon is tinted with the same token as the text. Because padding follows
                    // size, the end padding is taken from inside the xLarge box, so the glyph is
                    // narrower than xLarge by xSmall.
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = "",
                        modifier = Modifier
                            .size(Everest.spacing.xLarge)
                            .padding(end = Everest.spacing.xSmall),
                        tint = Everest.component.tokens.badge.colorTextStatusPrimaryDefault,
                    )
                }
            }
        )
    }

    /**
     * Same structure as PrimaryCompleteBadge; only the background token differs.
     */
    @Composable
    fun PrimaryHighSeverityBadge(text: String, modifier: Modifier = Modifier, @DrawableRes iconRes: Int? = null) {
        // hasIcon switches StatusBadge to reduced top and bottom padding so that the xLarge icon
        // does not make the chip taller.
        StatusBadge(
            text = text,
            color = Everest.component.tokens.badge.colorTextStatusPrimaryDefault,
            backgroundColor = Everest.component.tokens.badge.colorBackgroundStatusPrimaryHighSevere,
            hasIcon = iconRes != null,
            modifier = modifier.clearAndSetSemantics { },
            icon = {
                if (iconRes != null) {
                    // Same size and padding order as the other status icons, which keeps them
                    // aligned across variants.
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = "",
                        modifier = Modifier
                            .size(Everest.spacing.xLarge)
                            .padding(end = Everest.spacing.xSmall),
                        tint = Everest.component.tokens.badge.colorTextStatusPrimaryDefault,
                    )
                }
            }
        )
    }

    /**
     * Lays out the Box and Row directly instead of calling StatusBadge, so changes made to
     * StatusBadge's padding or semantics do not reach this badge.
     */
    @Composable
    fun PrimaryInProgressBadge(text: String, modifier: Modifier = Modifier, @DrawableRes iconRes: Int? = null) {
            // clearAndSetSemantics here removes the inner text from accessibility, the same as in
            // StatusBadge.
            Box(
                modifier = modifier
                    .background(
                        color =Everest.component.tokens.badge.colorBackgroundStatusPrimaryInProgress,
                        shape = RoundedCornerShape(Everest.spacing.xSmall)
                    )
                    .clearAndSetSemantics {},
                contentAlignment = Alignment.TopStart
            ) {
                // With an icon, the vertical padding shrinks to xxxSmall while the horizontal
                // padding stays xSmall; without one, xSmall is used on all four sides.
                Row(
                    modifier = if (iconRes != null) Modifier
                        .semantics(mergeDescendants = true) { }
                        .padding(
                            start = Everest.spacing.xSmall,
                            top = Everest.spacing.xxxSmall,
                            end = Everest.spacing.xSmall,
                            bottom = Everest.spacing.xxxSmall
                        ) else Modifier
                        .semantics(mergeDescendants = true) { }
                        .padding(Everest.spacing.xSmall),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon appears only when a resource id is given, and this check matches
                    // the padding choice above.
                    if (iconRes != null) {
                        // The tint uses the primary default text token so that the icon and label
                        // match.
                        Icon(
                            painter = painterResource(id = iconRes),
                            contentDescription = "",
                            modifier = Modifier
                                .size(Everest.spacing.xLarge)
                                .padding(end = Everest.spacing.xSmall),
                            tint = Everest.component.tokens.badge.colorTextStatusPrimaryDefault,
                        )
                    }
                    // The label sits after the icon in the Row and is centred vertically against
                    // it.
                    SchwabUI.text.Subhead(
                        text = text,
                        color = Everest.component.tokens.badge.colorTextStatusPrimaryDefault,
                        weight = FontWeight.Bold,
                    )
                }
            }
        }

    /**
     * Same pattern as the other primary variants, with the medium-severity background token.
     */
    @Composable
    fun PrimaryMediumSeverityBadge(text: String, modifier: Modifier = Modifier, @DrawableRes iconRes: Int? = null) {
        // The text colour is the shared primary default token, so only the background tells the
        // primary severities apart.
        StatusBadge(
            text = text,
            color = Everest.component.tokens.badge.colorTextStatusPrimaryDefault,
            backgroundColor = Everest.component.tokens.badge.colorBackgroundStatusPrimaryMediumSevere,
            hasIcon = iconRes != null,
            modifier = modifier.clearAndSetSemantics { },
            icon = {
                if (iconRes != null) {
                    // The icon follows the same xLarge size and xSmall end-padding pattern used
                    // elsewhere.
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = "",
                        modifier = Modifier
                            .size(Everest.spacing.xLarge)
                            .padding(end = Everest.spacing.xSmall),
                        tint = Everest.component.tokens.badge.colorTextStatusPrimaryDefault,
                    )
                }
            }
        )
    }

    /**
     * Takes a flag instead of an icon resource. hasIcon is left at its default of false, so the
     * chip keeps xSmall padding on every side even when the dot is shown.
     */
    @Composable
    fun PrimaryNotStartedBadge(text: String, modifier: Modifier = Modifier, notStarted: Boolean = false) {
        // The not-started text and background tokens are used here instead of the shared primary
        // default text colour.
        StatusBadge(
            text = text,
            color = Everest.component.tokens.badge.colorTextStatusPrimaryNotStarted,
            backgroundColor = Everest.component.tokens.badge.colorBackgroundStatusPrimaryNotStarted,
            modifier = modifier.clearAndSetSemantics { },
            icon = { if (notStarted) NotStartedIcon() }
        )
    }

    /**
     * Secondary variants differ from the primary ones by giving each status its own text colour
     * token.
     */
    @Composable
    fun SecondaryCompleteBadge(text: String, modifier: Modifier = Modifier, @DrawableRes iconRes: Int? = null) {
        // Each status supplies its own text colour here, and the same token is reused as the icon
        // tint below.
        StatusBadge(
            text = text,
            color = Everest.component.tokens.badge.colorTextStatusSecondaryComplete,
            backgroundColor = Everest.component.tokens.badge.colorBackgroundStatusSecondaryComplete,
            hasIcon = iconRes != null,
            modifier = modifier.clearAndSetSemantics { },
            icon = {
                if (iconRes != null) {
                    // The tint equals the secondary complete text colour so that the icon and
                    // label match.
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = "",
                        modifier = Modifier
                            .size(Everest.spacing.xLarge)
                            .padding(end = Everest.spacing.xSmall),
                        tint = Everest.component.tokens.badge.colorTextStatusSecondaryComplete,
                    )
                }
            }
        )
    }

    /**
     * Mirrors SecondaryCompleteBadge with the high-severity token pair.
     */
    @Composable
    fun SecondaryHighSeverityBadge(text: String, modifier: Modifier = Modifier, @DrawableRes iconRes: Int? = null) {
        // The colour and background tokens are both the high-severity secondary pair.
        StatusBadge(
            text = text,
            color = Everest.component.tokens.badge.colorTextStatusSecondaryHighSevere,
            backgroundColor = Everest.component.tokens.badge.colorBackgroundStatusSecondaryHighSevere,
            hasIcon = iconRes != null,
            modifier = modifier.clearAndSetSemantics { },
            icon = {
                if (iconRes != null) {
                    // The tint is the same token as the text colour passed above.
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = "",
                        modifier = Modifier
                            .size(Everest.spacing.xLarge)
                            .padding(end = Everest.spacing.xSmall),
                        tint = Everest.component.tokens.badge.colorTextStatusSecondaryHighSevere,
                    )
                }
            }
        )
    }

    /**
     * Mirrors the other secondary variants and, unlike the primary in-progress badge, goes through
     * StatusBadge.
     */
    @Composable
    fun SecondaryInProgressBadge(text: String, modifier: Modifier = Modifier, @DrawableRes iconRes: Int? = null) {
        // Uses the in-progress secondary token pair.
        StatusBadge(
            text = text,
            color = Everest.component.tokens.badge.colorTextStatusSecondaryInProgress,
            backgroundColor = Everest.component.tokens.badge.colorBackgroundStatusSecondaryInProgress,
            hasIcon = iconRes != null,
            modifier = modifier.clearAndSetSemantics { },
            icon = {
                if (iconRes != null) {
                    // The icon tint matches the in-progress text colour.
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = "",
                        modifier = Modifier
                            .size(Everest.spacing.xLarge)
                            .padding(end = Everest.spacing.xSmall),
                        tint = Everest.component.tokens.badge.colorTextStatusSecondaryInProgress,
                    )
                }
            }
        )
    }

    /**
     * Mirrors the other secondary variants with the medium-severity token pair.
     */
    @Composable
    fun SecondaryMediumSeverityBadge(text: String, modifier: Modifier = Modifier, @DrawableRes iconRes: Int? = null) {
       // Uses the medium-severity secondary token pair, with hasIcon taken from iconRes.
       StatusBadge(
           text = text,
           color = Everest.component.tokens.badge.colorTextStatusSecondaryMediumSevere,
           backgroundColor = Everest.component.tokens.badge.colorBackgroundStatusSecondaryMediumSevere,
           hasIcon = iconRes != null,
           modifier = modifier.clearAndSetSemantics { },
           icon = {
               if (iconRes != null) {
                   // The tint matches the medium-severity text colour.
                   Icon(
                       painter = painterResource(id = iconRes),
                       contentDescription = "",
                       modifier = Modifier
                           .size(Everest.spacing.xLarge)
                           .padding(end = Everest.spacing.xSmall),
                       tint = Everest.component.tokens.badge.colorTextStatusSecondaryMediumSevere,
                   )
               }
           }
       )
    }

    /**
     * hasIcon is passed explicitly as false, so the padding stays uniform whether or not the dot
     * is drawn.
     */
    @Composable
    fun SecondaryNotStartedBadge(text: String, modifier: Modifier = Modifier, notStarted: Boolean = false) {
        // The leading dot from NotStartedIcon keeps its own colour token, which differs from the
        // text colour set here.
        StatusBadge(
            text = text,
            color = Everest.component.tokens.badge.colorTextStatusSecondaryNotStarted,
            backgroundColor = Everest.component.tokens.badge.colorBackgroundStatusSecondaryNotStarted,
            hasIcon = false,
            modifier = modifier.clearAndSetSemantics { },
            icon = { if (notStarted) NotStartedIcon() }
        )
    }

    /**
     * Draws only the label. The coloured pill and its rounded shape come from the caller's Box.
     */
    @Composable
    fun PromotionalBadge(
        text: String,
        color: Color
    ) {
        // The padding is applied to the text itself, so the pill's size is the text size plus
        // xSmall on every side.
        SchwabUI.text.Subhead(
            modifier = Modifier.padding(Everest.spacing.xSmall),
            text = text,
            color = color,
            weight = FontWeight.Bold
        )
    }

    /**
     * Shared builder for the status chips. Callers pick the colours, and the optional icon lambda
     * is drawn before the text.
     */
    @Composable
    fun StatusBadge(
        text: String,
        color: Color,
        backgroundColor: Color,
        modifier: Modifier = Modifier,
        hasIcon: Boolean = false,
        icon: @Composable () -> Unit = {}
    ) {
        // The rounded background is drawn behind the Row, so its size follows the Row's padding
        // and content.
        Box(
            modifier = modifier
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(Everest.spacing.xSmall)
                )
                .clearAndSetSemantics {},
            contentAlignment = Alignment.TopStart
        ) {
            // hasIcon only chooses the padding and does not decide whether icon() draws anything,
            // so callers must keep the two in step.
            Row(
                modifier = if (hasIcon) {
                    // Vertical padding of xxxSmall leaves room for an xLarge icon while the chip's
                    // height stays close to the text-only case.
                    Modifier
                        .semantics(mergeDescendants = true) { }
                        .padding(
                            start = Everest.spacing.xSmall,
                            top = Everest.spacing.xxxSmall,
                            end = Everest.spacing.xSmall,
                            bottom = Everest.spacing.xxxSmall
                        )
                } else {
                    // Without an icon, a uniform xSmall padding is used.
                    Modifier.semantics(mergeDescendants = true) { }.padding(Everest.spacing.xSmall)
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon lambda runs first, so anything it draws appears at the start of the
                // row, and an empty lambda adds nothing.
                icon()
                // The text is bold Subhead in the chosen colour, centred vertically against the
                // icon.
                SchwabUI.text.Subhead(text = text, color = color, weight = FontWeight.Bold)
            }
        }
    }

    /**
     * Draws the small round status dot used by the not-started badges.
     */
    @Composable
    fun NotStartedIcon() {
        // The Column's end padding of xxSmall is the gap between the dot and the label that
        // follows.
        Column(
            modifier = Modifier.padding(end = Everest.spacing.xxSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Clipping to a circle before the background makes the fill round. The size comes
            // after both, so the dot is exactly the small spacing token wide and high.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(Everest.component.tokens.badge.colorIconStatusPrimaryNotStarted)
                    .size(Everest.spacing.small)
            )
        }
    }
}
