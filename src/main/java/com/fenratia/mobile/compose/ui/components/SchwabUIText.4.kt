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

object SchwabUIText {

    /**
     * Draws footnote text using Everest theme color tokens.
     *
     * @param text The text to render.
     * @param textAlign Alignment within the bounding box. Defaults to [TextAlign.Start].
     * @param textDecoration Decoration such as underline. Defaults to [TextDecoration.None].
     * @param fontWeight Weight of the glyphs. Defaults to [UnifiedFontWeight.footnote].
     * @param overflow How text exceeding the available space is displayed.
     * @param softWrap Whether the text should soft wrap at the right edge of the container.
     * @param maxLines Maximum lines to display before truncating with [overflow].
     * @param minLines Minimum lines for text container.
     * @param letterSpacing Space between characters. Defaults to [UnifiedLetterSpacing.footnote].
     * @param lineHeight Height of individual lines.
     * @param modifier Modifier chain to set on the text container.
     * @param color Text color override. Defaults to [Everest.colors.tokens.textPrimary].
     * @param onTextLayout Optional callback invoked when layout completes, receiving the [TextLayoutResult].
     */
    @Composable
    fun Footnote_ESS_BDk(
        modifier: Modifier = Modifier,
        text: String,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        textDecoration: TextDecoration = TextDecoration.None,
        fontWeight: FontWeight = UnifiedFontWeight.footnote,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        letterSpacing: TextUnit = UnifiedLetterSpacing.footnote,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = ::ignoreTextLayoutFirst,
    ) = Footnote_ESS_BDk_2(
        modifier = modifier.background(Color.Transparent),
        text = AnnotatedString(text),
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
        onTextLayout = onTextLayout,
    )

    /**
     * Draws footnote text using Everest theme color tokens.
     *
     * @param text The text to render.
     * @param textAlign Alignment within the bounding box. Defaults to [TextAlign.Start].
     * @param textDecoration Decoration such as underline. Defaults to [TextDecoration.None].
     * @param fontWeight Weight of the glyphs. Defaults to [UnifiedFontWeight.footnote].
     * @param overflow How text exceeding the available space is displayed.
     * @param softWrap Whether the text should soft wrap at the right edge of the container.
     * @param maxLines Maximum lines to display before truncating with [overflow].
     * @param letterSpacing Space between characters. Defaults to [UnifiedLetterSpacing.footnote].
     * @param lineHeight Height of individual lines.
     * @param modifier Modifier chain to set on the text container.
     * @param color Text color override. Defaults to [Everest.colors.tokens.textPrimary].
     * @param onTextLayout Optional callback invoked when layout completes, receiving the [TextLayoutResult].
     */
    @Composable
    fun Footnote_ItHPUL4(
        modifier: Modifier = Modifier,
        text: String,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        textDecoration: TextDecoration = TextDecoration.None,
        fontWeight: FontWeight = UnifiedFontWeight.footnote,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = UnifiedLetterSpacing.footnote,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = ::emptyLayoutCallback,
    ) = Footnote_ItHPUL4_2(
        modifier = modifier.background(Color.Transparent),
        text = AnnotatedString(text),
        color = color,
        textAlign = textAlign,
        textDecoration = textDecoration,
        fontWeight = fontWeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        onTextLayout = onTextLayout,
    )
}
