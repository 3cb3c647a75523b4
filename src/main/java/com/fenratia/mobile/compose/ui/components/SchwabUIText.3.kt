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
 * Each String overload here wraps its text in an AnnotatedString and hands off to the
 * AnnotatedString overload of the same name. Styling defaults (weight, letter spacing, color) are
 * set here too, so changing a default on one overload does not change it on the others.
 */
object SchwabUIText {

    
    /**
     * Caption1 Text Composable - Simple text-based caption with automatic background color handling.
     * 
     * Convenience overload for caption text. Equivalent to:
     * ```
     * Caption1(
     *     text = AnnotatedString(text = text),
     *     modifier = modifier.background(Color.Transparent),
     *     color = color,
     *     textAlign = textAlign,
     *     decoration = decoration,
     *     weight = weight,
     *     overflow = overflow,
     *     softWrap = softWrap,
     *     maxLines = maxLines,
     *     letterSpacing = letterSpacing,
     *     fontSize = fontSize,
     *     onTextLayout = onTextLayout
     * )
     * ```
     * 
     * @param text The text content of the caption (will be wrapped in AnnotatedString)
     * @param modifier Modifier to be applied to the text container (background automatically set to transparent)
     * @param color The color to apply to the caption text
     * @param textAlign The alignment of the caption text
     * @param decoration The decoration to apply to the caption text (e.g., underline)
     * @param weight The font weight to apply to the caption text
     * @param overflow How to handle text overflow
     * @param softWrap Whether text should wrap at line breaks
     * @param maxLines Maximum number of lines
     * @param letterSpacing The letter spacing to apply to the caption text
     * @param fontSize The fontSize for the text
     * @param onTextLayout Callback for text layout measurements
     */
    @Composable
    fun Caption1(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight? = UnifiedFontWeight.caption1,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = UnifiedLetterSpacing.caption1,
        fontSize: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = {},
    ) {
        // The text must be wrapped in AnnotatedString. If a plain String were passed, Kotlin would
        // pick this same overload again and recurse without end. The transparent background is
        // chained after the caller's modifier, so anything the caller set earlier in the chain
        // runs first and the transparent layer adds no visible colour. maxLines defaults to
        // Int.MAX_VALUE, which means no line limit. fontSize defaults to TextUnit.Unspecified, so
        // Compose takes the size from the text style instead of overriding it.
        Caption1(
            text = AnnotatedString(text = text),
            modifier = modifier.background(color = Color.Transparent),
            color = color,
            textAlign = textAlign,
            decoration = decoration,
            weight = weight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            letterSpacing = letterSpacing,
            fontSize = fontSize,
            onTextLayout = onTextLayout
        )
    }

    /**
     * Caption2 Text Composable with a minimum number of lines.
     * 
     * Internally wraps the provided text in AnnotatedString and delegates to the AnnotatedString
     * overload. The background color is automatically set to transparent.
     * 
     * @param text The text content of the caption
     * @param modifier Modifier to be applied to the text container
     * @param color The color to apply to the caption text
     * @param textAlign The alignment of the caption text
     * @param decoration The decoration to apply to the caption text (e.g., underline)
     * @param weight The font weight to apply to the caption text
     * @param overflow How to handle text overflow
     * @param softWrap Whether text should wrap at line breaks
     * @param maxLines Maximum number of lines
     * @param minLines Minimum number of lines
     * @param letterSpacing The letter spacing to apply to the caption text
     * @param fontSize The fontSize for the text
     * @param onTextLayout Callback for text layout measurements
     */
    @Composable
    fun Caption2(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight? = UnifiedFontWeight.caption2,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        letterSpacing: TextUnit = UnifiedLetterSpacing.caption2,
        fontSize: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = {},
    ) {
        // This is the only String overload that forwards minLines. Callers reach it by naming
        // minLines, since the overload at 190 has no such parameter. A call without minLines fits
        // both String Caption2 signatures. Any change to either parameter list can change which
        // one the call resolves to, or make the call ambiguous. minLines should stay at or below
        // maxLines: with the defaults, 1 and Int.MAX_VALUE, that always holds, but a caller
        // passing minLines = 3 with maxLines = 2 breaks it. As at 72, wrapping the text in
        // AnnotatedString is what stops this call resolving back to a String overload.
        Caption2(
            text = AnnotatedString(text = text),
            modifier = modifier.background(color = Color.Transparent),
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
            onTextLayout = onTextLayout
        )
    }

    /**
     * Caption2 Text Composable - Simple text-based caption with automatic background color handling.
     * 
     * Convenience overload for caption text. Equivalent to:
     * ```
     * Caption2(
     *     text = AnnotatedString(text = text),
     *     modifier = modifier.background(Color.Transparent),
     *     color = color,
     *     textAlign = textAlign,
     *     decoration = decoration,
     *     weight = weight,
     *     overflow = overflow,
     *     softWrap = softWrap,
     *     maxLines = maxLines,
     *     letterSpacing = letterSpacing,
     *     fontSize = fontSize,
     *     onTextLayout = onTextLayout
     * )
     * ```
     * 
     * @param text The text content of the caption (will be wrapped in AnnotatedString)
     * @param modifier Modifier to be applied to the text container (background automatically set to transparent)
     * @param color The color to apply to the caption text
     * @param textAlign The alignment of the caption text
     * @param decoration The decoration to apply to the caption text (e.g., underline)
     * @param weight The font weight to apply to the caption text
     * @param overflow How to handle text overflow
     * @param softWrap Whether text should wrap at line breaks
     * @param maxLines Maximum number of lines
     * @param letterSpacing The letter spacing to apply to the caption text
     * @param fontSize The fontSize for the text
     * @param onTextLayout Callback for text layout measurements
     */
    @Composable
    fun Caption2(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight? = UnifiedFontWeight.caption2,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = UnifiedLetterSpacing.caption2,
        fontSize: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = {},
    ) {
        // minLines is not passed on from here, so whatever the target overload uses for it
        // applies, whatever the caller intended. Weight and letter spacing default to the caption2
        // tokens, the same as at 124. The two Caption2 String overloads render alike only while
        // their defaults are kept in step. The transparent background follows the caller's
        // modifier, as at 72.
        Caption2(
            text = AnnotatedString(text = text),
            modifier = modifier.background(color = Color.Transparent),
            color = color,
            textAlign = textAlign,
            decoration = decoration,
            weight = weight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            letterSpacing = letterSpacing,
            fontSize = fontSize,
            onTextLayout = onTextLayout
        )
    }

}
