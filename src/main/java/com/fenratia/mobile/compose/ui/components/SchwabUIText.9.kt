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

// Title3 composables for plain strings: they supply the default Title3 styling
// and hand the text on to the AnnotatedString overloads.
class SchwabUIText {

    /**
     * Plain-string overload that takes minLines. The nullable onTextLayout default routes layout
     * results to ignoreTitle3TextLayout, and passing null overrides that default. maxLines of
     * Int.MAX_VALUE means no line cap.
     */
    @Composable
    fun Title3(
        modifier: Modifier = Modifier,
        text: String,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight? = UnifiedFontWeight.title3,
        overFlow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        letterSpacing: TextUnit = UnifiedLetterSpacing.title3,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = { ignoreTitle3TextLayout(it) }
    ) {
        // Wrapping the String in AnnotatedString with no spans hands it to the AnnotatedString
        // overload while keeping the plain text. The transparent background is appended after the
        // caller's modifier and paints nothing visible.
        Title3(modifier = modifier.background(Color.Transparent),
            text = AnnotatedString(text),
            color = color,
            textAlign = textAlign,
            decoration = decoration,
            weight = weight,
            overFlow = overFlow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            letterSpacing = letterSpacing,
            lineHeight = lineHeight,
            onTextLayout = onTextLayout)
    }

    /**
     * Same as the overload above but without minLines, so minLines is never forwarded. Its
     * onTextLayout default goes to ignoreTitle3NoMinLinesTextLayout instead.
     */
    @Composable
    fun Title3(
        modifier: Modifier = Modifier,
        text: String,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight? = UnifiedFontWeight.title3,
        overFlow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = UnifiedLetterSpacing.title3,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = { ignoreTitle3NoMinLinesTextLayout(it) }
    ) {
        // Every parameter except minLines is forwarded unchanged, so the callee's own minLines
        // handling applies.
        Title3(modifier = modifier.background(Color.Transparent),
            text = AnnotatedString(text),
            color = color,
            textAlign = textAlign,
            decoration = decoration,
            weight = weight,
            overFlow = overFlow,
            softWrap = softWrap,
            maxLines = maxLines,
            letterSpacing = letterSpacing,
            lineHeight = lineHeight,
            onTextLayout = onTextLayout)
    }

}
