/*
 * Builds text selection colors whose selection background keeps text readable. The theme's primary
 * fill is the selection tint and its primary background is the surface. Medium-alpha content text
 * is checked against the tint, laid over that background, for a WCAG ratio of at least 4.5. A tint
 * alpha of 0.4 is tried first, then 0.2, and bisection between them is used only when 0.4 fails
 * but 0.2 passes. Results are remembered until the tint, background or text color changes.
 */
package com.fenratia.mobile.compose.ui.util

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.takeOrElse
import com.fenratia.mobile.compose.ui.foundation.color.Colors
import kotlin.math.max
import kotlin.math.min

/**
 * The bisection halves the alpha range each step, so seven steps narrow 0.2 to about 0.003.
 */
private const val SELECTION_ALPHA_STEPS = 7
/**
 * Accepts ratios from 4.5 up to 4.545, that is, at most one percent above the minimum.
 */
private const val WCAG_CONTRAST_EPSILON = 0.01f

/**
 * Runtime, accessibility-aware text selection colors.
 *
 * Computes a font-color independent selection background
 * color from theme tokens while preserving Material 2 cursor/fill/text handle colors.
 */
@Composable
internal fun rememberTextSelectionColors(colors: Colors): TextSelectionColors {
    val textSelectionColor = colors.tokens.fillPrimary
    val backgroundColor = colors.tokens.backgroundPrimary
    // An unspecified result from contentColorFor falls back to the ambient content color.
    val contentColorBase = contentColorFor(backgroundColor).takeOrElse { LocalContentColor.current }
    val contentColor = contentColorBase.copy(alpha = ContentAlpha.medium)

    return remember(textSelectionColor, backgroundColor, contentColor) {
        TextSelectionColors(
            handleColor = colors.tokens.fillPrimary,
            backgroundColor = calculateSelectionBackgroundColor(
                textSelectionColor = textSelectionColor,
                textColor = contentColor,
                backgroundColor = backgroundColor,
            ),
        )
    }
}

internal fun solveSelectionAlpha(
    textSelectionColor: Color,
    textColor: Color,
    backgroundColor: Color,
): Float {
    var minimumAlpha = 0.2f
    var maximumAlpha = 0.4f
    // Starts at the top of the range; because only the case where 0.4 fails reaches here, the
    // first step sets the maximum to 0.4 and moves to 0.3.
    var currentAlpha = maximumAlpha

    repeat(SELECTION_ALPHA_STEPS) {
        val contrastRatio = selectionContrastRatio(
            textSelectionColor = textSelectionColor,
            currentAlpha = currentAlpha,
            textColor = textColor,
            backgroundColor = backgroundColor,
        )
        // Signed normalized error from WCAG minimum (4.5:1), centered at 0.
        val contrastError = (contrastRatio / 4.5f) - 1f

        // For example, a ratio of 4.52 gives an error of about 0.004 and returns at once.
        if (contrastError in 0f..WCAG_CONTRAST_EPSILON) {
            return currentAlpha
        }

        // Bisect the alpha range toward the contrast target.
        if (contrastError < 0f) {
            // Too little contrast lowers the ceiling, so the search assumes contrast falls as the
            // selection alpha rises.
            maximumAlpha = currentAlpha
        } else {
            minimumAlpha = currentAlpha
        }

        currentAlpha = (minimumAlpha + maximumAlpha) / 2f
    }

    return currentAlpha
}

internal fun selectionContrastRatio(
    textSelectionColor: Color,
    currentAlpha: Float,
    textColor: Color,
    backgroundColor: Color,
): Float {
    // Layering the tint over the background yields an opaque surface. The text, itself
    // translucent, is then layered over that surface so both colors are compared as seen.
    val selectionColor = textSelectionColor
        .copy(alpha = currentAlpha)
        .compositeOver(backgroundColor)

    return calculateContrastRatio(
        foreground = textColor.compositeOver(selectionColor),
        background = selectionColor,
    )
}

/**
 * WCAG contrast ratio: compares relative luminance with a +0.05 viewing-offset term.
 */
internal fun calculateContrastRatio(foreground: Color, background: Color): Float {
    val foregroundLuminance = foreground.luminance()
    val backgroundLuminance = background.luminance()
    val epsilon = 0.05f

    val lighter = max(
        foregroundLuminance + epsilon,
        backgroundLuminance + epsilon,
    )
    val darker = min(
        foregroundLuminance + epsilon,
        backgroundLuminance + epsilon,
    )

    // Ranges from 1 to 21; for example, white (luminance 1) on black (luminance 0) gives 1.05 /
    // 0.05 = 21.
    return lighter / darker
}

internal fun calculateSelectionBackgroundColor(
    textSelectionColor: Color,
    textColor: Color,
    backgroundColor: Color,
): Color {
    val mediumAlphaMeetsContrast = selectionContrastRatio(
        textSelectionColor = textSelectionColor,
        currentAlpha = 0.4f,
        textColor = textColor,
        backgroundColor = backgroundColor,
    ) >= 4.5f

    val selectionAlpha = when {
        mediumAlphaMeetsContrast -> 0.4f
        // If even the faintest alpha misses 4.5, bisection cannot help, so the lowest alpha is
        // used.
        selectionContrastRatio(
            textSelectionColor = textSelectionColor,
            currentAlpha = 0.2f,
            textColor = textColor,
            backgroundColor = backgroundColor,
        ) < 4.5f -> 0.2f
        else -> solveSelectionAlpha(
            textSelectionColor = textSelectionColor,
            textColor = textColor,
            backgroundColor = backgroundColor,
        )
    }

    return textSelectionColor.copy(alpha = selectionAlpha)
}
