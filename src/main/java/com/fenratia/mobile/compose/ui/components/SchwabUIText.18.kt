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
 * Each overload wraps the material Text with the title1 style, text colour, weight and letter
 * spacing from the Everest and Unified tokens as defaults.
 */
class SchwabUIText {
    /**
     * This overload is the only one that forwards minLines. Kotlin picks the other overload when a
     * call leaves minLines out, because that one needs fewer defaulted parameters.
     */
    @Composable
    fun Title1(
        modifier: Modifier = Modifier,
        text : AnnotatedString,
        color : Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight? = UnifiedFontWeight.title1,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        letterSpacing: TextUnit = UnifiedLetterSpacing.title1,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = {},
    ) {
        // fontSize, fontStyle and fontFamily are left unspecified or null, so their values come
        // from Everest.fonts.title1. Explicit arguments such as weight and letterSpacing override
        // the style. A null weight or decoration falls back to the style as well.
        Text(
            text = text,
            modifier = modifier.background(Color.Transparent),
            color=color,
            fontSize = TextUnit.Unspecified,
            fontStyle = null,
            fontWeight = weight,
            fontFamily = null,
            letterSpacing = letterSpacing,
            textDecoration = decoration,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            onTextLayout = onTextLayout,
            style = Everest.fonts.title1
       )
    }

    /**
     * Same as the overload above but without minLines, so Text uses its own minLines default.
     */
    @Composable
    fun Title1(
        modifier: Modifier = Modifier,
        text : AnnotatedString,
        color : Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight? = UnifiedFontWeight.title1,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = UnifiedLetterSpacing.title1,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = {},
    ) {
        // The transparent background draws nothing visible. Keep these arguments matched with the
        // other overload so both render alike.
        Text(
            text = text,
            modifier = modifier.background(Color.Transparent),
            color=color,
            fontSize = TextUnit.Unspecified,
            fontStyle = null,
            fontWeight = weight,
            fontFamily = null,
            letterSpacing = letterSpacing,
            textDecoration = decoration,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = Everest.fonts.title1
        )
    }

}
