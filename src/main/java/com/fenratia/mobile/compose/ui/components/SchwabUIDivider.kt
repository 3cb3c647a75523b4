/*
 * Draws thin Material TabRowDefaults dividers whose thickness and color come from the Everest
 * divider tokens, so every variant follows the current theme. Horizontal variants pass the token
 * size as thickness; vertical ones shape the line through the modifier, filling the available
 * height at the token width. The module-internal table variants take their color from the caller.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.fenratia.mobile.compose.ui.foundation.Everest

object SchwabUIDivider {

    /**
     * Primary, Secondary and Tertiary differ only in which divider color token they use.
     */
    @Composable
    fun Primary(
        modifier: Modifier = Modifier,
    ) {
        TabRowDefaults.Divider(
            modifier = modifier,
            thickness = Everest.component.tokens.divider.size,
            color = Everest.component.tokens.divider.colorPrimary,
        )
    }

    @Composable
    fun Secondary(
        modifier: Modifier = Modifier,
    ) {
        TabRowDefaults.Divider(
            modifier = modifier,
            thickness = Everest.component.tokens.divider.size,
            color = Everest.component.tokens.divider.colorSecondary,
        )
    }

    @Composable
    fun Tertiary(
        modifier: Modifier = Modifier,
    ) {
        TabRowDefaults.Divider(
            modifier = modifier,
            thickness = Everest.component.tokens.divider.size,
            color = Everest.component.tokens.divider.colorTertiary,
        )
    }

    /**
     * No thickness is passed, so the width(size) modifier sets the line's width, and fillMaxHeight
     * fills only when the parent's height is bounded.
     */
    @Composable
    fun Vertical(modifier: Modifier = Modifier) {
        TabRowDefaults.Divider(
            modifier = modifier
                .fillMaxHeight()
                .width(Everest.component.tokens.divider.size),
            color = Everest.component.tokens.divider.colorPrimary,
        )
    }

    /**
     * Same token thickness as the public horizontal dividers, but the calling table code picks the
     * color.
     */
    @Composable
    internal fun Table(color: Color, modifier: Modifier = Modifier) {
        TabRowDefaults.Divider(
            modifier = modifier,
            thickness = Everest.component.tokens.divider.size,
            color = color,
        )
    }

    @Composable
    internal fun TableVertical(color: Color, modifier: Modifier = Modifier) {
        TabRowDefaults.Divider(
            modifier = modifier
                .fillMaxHeight()
                .width(Everest.component.tokens.divider.size),
            color = color,
        )
    }
}
