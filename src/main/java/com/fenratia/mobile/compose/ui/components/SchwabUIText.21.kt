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
 * Text wrappers that apply the title-large style and token defaults. Explicit arguments override
 * the style, because Compose Text lets direct parameters win over the passed style.
 */
object SchwabUIText {

    // Title-large styled annotated text with a minimum line count.
    @Composable
    fun TitleLarge(
        modifier: Modifier = Modifier,
        text: AnnotatedString,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        textDecoration: TextDecoration = TextDecoration.None,
        fontWeight: FontWeight? = UnifiedFontWeight.TitleLarge,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        letterSpacing: TextUnit = UnifiedLetterSpacing.TitleLarge,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = {}
    ) {
        // Color.Transparent draws nothing, so the background adds no visible fill. The caller's
        // modifier comes first in the chain. The style is Everest.fonts.titleLarge, while
        // fontWeight and letterSpacing are passed separately, so callers can change them without
        // replacing the style. Passing a null fontWeight falls back to the style's weight.
        Text(
            modifier = modifier.background(Color.Transparent),
            text = text,
            fontWeight = fontWeight,
            letterSpacing = letterSpacing,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            overflow = overflow,
            textAlign = textAlign,
            color = color,
            textDecoration = textDecoration,
            lineHeight = lineHeight,
            style = Everest.fonts.titleLarge,
            onTextLayout = onTextLayout,
        )
    }

    // Title-large styled annotated text using the default minimum line count.
    @Composable
    fun TitleLarge(
        modifier: Modifier = Modifier,
        text: AnnotatedString,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        textDecoration: TextDecoration = TextDecoration.None,
        fontWeight: FontWeight? = UnifiedFontWeight.TitleLarge,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = UnifiedLetterSpacing.TitleLarge,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = {}
    ) {
        // This overload differs from the one above only in leaving out minLines, so Text uses its
        // own default of 1. Two calls that name minLines differently resolve to different
        // overloads, but both end with the same visible result. The two bodies must be kept in
        // step.
        Text(
            modifier = modifier.background(Color.Transparent),
            text = text,
            fontWeight = fontWeight,
            letterSpacing = letterSpacing,
            softWrap = softWrap,
            maxLines = maxLines,
            overflow = overflow,
            textAlign = textAlign,
            color = color,
            textDecoration = textDecoration,
            lineHeight = lineHeight,
            style = Everest.fonts.titleLarge,
            onTextLayout = onTextLayout,
        )
    }
}
