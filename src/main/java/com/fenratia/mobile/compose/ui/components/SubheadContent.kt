/*
 * Pairs styling that is fixed at construction (colour, font, line limits, sizes and a layout
 * callback) with a per-call HTML result. Each render call adds only the result's modifier and
 * text, then forwards everything to the Subhead text component.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

// Renders a parsed HTML result as Subhead text using the captured styling.
class SubheadContent(
    val color: Color,
    val fontStyle: FontStyle,
    val decoration: TextDecoration,
    val weight: FontWeight,
    val maxLines: Int,
    val softWrap: Boolean,
    val overflow: TextOverflow,
    val fontSize: TextUnit,
    val lineHeight: TextUnit,
    val onTextLayout: (TextLayoutResult) -> Unit,
) {
    /**
     * Must run in a composable context; since every field is a val, all results rendered through
     * one instance share identical styling.
     */
    @Composable
    fun renderSubhead(result: SchwabUIHtmlText.HtmlResult) {
        // The decoration and weight fields feed the differently named textDecoration and
        // fontWeight parameters; onTextLayout is passed through unchanged.
        SchwabUIText.Subhead(
            modifier = result.modifier,
            text = result.text,
            color = color,
            fontStyle = fontStyle,
            textDecoration = decoration,
            fontWeight = weight,
            maxLines = maxLines,
            softWrap = softWrap,
            overflow = overflow,
            fontSize = fontSize,
            lineHeight = lineHeight,
            onTextLayout = onTextLayout,
        )
    }
}
