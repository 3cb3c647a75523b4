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
 * Title3 text wrappers that pin style to Everest.fonts.title3; weight, letterSpacing and
 * decoration passed here override the matching fields of that style in Text.
 */
object SchwabUIText {
    @Composable
    public fun Title3(
        modifier: Modifier = Modifier,
        text: AnnotatedString,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight? = UnifiedFontWeight.title3,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Integer.MAX_VALUE,
        minLines: Int = 1,
        letterSpacing: TextUnit = UnifiedLetterSpacing.title3,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = {}
    ) {
        // A null weight or decoration is passed straight through, so the value from
        // Everest.fonts.title3 is used. maxLines defaults to Integer.MAX_VALUE, meaning no line
        // limit, and Clip overflow only cuts text once maxLines or the bounds are reached.
        Text(
            text = text,
            modifier = modifier.background(color = Color.Transparent),
            color = color,
            style = Everest.fonts.title3,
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
        )
    }

    /**
     * Same as the overload above without minLines, so Text falls back to its own minLines default.
     * Kotlin picks this overload only when a call names no minLines; a call that names neither
     * minLines nor any parameter unique to one overload matches both, and the compiler reports
     * ambiguity unless parameters are named to disambiguate.
     */
    @Composable
    public fun Title3(
        modifier: Modifier = Modifier,
        text: AnnotatedString,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight? = UnifiedFontWeight.title3,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Integer.MAX_VALUE,
        letterSpacing: TextUnit = UnifiedLetterSpacing.title3,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = {}
    ) {
        // The transparent background draws nothing visible; any background or padding order comes
        // from the caller's modifier chain.
        Text(
            text = text,
            modifier = modifier.background(color = Color.Transparent),
            color = color,
            style = Everest.fonts.title3,
            fontWeight = weight,
            letterSpacing = letterSpacing,
            textDecoration = decoration,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
        )
    }

}
