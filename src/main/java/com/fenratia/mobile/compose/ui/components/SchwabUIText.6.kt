package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.background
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
 * Entry points for subhead text. Both String overloads wrap the text in an AnnotatedString without
 * spans, so styling comes only from the parameters, applied to the whole string.
 */
object SchwabUIText {

    // Plain-string subhead; wraps the text and delegates to the AnnotatedString overload.
    @Composable
    fun Subhead(
        modifier: Modifier = Modifier,
        text: String,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration = TextDecoration.None,
        weight: FontWeight = UnifiedFontWeight.subhead,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        letterSpacing: TextUnit = UnifiedLetterSpacing.subhead,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = {}
    ) {
        // The caller's modifier is kept first and a transparent background is chained after it, so
        // it paints nothing visible. Every argument, including minLines, is forwarded unchanged to
        // the AnnotatedString overload.
        Subhead(
            modifier = modifier.background(Color.Transparent),
            text = AnnotatedString(text),
            color = color,
            textAlign = textAlign,
            decoration = decoration,
            weight = weight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            letterSpacing = letterSpacing,
            lineHeight = lineHeight,
            onTextLayout = onTextLayout,
        )
    }

    // Same as above without minLines.
    @Composable
    fun Subhead(
        modifier: Modifier = Modifier,
        text: String,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration = TextDecoration.None,
        weight: FontWeight = UnifiedFontWeight.subhead,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = UnifiedLetterSpacing.subhead,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = {}
    ) {
        // Kotlin prefers the candidate that needs no defaulted parameters, so a call that omits
        // minLines resolves here rather than to the overload above. Because minLines is not
        // forwarded, the AnnotatedString overload's own default for it applies. Keep both
        // overloads' other defaults identical so results match whichever one is chosen.
        Subhead(
            modifier = modifier.background(Color.Transparent),
            text = AnnotatedString(text),
            color = color,
            textAlign = textAlign,
            decoration = decoration,
            weight = weight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            letterSpacing = letterSpacing,
            lineHeight = lineHeight,
            onTextLayout = onTextLayout,
        )
    }
}
