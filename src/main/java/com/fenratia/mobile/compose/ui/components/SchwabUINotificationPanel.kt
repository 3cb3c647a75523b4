/*
 * Renders a status or promotional notification panel. The panel is a rounded, bordered column: a
 * header row holds a leading image or icon, a column with title and subtitle, and an optional
 * dismiss button, and an optional action row sits below it. BaseNotificationPanel does all the
 * work, and the five typed wrappers only fix the panel type and forward their arguments. The panel
 * type selects every color, the fallback icon and the accessibility label. Whether actions, a
 * dismiss callback and both texts are present switches padding and sizing modifiers on or off
 * through the private conditional helper. Semantics are merged at the root, and each part sets a
 * fixed test tag.
 */
package com.fenratia.mobile.compose.ui.components

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.LayoutDirection
import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType

/**
 * Minimum height of the panel root; because it is applied through defaultMinSize, taller content
 * can still grow past 56dp.
 */
val PanelHeight = 56.dp

internal val IconSize = 32.dp

/**
 * A modifier that conditionally adds a modifier to the [Modifier] chain if the condition is true.
 *
 * @param isTrue The condition to evaluate.
 * @param block Builds the modifier to add, starting from an empty [Modifier].
 * @return The modifier with the added modifier if the condition is true.
 */
@Composable
private fun Modifier.conditional(
    isTrue: Boolean,
    block: @Composable Modifier.() -> Modifier,
): Modifier = if (isTrue) {
    // The block starts from an empty Modifier rather than from this, and then appends its result
    // after the existing chain, so earlier modifiers keep their place; with a false condition the
    // chain is returned unchanged. Because the block is composable, it can read composition-scoped
    // values such as the design tokens.
    then(Modifier.block())
} else {
    this
}

/** Shows a toast for the primary action. */
private fun toastPrimaryAction(context: Context) {
    Toast.makeText(
        context,
        "Action Primary Clicked",
        Toast.LENGTH_SHORT,
    ).show()
}

/** Shows a toast for the secondary action. */
private fun toastSecondaryAction(context: Context) {
    Toast.makeText(
        context,
        "Action Secondary Clicked",
        Toast.LENGTH_SHORT,
    ).show()
}

object SchwabUINotificationPanel {

    /**
     * Builds the panel for any type. A null title or subtitle leaves that line out. A null image
     * falls back to the type's icon, and a non-null image is used as a drawable resource id for
     * painterResource. A null onDismiss leaves out the dismiss button. The action row appears when
     * at least one action is non-null.
     */
    @Composable
    fun BaseNotificationPanel(
        notificationPanelType: SchwabUINotificationPanelType,
        modifier: Modifier = Modifier,
        title: String? = null,
        subtitle: String? = null,
        image: Int? = null,
        onDismiss: (() -> Unit)? = null,
        primaryActionLabel: String? = null,
        secondaryActionLabel: String? = null,
        primaryAction: (() -> Unit)? = null,
        secondaryAction: (() -> Unit)? = null
    ) {
        val hasActions = primaryAction != null || secondaryAction != null
        // Text counts as present only when both title and subtitle are given; with a title alone,
        // hasText is false, the text column loses its top-padding modifier and the title gets its
        // MinSize modifier instead.
        val hasText = title != null && subtitle != null
        val hasDismissAction = onDismiss != null
        val isPromotional = notificationPanelType == SchwabUINotificationPanelType.PROMOTIONAL

        // Color mappings based on the messaging component tokens
        val messagingTokens = Everest.component.tokens.messaging
        // Exhaustive when with no else: adding a panel type will not compile until it is mapped
        // here, and the same holds for the border, icon, tint, subtitle and label mappings below.
        // INFO and MARKET share the informational tokens in every mapping.
        val backgroundColor = when (notificationPanelType) {
            SchwabUINotificationPanelType.INFO, SchwabUINotificationPanelType.MARKET -> messagingTokens.colorBackgroundInformational
            SchwabUINotificationPanelType.PROMOTIONAL -> messagingTokens.colorBackgroundPromotionalPrimary
            SchwabUINotificationPanelType.SUCCESS -> messagingTokens.colorBackgroundConfirmational
            SchwabUINotificationPanelType.WARNING -> messagingTokens.colorBackgroundWarning
            SchwabUINotificationPanelType.ERROR -> messagingTokens.colorBackgroundError
        }
        val borderColor = when (notificationPanelType) {
            SchwabUINotificationPanelType.INFO, SchwabUINotificationPanelType.MARKET -> messagingTokens.colorBorderInformational
            // Promotional panels use the transparent surface token for their border instead of a
            // messaging border color.
            SchwabUINotificationPanelType.PROMOTIONAL -> Everest.colors.tokens.surfaceTransparentBase
            SchwabUINotificationPanelType.SUCCESS -> messagingTokens.colorBorderConfirmational
            SchwabUINotificationPanelType.WARNING -> messagingTokens.colorBorderWarning
            SchwabUINotificationPanelType.ERROR -> messagingTokens.colorBorderError
        }
        val cornerRadius = Everest.component.tokens.messaging.sizeBorderRadius
        // A single shape serves the background, the border and their corner radius, so the fill
        // and the outline have matching corners.
        val customShape = RoundedCornerShape(cornerRadius)
        val borderWidth = Everest.component.tokens.messaging.sizeBorder

        // Background and border come before the conditional end modifier and the minimum height in
        // the chain, so they cover the full area that those later modifiers produce. Merging
        // descendants makes the panel one accessibility node, combining the type label from
        // setTypeContentDescription with the text the title and subtitle set.
        Column(
            modifier = modifier
                // Background and borders on the root
                .background(color = backgroundColor, shape = customShape)
                .border(
                    width = borderWidth,
                    color = borderColor,
                    shape = customShape
                )
                .conditional(hasDismissAction || hasActions) { PanelEndPaddingXxSmall.instance.createModifier(this) }
                .defaultMinSize(minHeight = PanelHeight)
                .semantics(mergeDescendants = true) { setTypeContentDescription(notificationPanelType) },
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives this row all the width left after the dismiss button, which
                // keeps the button at the header's end. End modifiers stack: a panel with neither
                // actions nor dismiss gets both the Medium and the Large end modifier, one with
                // both gets neither, and the root adds its XxSmall end modifier whenever either
                // one exists.
                Row(
                    modifier = Modifier
                        // Offset the TextContent Header content
                        .padding(start = Everest.padding.medium, top = Everest.padding.medium)
                        .conditional(!hasActions) { PanelEndPaddingMedium.instance.createModifier(this) }
                        .conditional(!hasDismissAction) { PanelEndPaddingLarge.instance.createModifier(this) }
                        .weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(Everest.spacing.small),
                    verticalAlignment = Alignment.Top
                ) {
                    // The box fixes the visual's size, XxLarge for promotional panels and Large
                    // for every other type; exactly one of the two conditions holds. The image or
                    // icon inside fills the box through fillMaxSize.
                    Box(
                        modifier = Modifier
                            .padding(top = Everest.padding.xxxSmall)
                            .conditional(isPromotional) { IconSizeXxLarge.instance.createModifier(this) }
                            .conditional(!isPromotional) { IconSizeLarge.instance.createModifier(this) },
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Among the wrappers only PromotionalNotificationPanel forwards an image,
                        // but BaseNotificationPanel accepts one for any type. The image is clipped
                        // to the promotional image radius and has a null contentDescription, so it
                        // adds no spoken text and carries only its test tag.
                        if (image != null) {
                            Image(
                                painter = painterResource(id = image),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxSize()
                                    .clip(
                                        RoundedCornerShape(
                                            messagingTokens.sizeBorderRadiusPromotionalImage
                                        )
                                    )
                                    .semantics(mergeDescendants = false) {
                                        setImageSemantics()
                                    }
                            )
                        } else {
                            // A promotional panel without an image falls back to the info icon.
                            val iconRes = when (notificationPanelType) {
                                SchwabUINotificationPanelType.INFO, SchwabUINotificationPanelType.MARKET,
                                SchwabUINotificationPanelType.PROMOTIONAL -> R.drawable.ic_schwabui_info
                                SchwabUINotificationPanelType.SUCCESS -> R.drawable.ic_schwabui_success_circle
                                SchwabUINotificationPanelType.WARNING -> R.drawable.ic_schwabui_warning
                                SchwabUINotificationPanelType.ERROR -> R.drawable.ic_schwabui_error
                            }
                            val tintColor = when (notificationPanelType) {
                                SchwabUINotificationPanelType.INFO, SchwabUINotificationPanelType.MARKET -> messagingTokens.colorIconInformational
                                // Icon applies no tint when given Color.Unspecified, so the
                                // promotional fallback icon keeps the drawable's own colors.
                                SchwabUINotificationPanelType.PROMOTIONAL -> Color.Unspecified
                                SchwabUINotificationPanelType.SUCCESS -> messagingTokens.colorIconConfirmational
                                SchwabUINotificationPanelType.WARNING -> messagingTokens.colorIconWarning
                                SchwabUINotificationPanelType.ERROR -> messagingTokens.colorIconError
                            }

                            Icon(
                                painter = painterResource(id = iconRes),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxSize()
                                    .semantics(mergeDescendants = false) {
                                        setIconSemantics()
                                    },
                                tint = tintColor
                            )
                        }
                    }

                    // The text column is centered vertically against the icon box. When both texts
                    // are present, its top-padding modifier is added as well.
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .conditional(hasText) { PanelTopPaddingXxxSmall.instance.createModifier(this) },
                        verticalArrangement = Arrangement.spacedBy(Everest.spacing.xxSmall),
                        horizontalAlignment = Alignment.Start
                    ) {
                        if (title != null) {
                            // Promotional titles use Title3 in the primary text color and the
                            // "promo title" tag; every other type uses Headline in that type's
                            // title color and the "title" tag.
                            if (isPromotional) {
                                val titleModifier = Modifier
                                    .conditional(!hasText) { MinSizeFirst.instance.createModifier(this) }
                                    .wrapContentHeight(align = Alignment.CenterVertically)

                                // clearAndSetSemantics replaces the text's own semantics, so the
                                // merged root receives only the tag and the text set here.
                                SchwabUI.text.Title3(
                                    titleModifier.clearAndSetSemantics {
                                        setPromoTitleSemantics(title)
                                    },
                                    title,
                                    Everest.colors.tokens.textPrimary
                                )
                            } else {
                                val textModifier = Modifier
                                    .conditional(!hasText) { MinSizeSecond.instance.createModifier(this) }
                                    .wrapContentHeight(align = Alignment.CenterVertically)
                                    .clearAndSetSemantics { setTitleSemantics(title) }

                                // PROMOTIONAL takes the branch above and never reaches this when;
                                // the else branch is there in its place so the expression stays
                                // exhaustive.
                                val titleColor = when (notificationPanelType) {
                                    SchwabUINotificationPanelType.INFO, SchwabUINotificationPanelType.MARKET -> messagingTokens.colorTextInformationalTitle
                                    SchwabUINotificationPanelType.SUCCESS -> messagingTokens.colorTextConfirmationalTitle
                                    SchwabUINotificationPanelType.WARNING -> messagingTokens.colorTextWarningTitle
                                    SchwabUINotificationPanelType.ERROR -> messagingTokens.colorTextErrorTitle
                                    else -> Everest.colors.tokens.textPrimary
                                }
                                SchwabUI.text.Headline(
                                    textModifier,
                                    title,
                                    titleColor
                                )
                            }
                        }

                        // The subtitle sits below the title with xxSmall spacing and uses the
                        // type's body color; promotional panels use the primary text color
                        // instead.
                        if (subtitle != null) {
                            val textModifier = Modifier
                                .conditional(!hasText) { MinSizeThird.instance.createModifier(this) }
                                .wrapContentHeight(align = Alignment.CenterVertically)
                                .clearAndSetSemantics { setSubtitleSemantics(subtitle) }

                            val subtitleColor = when (notificationPanelType) {
                                SchwabUINotificationPanelType.INFO, SchwabUINotificationPanelType.MARKET -> messagingTokens.colorTextInformationalBody
                                SchwabUINotificationPanelType.PROMOTIONAL -> Everest.colors.tokens.textPrimary
                                SchwabUINotificationPanelType.SUCCESS -> messagingTokens.colorTextConfirmationalBody
                                SchwabUINotificationPanelType.WARNING -> messagingTokens.colorTextWarningBody
                                SchwabUINotificationPanelType.ERROR -> messagingTokens.colorTextErrorBody
                            }
                            SchwabUI.text.Subhead(
                                textModifier,
                                subtitle,
                                subtitleColor
                            )
                        }
                    }
                }

                // Present only when onDismiss is given. As the sibling after the weighted row, it
                // sits at the header's top end, and a tap calls onDismiss directly.
                if (onDismiss != null) {
                    IconButton(
                        onClick = onDismiss,
                        modifier = Modifier
                            .semantics(mergeDescendants = false) { setDismissSemantics() }
                    ) {
                    }
                }
            }

            // A null action becomes a no-op and a null label an empty string. A panel given only a
            // primary action therefore still passes a secondary callback and label through to the
            // button content.
            if (hasActions) {
                // Force RTL for action buttons
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    // With the layout direction forced to Rtl, the box's BottomStart alignment and
                    // the flow row both resolve from the right edge. The buttons line up from the
                    // right and wrap leftward, and the box's end padding falls on the left side.
                    // Everything FlowButtonsContent composes also sees Rtl.
                    NotificationPanelContent(
                        primaryAction = primaryAction ?: {},
                        primaryLabel = primaryActionLabel.orEmpty(),
                        secondaryAction = secondaryAction ?: {},
                        secondaryLabel = secondaryActionLabel.orEmpty()
                    )
                }
            }
        }
    }

    /**
     * Fixes the type to ERROR. It takes no onDismiss or image, so error panels never show a
     * dismiss button, always show the error icon and always get the Large end modifier on the text
     * row.
     */
    @Composable
    fun ErrorNotificationPanel(
        modifier: Modifier = Modifier,
        title: String? = null,
        subtitle: String? = null,
        primaryActionLabel: String? = null,
        secondaryActionLabel: String? = null,
        primaryAction: (() -> Unit)? = null,
        secondaryAction: (() -> Unit)? = null
    ) {
        BaseNotificationPanel(
            notificationPanelType = SchwabUINotificationPanelType.ERROR,
            modifier = modifier,
            title = title,
            subtitle = subtitle,
            primaryActionLabel = primaryActionLabel,
            secondaryActionLabel = secondaryActionLabel,
            primaryAction = primaryAction,
            secondaryAction = secondaryAction,
        )
    }

    /**
     * Fixes the type to WARNING. Like the error wrapper, it has no onDismiss or image, so there is
     * no dismiss button and the icon is always the warning icon.
     */
    @Composable
    fun WarningNotificationPanel(
        modifier: Modifier = Modifier,
        title: String? = null,
        subtitle: String? = null,
        primaryActionLabel: String? = null,
        secondaryActionLabel: String? = null,
        primaryAction: (() -> Unit)? = null,
        secondaryAction: (() -> Unit)? = null
    ) {
        BaseNotificationPanel(
            notificationPanelType = SchwabUINotificationPanelType.WARNING,
            modifier = modifier,
            title = title,
            subtitle = subtitle,
            primaryActionLabel = primaryActionLabel,
            secondaryActionLabel = secondaryActionLabel,
            primaryAction = primaryAction,
            secondaryAction = secondaryAction,
        )
    }

    /**
     * Fixes the type to SUCCESS and forwards onDismiss. It takes no image, so the success icon is
     * always drawn.
     */
    @Composable
    fun SuccessNotificationPanel(
        modifier: Modifier = Modifier,
        title: String? = null,
        subtitle: String? = null,
        onDismiss: (() -> Unit)? = null,
        primaryActionLabel: String? = null,
        secondaryActionLabel: String? = null,
        primaryAction: (() -> Unit)? = null,
        secondaryAction: (() -> Unit)? = null
    ) {
        BaseNotificationPanel(
            notificationPanelType = SchwabUINotificationPanelType.SUCCESS,
            modifier = modifier,
            title = title,
            subtitle = subtitle,
            onDismiss = onDismiss,
            primaryActionLabel = primaryActionLabel,
            secondaryActionLabel = secondaryActionLabel,
            primaryAction = primaryAction,
            secondaryAction = secondaryAction,
        )
    }

    /**
     * Fixes the type to INFO and forwards onDismiss. It takes no image, so the informational icon
     * is always drawn, tinted with the informational color.
     */
    @Composable
    fun InfoNotificationPanel(
        modifier: Modifier = Modifier,
        title: String? = null,
        subtitle: String? = null,
        onDismiss: (() -> Unit)? = null,
        primaryActionLabel: String? = null,
        secondaryActionLabel: String? = null,
        primaryAction: (() -> Unit)? = null,
        secondaryAction: (() -> Unit)? = null
    ) {
        BaseNotificationPanel(
            notificationPanelType = SchwabUINotificationPanelType.INFO,
            modifier = modifier,
            title = title,
            subtitle = subtitle,
            onDismiss = onDismiss,
            primaryActionLabel = primaryActionLabel,
            secondaryActionLabel = secondaryActionLabel,
            primaryAction = primaryAction,
            secondaryAction = secondaryAction,
        )
    }

    /**
     * The only wrapper that forwards an image; without one, the untinted info icon is drawn at the
     * larger promotional size.
     */
    @Composable
    fun PromotionalNotificationPanel(
        modifier: Modifier = Modifier,
        title: String? = null,
        subtitle: String? = null,
        image: Int? = null,
        onDismiss: (() -> Unit)? = null,
        primaryActionLabel: String? = null,
        secondaryActionLabel: String? = null,
        primaryAction: (() -> Unit)? = null,
        secondaryAction: (() -> Unit)? = null
    ) {
        BaseNotificationPanel(
            notificationPanelType = SchwabUINotificationPanelType.PROMOTIONAL,
            modifier = modifier,
            title = title,
            subtitle = subtitle,
            image = image,
            onDismiss = onDismiss,
            primaryActionLabel = primaryActionLabel,
            secondaryActionLabel = secondaryActionLabel,
            primaryAction = primaryAction,
            secondaryAction = secondaryAction,
        )
    }

    /**
     * Sets the root's content description to the type name followed by ", alert, ", so a warning
     * panel yields "WARNING, alert, ". The labels are literal strings, so renaming an enum
     * constant does not change what is announced.
     */
    private fun SemanticsPropertyReceiver.setTypeContentDescription(
        type: SchwabUINotificationPanelType
    ) {
        val label = when (type) {
            SchwabUINotificationPanelType.INFO -> "INFO"
            SchwabUINotificationPanelType.MARKET -> "MARKET"
            SchwabUINotificationPanelType.PROMOTIONAL -> "PROMOTIONAL"
            SchwabUINotificationPanelType.SUCCESS -> "SUCCESS"
            SchwabUINotificationPanelType.WARNING -> "WARNING"
            SchwabUINotificationPanelType.ERROR -> "ERROR"
        }
        contentDescription = "$label, alert, "
    }

    /**
     * Sets the "title" test tag and puts the title back as semantics text, because
     * clearAndSetSemantics at the call site removed the text node's own text.
     */
    private fun SemanticsPropertyReceiver.setTitleSemantics(title: String) {
        testTag = "title"
        text = AnnotatedString(title)
    }

    /**
     * Does the same for the subtitle under the "subtitle" tag; setting text here is what lets the
     * merged root expose it.
     */
    private fun SemanticsPropertyReceiver.setSubtitleSemantics(subtitle: String) {
        testTag = "subtitle"
        text = AnnotatedString(subtitle)
    }

    /**
     * Uses a separate "promo title" tag, so tests can tell the promotional Title3 apart from the
     * Headline used by the other types.
     */
    private fun SemanticsPropertyReceiver.setPromoTitleSemantics(title: String) {
        testTag = "promo title"
        text = AnnotatedString(title)
    }

    /**
     * The image and icon helpers set only a tag, leaving both visuals with no spoken content in
     * the merged node.
     */
    private fun SemanticsPropertyReceiver.setImageSemantics() {
        testTag = "image"
    }

    private fun SemanticsPropertyReceiver.setIconSemantics() {
        testTag = "icon"
    }

    /**
     * The dismiss tag is added without clearing, so the IconButton keeps its own click semantics
     * alongside the tag.
     */
    private fun SemanticsPropertyReceiver.setDismissSemantics() {
        testTag = "dismiss"
    }
}
