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

// Title text composables that fill in default styling and forward plain text to the
// AnnotatedString overloads on a transparent background.
class SchwabUIText() {

    /**
     * Plain-text overload that takes minLines. It wraps the string in an AnnotatedString with no
     * spans, so styling comes only from the parameters, and forwards every argument unchanged to
     * the AnnotatedString Title1 that takes minLines. maxLines defaults to Int.MAX_VALUE, so text
     * is never cut by line count unless a caller sets it. The default onTextLayout hands each
     * layout result to ignoreTextLayout12.
     */
    @Composable
    public fun Title1(
        modifier: Modifier = Modifier,
        text: String,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight? = UnifiedFontWeight.title1,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        letterSpacing: TextUnit = UnifiedLetterSpacing.title1,
        fontSize: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = {
            ignoreTextLayout12(it)
        } ,
    ) = Title1(
        modifier = modifier.background(
            color = Color.Transparent
        ),
        text = AnnotatedString(
            text = text
        ),
        color = color,
        textAlign = textAlign,
        decoration = decoration,
        weight = weight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        letterSpacing = letterSpacing,
        fontSize = fontSize,
        onTextLayout = onTextLayout,
    )

    /**
     * Same as the overload above but without minLines, so the AnnotatedString overload it calls
     * supplies its own minimum line count. Because the two plain-text overloads differ only by
     * minLines, a call that omits minLines matches both, and Kotlin's overload resolution then
     * decides which one runs. The default onTextLayout here goes to ignoreTextLayout16 instead.
     */
    @Composable
    public fun Title1(
        modifier: Modifier = Modifier,
        text: String,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight? = UnifiedFontWeight.title1,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = UnifiedLetterSpacing.title1,
        fontSize: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = {
            ignoreTextLayout16(it)
        } ,
    ) = Title1(
        modifier = modifier.background(
            color = Color.Transparent
        ),
        text = AnnotatedString(
            text = text
        ),
        color = color,
        textAlign = textAlign,
        decoration = decoration,
        weight = weight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        letterSpacing = letterSpacing,
        fontSize = fontSize,
        onTextLayout = onTextLayout,
    )

}
