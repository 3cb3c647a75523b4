/*
 * Draws a vertical three-dot overflow icon as a tappable image whose background color follows
 * press and hover state. One remembered interaction source supplies the pressed and hovered flags
 * and is also passed to clickable, so the same gestures that fire the action also change the
 * color. The default ripple is turned off, which leaves the background swap as the only touch
 * feedback. All default colors and the default size come from the Everest tokens.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * An overflow button with customizable styling and actions.
 */
object SchwabUIOverflowButton {
    /** The minimum size of the overflow button. */
    val ACCESSIBLE_SIZE = 48.dp

    /**
     * Displays an overflow button with customizable styling and actions.
     */
    @Composable
    fun OverflowButton(
        modifier: Modifier = Modifier,
        pressedColor: Color = Everest.colors.tokens.surfaceTransparentPressed,
        baseColor: Color = Everest.colors.tokens.surfaceTransparentBase,
        hoverColor: Color = Everest.colors.tokens.surfaceTransparentHover,
        iconColor: Color = Everest.colors.tokens.iconPrimary,
        size: Dp = Everest.spacing.xLarge,
        action: () -> Unit,
    ) {
        // Remembered, so the same source, and the state collected from it, lasts across
        // recompositions; a fresh one on each pass would drop a press already in progress.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        val isHovered by interactionSource.collectIsHoveredAsState()

        // Pressed wins over hovered: a pointer that hovers and presses at the same time shows
        // pressedColor, and baseColor shows only when neither flag is set.
        val buttonBackgroundColor = when {
            isPressed -> pressedColor
            isHovered -> hoverColor
            else -> baseColor
        }

        // The clip comes before the background, so the colored area is rounded, using the large
        // elevation token as its corner radius. The padding after it insets the icon, and
        // ContentScale.Inside never scales the drawable up. ColorFilter.tint recolors the drawable
        // with iconColor whatever its own colors are.
        Image(
            painter = painterResource(id = R.drawable.ic_schwabui_three_dots_v),
            contentDescription = null,
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(iconColor),
            modifier = modifier
                .size(size)
                .clip(RoundedCornerShape(Everest.elevation.large))
                .background(buttonBackgroundColor)
                .sizeIn(minWidth = ACCESSIBLE_SIZE)
                .padding(Everest.padding.xxSmall)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { action() },
                ),
        )
    }
}
