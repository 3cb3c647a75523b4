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
 * Each overload turns a plain String into an AnnotatedString with no spans and passes the modifier
 * on with a transparent background, which draws nothing. All styling arguments go through
 * unchanged. The two overloads differ only in minLines: the second has no such parameter, so a
 * call that leaves out minLines matches both signatures, and Kotlin must choose between them by
 * its overload resolution rules. Each overload's default onTextLayout calls its own no-op helper.
 * Passing null instead of the default forwards null to the target overload. maxLines defaults to
 * Int.MAX_VALUE, so line count is limited only when a caller sets it, and the Clip overflow then
 * cuts off extra text without an ellipsis.
 */
object SchwabUIText {
    /**
     * Renders body text using the theme body spec.
     */
    @Composable
    fun Body(
        modifier: Modifier = Modifier,
        text: String,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        textDecoration: TextDecoration? = TextDecoration.None,
        fontWeight: FontWeight? = UnifiedFontWeight.body,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        letterSpacing: TextUnit = UnifiedLetterSpacing.body,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = { result -> ignoreTextLayout5(result) },
    ) = Body(
        modifier = modifier.background(Color.Transparent),
        text = AnnotatedString(text = text),
        color = color,
        textAlign = textAlign,
        textDecoration = textDecoration,
        fontWeight = fontWeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        onTextLayout = onTextLayout
    )

    /**
     * Renders body text using the theme body spec.
     */
    @Composable
    fun Body(
        modifier: Modifier = Modifier,
        text: String,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        textDecoration: TextDecoration? = TextDecoration.None,
        fontWeight: FontWeight? = UnifiedFontWeight.body,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = UnifiedLetterSpacing.body,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = { result -> ignoreTextLayout7(result) },
    ) = Body(
        modifier = modifier.background(Color.Transparent),
        text = AnnotatedString(text = text),
        color = color,
        textAlign = textAlign,
        textDecoration = textDecoration,
        fontWeight = fontWeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        onTextLayout = onTextLayout
    )

}
