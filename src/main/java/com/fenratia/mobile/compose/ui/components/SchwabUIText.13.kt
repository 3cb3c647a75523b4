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
 * Wrappers around Material Text that start from an Everest font style. Explicitly passed values
 * such as color, fontWeight and letterSpacing take precedence over the matching fields of that
 * style.
 */
object SchwabUIText {

    /**
     * Caption1 text with the Everest caption1 style. maxLines defaults to Int.MAX_VALUE and
     * minLines to 1, so by default any number of lines is allowed. A null decoration leaves the
     * style's own decoration in effect, while the default TextDecoration.None removes it.
     */
    @Composable
    fun Caption1(
        text: AnnotatedString,
        modifier: Modifier = Modifier,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        fontWeight: FontWeight = UnifiedFontWeight.caption1,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        letterSpacing: TextUnit = UnifiedLetterSpacing.caption1,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = {},
    ) = Text(
        text = text,
        modifier = modifier.background(Color.Transparent),
        color = color,
        fontWeight = fontWeight,
        letterSpacing = letterSpacing,
        textDecoration = decoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = Everest.fonts.caption1
    )

    /**
     * Same as the overload above, except that minLines is neither accepted nor forwarded, so
     * Text's own minLines default applies. The transparent background adds no visible fill.
     */
    @Composable
    fun Caption1(
        text: AnnotatedString,
        modifier: Modifier = Modifier,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        fontWeight: FontWeight = UnifiedFontWeight.caption1,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = UnifiedLetterSpacing.caption1,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = {},
    ) = Text(
        text = text,
        modifier = modifier.background(Color.Transparent),
        color = color,
        fontWeight = fontWeight,
        letterSpacing = letterSpacing,
        textDecoration = decoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = Everest.fonts.caption1
    )
}
