package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.background
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.compose.ui.repo.unified.UnifiedFontWeight
import com.fenratia.mobile.compose.ui.repo.unified.UnifiedLetterSpacing

/**
 * Stateless holder for text composables that share the Everest subhead style; all colour, weight
 * and spacing defaults come from the unified design tokens.
 */
class SchwabUIText {

    /**
     * Full overload, which also exposes minLines. Non-null arguments below override the matching
     * fields of Everest.fonts.subhead; lineHeight left Unspecified keeps the style's value.
     */
    @Composable
    fun Subhead(
        modifier: Modifier = Modifier,
        text: AnnotatedString,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight? = UnifiedFontWeight.subhead,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        letterSpacing: TextUnit = UnifiedLetterSpacing.subhead,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = {}
    ) {
        // A transparent background draws nothing, so the modifier chain renders as passed.
        Text(
            text = text,
            modifier = modifier.background(Color.Transparent),
            color = color,
            fontWeight = weight,
            letterSpacing = letterSpacing,
            textDecoration = decoration,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            onTextLayout = onTextLayout,
            style = Everest.fonts.subhead,
        )
    }

    /**
     * Same parameters as the overload above without minLines; Text's own minLines default applies.
     * Both overloads must keep the same defaults so a call renders the same whichever one it
     * resolves to.
     */
    @Composable
    fun Subhead(
        modifier: Modifier = Modifier,
        text: AnnotatedString,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight? = UnifiedFontWeight.subhead,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = UnifiedLetterSpacing.subhead,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = {}
    ) {
        // Same mapping as above: maxLines defaults to Int.MAX_VALUE, so text wraps without limit
        // unless the caller caps it.
        Text(
            text = text,
            modifier = modifier.background(Color.Transparent),
            color = color,
            fontWeight = weight,
            letterSpacing = letterSpacing,
            textDecoration = decoration,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = Everest.fonts.subhead,
        )
    }
}
