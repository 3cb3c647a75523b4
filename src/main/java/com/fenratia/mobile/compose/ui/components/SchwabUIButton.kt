/*
 * Provides Compose Material buttons styled by design tokens: primary, secondary, tertiary,
 * floating action, bid/ask and buy/sell trade buttons. Most functions remember their own
 * interaction source and collect press state from it, plus hover state for buy and sell, to pick a
 * background token. They then pass colors, shape and a minimum size to a Material button whose
 * inside is drawn by a separate content helper. The buy and sell buttons choose only their colors
 * and leave the shared layout to the private TradeButton. Each call keeps its own interaction
 * source, so no state is shared between buttons.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Button components styled with Everest design tokens.
 */
object SchwabUIButton {

    /**
     * Primary button whose background and text colors follow the pressed and enabled state.
     */
    @Composable
    fun ButtonPrimary(
        text: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        action: () -> Unit
    ) {
        // Remembered so the same source survives recomposition. The Button below emits press
        // interactions into it, and a new source on each recomposition would lose the pressed
        // state in the middle of a press.
        val interactionSource = remember { MutableInteractionSource() }
        // Recomposes this function whenever a press starts or ends, so the colors chosen below
        // follow the press.
        val primaryButtonPressed by interactionSource.collectIsPressedAsState()

        // Disabled takes priority over pressed. An enabled, pressed button gets
        // colorBackgroundPressed, an enabled idle button gets colorBackgroundBase, and a disabled
        // button gets colorBackgroundDisabled whatever its press state.
        val backgroundColor = if (enabled) {
            if (primaryButtonPressed) {
                Everest.component.tokens.buttonPrimary.colorBackgroundPressed
            } else {
                Everest.component.tokens.buttonPrimary.colorBackgroundBase
            }
        } else {
            Everest.component.tokens.buttonPrimary.colorBackgroundDisabled
        }

        // Text color follows the same enabled and pressed split, but a disabled button uses
        // colorTextBase, the same token as an idle enabled button.
        val textColor = if (enabled) {
            if (primaryButtonPressed) {
                Everest.component.tokens.buttonPrimary.colorTextPressed
            } else {
                Everest.component.tokens.buttonPrimary.colorTextBase
            }
        } else {
            Everest.component.tokens.buttonPrimary.colorTextBase
        }

        // The computed color is passed as both backgroundColor and disabledBackgroundColor, so
        // Material's own disabled color never replaces it. backgroundColor already holds the
        // disabled token when enabled is false. sizeIn adds a 48 dp minimum height after the
        // caller's modifier.
        Button(
            onClick = action,
            enabled = enabled,
            modifier = modifier.sizeIn(
                minHeight = 48.dp
            ),
            interactionSource = interactionSource,
            shape = RoundedCornerShape(Everest.radius.small),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = backgroundColor,
                disabledBackgroundColor = backgroundColor
            )
        ) {
            // The content helper gets the chosen text color and is drawn with the button's
            // RowScope passed as this.
            PrimaryButtonContent(
                text = text,
                color = textColor
            ).content(this)
        }
    }

    /**
     * Secondary button with a border and no elevation.
     */
    @Composable
    fun ButtonSecondary(
        text: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        action: () -> Unit
    ) {
        // Same remembered press source as in the primary button, read below to choose between
        // secondary background tokens.
        val interactionSource = remember { MutableInteractionSource() }
        val secondaryButtonPressed by interactionSource.collectIsPressedAsState()

        // Only an enabled button switches between the pressed and base tokens; a disabled button
        // always shows colorBackgroundDisabled.
        val backgroundColor = if (enabled) {
            if (secondaryButtonPressed) {
                Everest.component.tokens.buttonSecondary.colorBackgroundPressed
            } else {
                Everest.component.tokens.buttonSecondary.colorBackgroundBase
            }
        } else {
            Everest.component.tokens.buttonSecondary.colorBackgroundDisabled
        }

        // Elevation is zero both at rest and when pressed, so the 1 dp colorBorderBase border, not
        // a shadow, outlines the button. The border color stays the same across press and enabled
        // states.
        androidx.compose.material.Button(
            onClick = action,
            modifier = modifier.sizeIn(
                minHeight = 48.dp
            ),
            enabled = enabled,
            interactionSource = interactionSource,
            elevation = androidx.compose.material.ButtonDefaults.elevation(0.dp, 0.dp),
            shape = RoundedCornerShape(Everest.radius.small),
            border = androidx.compose.foundation.BorderStroke(1.dp, Everest.component.tokens.buttonSecondary.colorBorderBase),
            colors = androidx.compose.material.ButtonDefaults.buttonColors(
                backgroundColor = backgroundColor,
                disabledBackgroundColor = backgroundColor
            )
        ) {
            // No text color is passed here, unlike the primary button, so the content helper sets
            // it.
            SecondaryButtonContent(
                text = text
            ).content(this)
        }
    }

    /**
     * Tertiary text button with an optional icon.
     */
    @Composable
    fun ButtonTertiaryWithIcon(
        text: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        type: ButtonIconType? = null,
        vector: ImageVector? = null,
        action: () -> Unit
    ) {
        // Nothing here reads press state from this source. It is only handed to the TextButton, so
        // no token changes when the button is pressed.
        val tertiaryButtonInteractionSource = remember { MutableInteractionSource() }

        // The minimum height comes from the spacing scale's xxxLarge value rather than a fixed 48
        // dp. The background is transparent through buttonColors, so only the text and the
        // optional icon are visible.
        androidx.compose.material.TextButton(
            onClick = action,
                    modifier = modifier.sizeIn(
                    minHeight = Everest.spacing.xxxLarge
                    ),
            enabled = enabled,
            interactionSource = tertiaryButtonInteractionSource,
            shape = RoundedCornerShape(Everest.radius.small),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent
            )
        ) {
            // The optional icon type and vector are passed through unchanged, and the content
            // helper deals with them being null.
            TertiaryButtonIconContent(type, vector, text = text).content(this)
        }
    }

    /**
     * Tertiary text button.
     */
    @Composable
    fun ButtonTertiary(
        text: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        action: () -> Unit
    ) {
        // Only passed to the TextButton; nothing in this function reads its state.
        val interactionSource = remember { MutableInteractionSource() }

        // No shape is given, so the Material default shape applies, while the two icon variants
        // use the small radius token.
        androidx.compose.material.TextButton(
            onClick = action,
            modifier = modifier.sizeIn(
                minHeight = 48.dp
            ),
            enabled = enabled,
            interactionSource = interactionSource,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent
            )
        ) {
            // Draws only the text, with the button's RowScope as the receiver.
            TertiaryTextButtonContent(
                text = text,
            ).content(this)
        }
    }

    /**
     * Small tertiary button with an optional icon, centered in a full-width column.
     * [contentModifier] is not applied.
     */
    @Composable
    fun ButtonSmallTertiaryWithIcon(
        text: String,
        modifier: Modifier = Modifier,
        contentModifier: Modifier = Modifier,
        enabled: Boolean = true,
        type: ButtonIconType? = null,
        vector: ImageVector?= null,
        action: () -> Unit
    ) {
        val tertiaryButtonInteractionSource = remember { MutableInteractionSource() }

        // The Column always fills the parent's width and centers the button inside it. The
        // caller's modifier goes to the button, not the Column, so it cannot change this outer
        // width.
        Column (
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Sized like ButtonTertiaryWithIcon, with the xxxLarge minimum height, the small
            // corner radius and a transparent background.
            androidx.compose.material.TextButton(
                onClick = action,
                modifier = modifier.sizeIn(
                    minHeight = Everest.spacing.xxxLarge
                ),
                enabled = enabled,
                interactionSource = tertiaryButtonInteractionSource,
                shape = RoundedCornerShape(Everest.radius.small),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Transparent
                )
            ) {
                // Uses a different content helper from ButtonTertiaryWithIcon, and passes the
                // vector under the name icon.
                TertiaryTextIconButtonContent(
                    type = type,
                    icon = vector,
                    text = text,
                ).content(this)
            }
        }
    }

    /**
     * Extended floating action button with a primary background that follows the pressed and enabled state.
     */
    @Composable
    fun ExtendedFloatingActionButton(
        modifier: Modifier = Modifier,
        text: @Composable () -> Unit,
        icon: (@Composable () -> Unit)? = null,
        enabled: Boolean = true,
        action: () -> Unit
    ) {
        // Remembered source handed to the Material FAB so that its press state can drive the
        // background token.
        val interactionSource = remember { MutableInteractionSource() }
        val extendedFabButtonPressed by interactionSource.collectIsPressedAsState()

        // The material button has no enabled parameter, so a disabled button ignores clicks in
        // onClick instead.
        val backgroundColor = if (enabled) {
            // Same primary-token choice as ButtonPrimary: pressed or base while enabled, and the
            // disabled token otherwise.
            if (extendedFabButtonPressed) {
                Everest.component.tokens.buttonPrimary.colorBackgroundPressed
            } else {
                Everest.component.tokens.buttonPrimary.colorBackgroundBase
            }
        } else {
            Everest.component.tokens.buttonPrimary.colorBackgroundDisabled
        }

        // Only the background color is set, so content color, shape and elevation keep the
        // Material defaults. Clicks still reach onClick while disabled, and the wrapping lambda
        // drops them, so action runs only when enabled is true.
        androidx.compose.material.ExtendedFloatingActionButton(
            onClick = { if (enabled) action() },
            text = text,
            icon = icon,
            interactionSource = interactionSource,
            backgroundColor = backgroundColor,
            modifier = modifier
            )
    }

    /**
     * Floating action button showing an icon, with a primary background that follows the pressed and enabled state.
     */
    @Composable
    fun FloatingActionButton(
        modifier: Modifier = Modifier,
        icon: ImageVector,
        iconColor: Color,
        enabled: Boolean = true,
        action: () -> Unit
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        val fabButtonPressed by interactionSource.collectIsPressedAsState()

        // Disabled takes priority over pressed; the material button has no enabled parameter, so
        // onClick ignores clicks while disabled.
        val backgroundColor = if (enabled) {
            // Pressed switches to colorBackgroundPressed only while enabled.
            if (fabButtonPressed) {
                Everest.component.tokens.buttonPrimary.colorBackgroundPressed
            } else {
                Everest.component.tokens.buttonPrimary.colorBackgroundBase
            }
        } else {
            Everest.component.tokens.buttonPrimary.colorBackgroundDisabled
        }

        // A minimum of 48 by 48 dp is added after the caller's modifier.
        androidx.compose.material.FloatingActionButton(
            onClick = { if (enabled) action() },
            modifier = modifier.sizeIn(
                                minWidth = 48.dp,
                                minHeight = 48.dp
                            ),
            backgroundColor = backgroundColor,
            interactionSource = interactionSource,
        ) {
            // The FAB content slot has no RowScope receiver, so content() is called without this,
            // unlike the helpers inside Button-based functions.
            FloatingActionButtonContent(icon, iconColor).content()
        }
    }

    /**
     * Trade Bid/Ask Button - Specialized button for bid/ask display
     */
    @Composable
    fun TradeBidAskButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        color: Color = Everest.colors.tokens.activeEnabled
    ) {
        // Press state chooses among the secondary-button background tokens, the same way
        // ButtonSecondary does.
        val interactionSource = remember { MutableInteractionSource() }
        val bidAskButtonPressed by interactionSource.collectIsPressedAsState()

        val backgroundColor = if (enabled) {
            if (bidAskButtonPressed) {
                Everest.component.tokens.buttonSecondary.colorBackgroundPressed
            } else {
                Everest.component.tokens.buttonSecondary.colorBackgroundBase
            }
        } else {
            Everest.component.tokens.buttonSecondary.colorBackgroundDisabled
        }

        // The color parameter only reaches the content helper; the background always comes from
        // the secondary tokens. height(48.dp) fixes the height at 48 dp when the incoming
        // constraints allow it, and sizeIn keeps the width at least 110 dp.
        Button(
            onClick = onClick,
            enabled = enabled,
            modifier = modifier
                .sizeIn(
                    minWidth = 110.dp,
                    minHeight = 48.dp
                )
                .height(48.dp),
            interactionSource = interactionSource,
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp
            ),
            shape = RoundedCornerShape(Everest.radius.small),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = backgroundColor,
                disabledBackgroundColor = backgroundColor
            )
        ) {
            // The color defaults to the activeEnabled color token, and neither the enabled nor the
            // pressed state changes it.
            TradeBidAskButtonContent(
                text = text,
                color = color
            ).content(this)
        }
    }

    /**
     * Trade Buy Button - Specialized for buy orders
     */
    @Composable
    fun TradeBuyButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true
    ) {
        // Press and hover are both collected from this one source, which TradeButton hands to the
        // Material Button so that the button emits them.
        val buyButtonInteractionSource = remember { MutableInteractionSource() }
        val buyButtonPressed by buyButtonInteractionSource.collectIsPressedAsState()
        val buyButtonHovered by buyButtonInteractionSource.collectIsHoveredAsState()

        // Checked from top to bottom: disabled, then pressed, then hovered. A mouse held down over
        // the button is both hovered and pressed, so it gets colorBackgroundPressed. An enabled
        // button that is neither pressed nor hovered gets colorBackgroundBase.
        val backgroundColor = when {
            !enabled -> Everest.component.tokens.buttonBuy.colorBackgroundDisabled
            buyButtonPressed -> Everest.component.tokens.buttonBuy.colorBackgroundPressed
            buyButtonHovered -> Everest.component.tokens.buttonBuy.colorBackgroundHover
            else -> Everest.component.tokens.buttonBuy.colorBackgroundBase
        }

        // The source passed here must be the one whose states were collected above; otherwise the
        // background would never react to press or hover.
        TradeButton(
            text = text,
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            interactionSource = buyButtonInteractionSource,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = backgroundColor,
                disabledBackgroundColor = backgroundColor
            ),
        )
    }

    /**
     * Trade Sell Button - Specialized for sell orders
     */
    @Composable
    fun TradeSellButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true
    ) {
        val sellButtonInteractionSource = remember { MutableInteractionSource() }
        val sellButtonPressed by sellButtonInteractionSource.collectIsPressedAsState()
        val sellButtonHovered by sellButtonInteractionSource.collectIsHoveredAsState()

        // Same priority order as the buy button, using the buttonSell tokens.
        val backgroundColor = when {
            !enabled -> Everest.component.tokens.buttonSell.colorBackgroundDisabled
            sellButtonPressed -> Everest.component.tokens.buttonSell.colorBackgroundPressed
            sellButtonHovered -> Everest.component.tokens.buttonSell.colorBackgroundHover
            else -> Everest.component.tokens.buttonSell.colorBackgroundBase
        }

        // Both disabled and enabled colors are set to the computed background, so the state chosen
        // above is always what is shown.
        TradeButton(
            text = text,
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            interactionSource = sellButtonInteractionSource,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = backgroundColor,
                disabledBackgroundColor = backgroundColor
            )
        )
    }

    /**
     * Trade Button - Generic base for trade-specific buttons
     * Private helper for TradeBuyButton and TradeSellButton
     */
    @Composable
    private fun TradeButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        colors: ButtonColors =  ButtonDefaults.buttonColors(),
        textColor:Color = Everest.colors.tokens.textButtonBuyBase
    ) {
        // Layout shared by the buy and sell buttons: at least 110 dp wide, a fixed 48 dp high and
        // the small corner radius. No elevation is passed, so the Material default applies, unlike
        // in TradeBidAskButton.
        Button(
            onClick = onClick,
            enabled = enabled,
            modifier = modifier
                .sizeIn(
                    minWidth = 110.dp,
                    minHeight = 48.dp
                )
                .height(48.dp),
            interactionSource = interactionSource,
            shape = RoundedCornerShape(Everest.radius.small),
            colors = colors
        ) {
            // The text color is passed to the content helper directly from textColor, while the
            // colors argument only sets the background.
            TradeButtonContent(
                text = text,
                color = textColor
            ).content(this)
        }
    }
}
