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
 * Stateless text composables that fix the style to Everest.fonts.headline while letting callers
 * override individual attributes.
 */
object SchwabUIText {

    /**
     * Headline text drawn with Everest.fonts.headline. The explicit color, weight, letterSpacing,
     * lineHeight, align and decoration arguments override the matching fields of that style, and
     * lineHeight Unspecified falls back to the style's own value.
     */
    @Composable
    fun Headline(
        modifier: Modifier = Modifier,
        text: AnnotatedString,
        color: Color = Everest.colors.tokens.textPrimary,
        align: TextAlign = TextAlign.Start,
        decoration: TextDecoration = TextDecoration.None,
        weight: FontWeight = UnifiedFontWeight.headline,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        letterSpacing: TextUnit = UnifiedLetterSpacing.headline,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = {}
    ) {
        // A transparent background draws nothing and is applied after the caller's modifier, so
        // callers' own background or padding modifiers still take effect.
        Text(
            text = text,
            modifier = modifier
                .background(Color.Transparent),
            color = color,
            fontWeight = weight,
            letterSpacing = letterSpacing,
            textDecoration = decoration,
            textAlign = align,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            onTextLayout = onTextLayout,
            style = Everest.fonts.headline
        )
    }

    /**
     * Second overload without minLines; the Text call passes no minLines, so the Material default
     * applies. Leaving every optional argument out matches both overloads, which Kotlin then
     * reports as ambiguous; passing minLines selects the first overload.
     */
    @Composable
    fun Headline(
        modifier: Modifier = Modifier,
        text: AnnotatedString,
        color: Color = Everest.colors.tokens.textPrimary,
        align: TextAlign = TextAlign.Start,
        decoration: TextDecoration = TextDecoration.None,
        weight: FontWeight = UnifiedFontWeight.headline,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = UnifiedLetterSpacing.headline,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = {}
    ) {
        Text(
            text = text,
            modifier = modifier
                .background(Color.Transparent),
            color = color,
            fontWeight = weight,
            letterSpacing = letterSpacing,
            textDecoration = decoration,
            textAlign = align,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = Everest.fonts.headline
        )
    }
}
