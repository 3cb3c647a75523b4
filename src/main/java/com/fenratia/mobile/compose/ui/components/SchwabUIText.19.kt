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
 * Text wrappers that apply the title2 type style and design tokens, so callers only pass the text
 * and any overrides.
 */
class SchwabUIText {

    /**
     * This overload accepts minLines; it is passed straight to Text, so it must be at least 1 and
     * no greater than maxLines.
     */
    @Composable
    fun Title2(
        modifier: Modifier = Modifier,
        text: AnnotatedString,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        textDecoration: TextDecoration? = TextDecoration.None,
        fontWeight: FontWeight? = UnifiedFontWeight.title2,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        letterSpacing: TextUnit = UnifiedLetterSpacing.title2,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = { },
    ) {
        // Explicit arguments such as fontWeight, letterSpacing and lineHeight take precedence over
        // the same fields in Everest.fonts.title2. An unspecified lineHeight keeps the style's own
        // value.
        Text(
            modifier = modifier.background(color = Color.Transparent),
            text = text,
            color = color,
            fontWeight = fontWeight,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = Everest.fonts.title2,
            minLines = minLines,
            lineHeight = lineHeight
        )
    }

    /**
     * Same as the overload above but without minLines, so Text falls back to its own minimum line
     * count.
     */
    @Composable
    fun Title2(
        modifier: Modifier = Modifier,
        text: AnnotatedString,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        textDecoration: TextDecoration? = TextDecoration.None,
        fontWeight: FontWeight? = UnifiedFontWeight.title2,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = UnifiedLetterSpacing.title2,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = { },
    ) {
        // The parameter mapping matches the other overload. A change to one should be made to
        // both, or the two entry points will render differently.
        Text(
            modifier = modifier.background(color = Color.Transparent),
            text = text,
            color = color,
            fontWeight = fontWeight,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = Everest.fonts.title2,
            lineHeight = lineHeight
        )
    }
}
