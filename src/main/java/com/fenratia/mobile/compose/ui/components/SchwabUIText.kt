package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.toUpperCase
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
        onTextLayout: ((TextLayoutResult) -> Unit)? = { result -> ignoreBodyTextLayout(result) },
    ): Unit = Body(
        modifier = modifier.background(Color.Transparent),
        text = AnnotatedString(text = text),
        color = color,
        textAlign = textAlign,
        decoration = textDecoration,
        weight = fontWeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        onTextLayout = onTextLayout ?: {}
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
        onTextLayout: ((TextLayoutResult) -> Unit)? = { result -> ignoreBodyNoMinLinesTextLayout(result) },
    ): Unit = Body(
        modifier = modifier.background(Color.Transparent),
        text = AnnotatedString(text = text),
        color = color,
        textAlign = textAlign,
        decoration = textDecoration,
        weight = fontWeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        onTextLayout = onTextLayout ?: {}
    )


    // Composable text wrappers (ButtonText and Caption1) that wrap the plain text in an
    // AnnotatedString and forward to the annotated-text overloads.
    // ignoreButtonTextNoMinLinesTextLayout, ignoreButtonTextTextLayout, ignoreTextLayoutC and the
    // AnnotatedString overloads are declared elsewhere in this class.

    /**
     * ButtonText defaults to SemiBold weight, Clip overflow and an unlimited line count
     * (Int.MAX_VALUE). Letter spacing borrows the caption1 value, while fontSize stays Unspecified
     * so the annotated overload's size is used.
     */
    @Composable
    fun ButtonText(
        modifier: Modifier = Modifier,
        text: String,
        softWrap: Boolean = true,
        color: Color = Everest.colors.tokens.textPrimary,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight? = FontWeight.SemiBold,
        overflow: TextOverflow = TextOverflow.Clip,
        noWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = UnifiedLetterSpacing.caption1,
        fontSize: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = { ignoreButtonTextNoMinLinesTextLayout(it) }
    )
    {
        // Arguments are passed by position to the annotated overload, so they must keep that
        // overload's parameter order. Reordering parameters there would silently swap same-typed
        // values such as softWrap and noWrap.
        ButtonText(modifier.background(Color.Transparent), AnnotatedString(text, SpanStyle(fontSize = fontSize)), softWrap, color, decoration, weight, overflow, noWrap, maxLines, letterSpacing, TextUnit.Unspecified, onTextLayout ?: {})
    }

    @Composable
    fun ButtonText(
        modifier: Modifier = Modifier,
        text: String,
        softWrap: Boolean = true,
        color: Color = Everest.colors.tokens.textPrimary,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight? = FontWeight.SemiBold,
        overflow: TextOverflow = TextOverflow.Clip,
        noWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        letterSpacing: TextUnit = UnifiedLetterSpacing.caption1,
        fontSize: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = { ignoreButtonTextTextLayout(it) }
    )
    {
        // This differs from the overload above only by minLines, placed between maxLines and
        // letterSpacing. Callers passing minLines by name resolve here, and the default
        // onTextLayout differs (ignoreButtonTextTextLayout versus ignoreButtonTextNoMinLinesTextLayout).
        ButtonText(modifier.background(Color.Transparent), AnnotatedString(text, SpanStyle(fontSize = fontSize)), softWrap, color, decoration, weight, overflow, noWrap, maxLines, minLines, letterSpacing, TextUnit.Unspecified, onTextLayout ?: {})
    }

    /**
     * Caption1 takes its default weight and letter spacing from the caption1 unified tokens and
     * aligns to Start.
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
        minLines: Int = 1,
        letterSpacing: TextUnit = UnifiedLetterSpacing.caption1,
        fontSize: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = { ignoreTextLayoutC(it) }
    )
    {
        // Caption1 takes the text first, unlike ButtonText, so the forwarded arguments must follow
        // Caption1's own order: AnnotatedString, then modifier, color and textAlign.
        Caption1(AnnotatedString(text, SpanStyle(fontSize = fontSize)), modifier.background(Color.Transparent), color, textAlign, decoration, weight ?: UnifiedFontWeight.caption1, overflow, softWrap, maxLines, minLines, letterSpacing, TextUnit.Unspecified, onTextLayout ?: {})
    }


    /**
     * Each String overload here wraps its text in an AnnotatedString and hands off to the
     * AnnotatedString overload of the same name. Styling defaults (weight, letter spacing, color) are
     * set here too, so changing a default on one overload does not change it on the others.
     */

    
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
            text = AnnotatedString(text = text, spanStyle = SpanStyle(fontSize = fontSize)),
            modifier = modifier.background(color = Color.Transparent),
            color = color,
            textAlign = textAlign,
            decoration = decoration,
            fontWeight = weight ?: UnifiedFontWeight.caption1,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            letterSpacing = letterSpacing,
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
            text = AnnotatedString(text = text, spanStyle = SpanStyle(fontSize = fontSize)),
            modifier = modifier.background(color = Color.Transparent),
            color = color,
            align = textAlign,
            decoration = decoration ?: TextDecoration.None,
            weight = weight ?: UnifiedFontWeight.caption2,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            letterSpacing = letterSpacing,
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
            text = AnnotatedString(text = text, spanStyle = SpanStyle(fontSize = fontSize)),
            modifier = modifier.background(color = Color.Transparent),
            color = color,
            align = textAlign,
            decoration = decoration ?: TextDecoration.None,
            weight = weight ?: UnifiedFontWeight.caption2,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            letterSpacing = letterSpacing,
            onTextLayout = onTextLayout
        )
    }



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
    fun Footnote(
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
    ): Unit = Footnote(
        modifier = modifier.background(Color.Transparent),
        text = AnnotatedString(text),
        color = color,
        textAlign = textAlign,
        decoration = textDecoration,
        weight = fontWeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        onTextLayout = onTextLayout ?: {},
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
    fun Footnote(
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
    ): Unit = Footnote(
        modifier = modifier.background(Color.Transparent),
        text = AnnotatedString(text),
        color = color,
        textAlign = textAlign,
        decoration = textDecoration,
        weight = fontWeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        onTextLayout = onTextLayout ?: {},
    )

    /**
     * Text styles for headlines. Each String overload wraps its text in an AnnotatedString and passes
     * every argument on, so styling defaults stay in one place.
     */

    /**
     * Overload that takes minLines. A call that names minLines can only resolve here. maxLines
     * defaults to Int.MAX_VALUE, so there is no line limit unless one is given.
     */
    @Composable
    fun Headline(
        modifier: Modifier = Modifier,
        text: String,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight? = UnifiedFontWeight.headline,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        letterSpacing: TextUnit = UnifiedLetterSpacing.headline,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = { emptyLayoutCallbackC(it) },
    ) {
        // A transparent background draws nothing but is still added to the caller's modifier
        // chain, after any modifiers the caller supplied.
        Headline(
            modifier = modifier.background(Color.Transparent),
            text = AnnotatedString(text),
            color = color,
            align = textAlign,
            decoration = decoration ?: TextDecoration.None,
            weight = weight ?: UnifiedFontWeight.headline,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            letterSpacing = letterSpacing,
            lineHeight = lineHeight,
            onTextLayout = onTextLayout ?: {},
        )
    }

    /**
     * Same as the overload above but without minLines, so it is never forwarded from here. The
     * default layout callback differs from the one above.
     */
    @Composable
    fun Headline(
        modifier: Modifier = Modifier,
        text: String,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight? = UnifiedFontWeight.headline,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = UnifiedLetterSpacing.headline,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = { emptyLayoutCallbackG(it) },
    ) {
        // Delegates without minLines, so the target overload's own default applies.
        Headline(
            modifier = modifier.background(Color.Transparent),
            text = AnnotatedString(text),
            color = color,
            align = textAlign,
            decoration = decoration ?: TextDecoration.None,
            weight = weight ?: UnifiedFontWeight.headline,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            letterSpacing = letterSpacing,
            lineHeight = lineHeight,
            onTextLayout = onTextLayout ?: {},
        )
    }


    /**
     * Entry points for subhead text. Both String overloads wrap the text in an AnnotatedString without
     * spans, so styling comes only from the parameters, applied to the whole string.
     */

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

    // Title text composables that fill in default styling and forward plain text to the
    // AnnotatedString overloads on a transparent background.

    /**
     * Plain-text overload that takes minLines. It wraps the string in an AnnotatedString whose
     * only span is fontSize, so styling comes only from the parameters, and forwards every other
     * argument unchanged to the AnnotatedString Title1 that takes minLines. maxLines defaults to
     * Int.MAX_VALUE, so text is never cut by line count unless a caller sets it. The default
     * onTextLayout hands each layout result to ignoreTitle1TextLayout.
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
            ignoreTitle1TextLayout(it)
        } ,
    ): Unit = Title1(
        modifier = modifier.background(
            color = Color.Transparent
        ),
        text = AnnotatedString(
            text = text,
            spanStyle = SpanStyle(fontSize = fontSize)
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
        onTextLayout = onTextLayout ?: {},
    )

    /**
     * Same as the overload above but without minLines, so the AnnotatedString overload it calls
     * supplies its own minimum line count. Because the two plain-text overloads differ only by
     * minLines, a call that omits minLines matches both, and Kotlin's overload resolution then
     * decides which one runs. The default onTextLayout here goes to
     * ignoreTitle1NoMinLinesTextLayout instead.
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
            ignoreTitle1NoMinLinesTextLayout(it)
        } ,
    ): Unit = Title1(
        modifier = modifier.background(
            color = Color.Transparent
        ),
        text = AnnotatedString(
            text = text,
            spanStyle = SpanStyle(fontSize = fontSize)
        ),
        color = color,
        textAlign = textAlign,
        decoration = decoration,
        weight = weight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        letterSpacing = letterSpacing,
        onTextLayout = onTextLayout ?: {},
    )


    /**
     * Title2 is an instance member, so callers need a SchwabUIText instance to use it.
     */

    // Plain-text Title2 with a minimum line count; wraps the text and forwards to the AnnotatedString overload.
    @Composable
    fun Title2(
        modifier: Modifier = Modifier,
        text: String,
        optPrimaryTextColor: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        textDecoration: TextDecoration = TextDecoration.None,
        textWeight: FontWeight = UnifiedFontWeight.title2,
        overflowStyle: TextOverflow = TextOverflow.Clip,
        optElipsized: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        optLetterSpacing: TextUnit = UnifiedLetterSpacing.title2,
        optLineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = {}
    ) {
        // A transparent background draws nothing visible; it is added to the caller's modifier
        // before forwarding, so the AnnotatedString overload receives the caller's chain plus this
        // element.
        val modifiers = modifier.background(Color.Transparent)

        // Arguments are passed by position, so their order must match the AnnotatedString
        // overload's parameter list exactly. maxLines and minLines are both Int, so swapping them
        // would still compile but change the line limits.
        Title2(
            modifiers,
            AnnotatedString(text),
            optPrimaryTextColor,
            textAlign,
            textDecoration,
            textWeight,
            overflowStyle,
            optElipsized,
            maxLines,
            minLines,
            optLetterSpacing,
            optLineHeight,
            onTextLayout
        )
    }

    // Plain-text Title2 without a minimum line count; wraps the text and forwards to the AnnotatedString overload.
    @Composable
    fun Title2(
        modifier: Modifier = Modifier,
        text: String,
        optPrimaryTextColor: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        textDecoration: TextDecoration = TextDecoration.None,
        textWeight: FontWeight = UnifiedFontWeight.title2,
        overflowStyle: TextOverflow = TextOverflow.Clip,
        optElipsized: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        optLetterSpacing: TextUnit = UnifiedLetterSpacing.title2,
        optLineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = {}
    ) {
        // Same transparent background as the minLines overload, so both String entry points hand
        // on an identical modifier chain.
        val modifiers = modifier.background(Color.Transparent)

        // Arguments are positional and minLines is absent here, so optLetterSpacing follows
        // maxLines directly. Keep this list in step with the matching AnnotatedString overload's
        // parameters.
        Title2(
            modifiers,
            AnnotatedString(text),
            optPrimaryTextColor,
            textAlign,
            textDecoration,
            textWeight,
            overflowStyle,
            optElipsized,
            maxLines,
            optLetterSpacing,
            optLineHeight,
            onTextLayout
        )
    }

    // Title3 composables for plain strings: they supply the default Title3 styling
    // and hand the text on to the AnnotatedString overloads.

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
            overflow = overFlow,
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
            overflow = overFlow,
            softWrap = softWrap,
            maxLines = maxLines,
            letterSpacing = letterSpacing,
            lineHeight = lineHeight,
            onTextLayout = onTextLayout)
    }


    // Title-large text composables that apply default styling and hand off to
    // the shared annotated-string text renderers.

    // --- Title Large ---
    
    @Composable
    fun TitleLarge(
        modifier: Modifier = Modifier,
        text: String,
        color: Color =  Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight? = UnifiedFontWeight.titleLarge,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        letterSpacing: TextUnit = UnifiedLetterSpacing.titleLarge,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = { ignoreTextLayoutR(it) }
    ) {
            // Wraps the plain string in an AnnotatedString so both String overloads share the
            // annotated renderer, and tints the background with Color.Transparent, which leaves
            // the caller's modifier chain visually unchanged. Parameters pass through unmodified,
            // so the defaults here are the only styling this layer adds.
            TitleLarge(
            modifier = modifier.background(Color.Transparent),
            text = AnnotatedString(text),
            color = color,
            textAlign = textAlign,
            textDecoration = decoration ?: TextDecoration.None,
            fontWeight = weight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            letterSpacing = letterSpacing,
            lineHeight = lineHeight,
            onTextLayout = onTextLayout ?: {}
        )
        
    }

    /**
     * Same as TitleLarge_ESS_BDk except there is no minLines parameter, so the annotated
     * renderer's own minLines default applies. The default onTextLayout calls
     * ignoreTextLayoutFourth instead of ignoreTextLayoutR. Passing null for onTextLayout replaces
     * that default rather than adding to it.
     */
    @Composable
    fun TitleLarge(
        modifier: Modifier = Modifier,
        text: String,
        color: Color =  Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight? = UnifiedFontWeight.titleLarge,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = UnifiedLetterSpacing.titleLarge,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = { ignoreTextLayoutFourth(it) }
    ) {
            // maxLines defaults to Int.MAX_VALUE, so the text wraps without limit unless the
            // caller caps it. With the default TextOverflow.Clip, text beyond a capped line count
            // is cut off without an ellipsis.
            TitleLarge(
            modifier = modifier.background(Color.Transparent),
            text = AnnotatedString(text),
            color = color,
            textAlign = textAlign,
            textDecoration = decoration ?: TextDecoration.None,
            fontWeight = weight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            letterSpacing = letterSpacing,
            lineHeight = lineHeight,
            onTextLayout = onTextLayout ?: {}
        )
        
    }


    /**
     * Two ButtonText overloads share every parameter except minLines; a call without minLines resolves
     * to the first, which then relies on Text's own minimum line handling.
     */

    /**
     * Composable function to display annotated button text with custom styling.
     * Upper-cases the text by default and draws it on a transparent background.
     */
    @Composable
    fun ButtonText(
        modifier: Modifier = Modifier,
        text: AnnotatedString,
        uppercase: Boolean = true,
        color: Color = Everest.colors.tokens.textPrimary,
        textDecoration: TextDecoration? = TextDecoration.None,
        fontWeight: FontWeight? = FontWeight.SemiBold,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = UnifiedLetterSpacing.caption1,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = {}
    ) {
        val finalModifier = modifier.background(Color.Transparent)
        val displayText = when {
            // With uppercase left at its default of true, callers passing mixed-case text still
            // see capitals; pass false to keep the given casing.
            uppercase -> text.toUpperCase()
            else -> text
        }
        // The base style supplies font family and size, while the explicit color, weight,
        // decoration, letter spacing and line height arguments passed to Text take precedence over
        // the same fields in this style.
        val baseTextStyle = Everest.fonts.buttonText
        Text(
            modifier = finalModifier,
            text = displayText,
            softWrap = softWrap,
            maxLines = maxLines,
            overflow = overflow,
            style = baseTextStyle,
            color = color,
            textDecoration = textDecoration,
            fontWeight = fontWeight,
            letterSpacing = letterSpacing,
            lineHeight = lineHeight,
            onTextLayout = onTextLayout,
        )
    }

    /**
     * Composable function to display annotated button text with custom styling and a minimum line count.
     * Upper-cases the text by default and draws it on a transparent background.
     */
    @Composable
    fun ButtonText(
        modifier: Modifier = Modifier,
        text: AnnotatedString,
        uppercase: Boolean = true,
        color: Color = Everest.colors.tokens.textPrimary,
        textDecoration: TextDecoration? = TextDecoration.None,
        fontWeight: FontWeight? = FontWeight.SemiBold,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        letterSpacing: TextUnit = UnifiedLetterSpacing.caption1,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = {},
    ) {
        // A transparent background draws nothing visible, so any parent background shows through.
        val finalModifier = modifier.background(Color.Transparent)
        val displayText = when {
            // Upper-casing an AnnotatedString keeps its span styles on the same ranges, so styled
            // parts stay styled after conversion; it uses the current locale list, so results
            // follow locale casing rules.
            uppercase -> text.toUpperCase()
            else -> text
        }
        val baseTextStyle = Everest.fonts.buttonText
        // minLines must be at least 1 and not above maxLines, otherwise Text rejects the
        // arguments; the defaults of 1 and Int.MAX_VALUE satisfy this.
        Text(
            modifier = finalModifier,
            text = displayText,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            overflow = overflow,
            style = baseTextStyle,
            color = color,
            textDecoration = textDecoration,
            fontWeight = fontWeight,
            letterSpacing = letterSpacing,
            lineHeight = lineHeight,
            onTextLayout = onTextLayout,
        )
    }


    /**
     * Holds the body text styles. Callers must create an instance to reach Body, because Body is a
     * member function, not a top-level one.
     */

    /**
     * Only this Body takes minLines, so any call that passes minLines lands here. Defaults for
     * decoration, weight and letterSpacing are passed as explicit values, so they win over the
     * matching fields of Everest.fonts.body.
     */
    @Composable
    fun Body(
        modifier: Modifier = Modifier,
        text: AnnotatedString,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight? = UnifiedFontWeight.body,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        letterSpacing: TextUnit = UnifiedLetterSpacing.body,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = {},
    ) {
        // The explicit arguments replace the matching fields of Everest.fonts.body. lineHeight is
        // Unspecified by default, so the style's own line height applies unless a caller sets one.
        Text(
            text = text,
            modifier = modifier.background(Color.Transparent),
            color = color,
            fontWeight = weight,
            letterSpacing = letterSpacing,
            textAlign = textAlign,
            lineHeight = lineHeight,
            textDecoration = decoration,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            onTextLayout = onTextLayout,
            style = Everest.fonts.body

        )
    }

    /**
     * Same as the Body above but without minLines, so text can shrink below one line's height.
     * Keep both parameter lists in step when either one changes.
     */
    @Composable
    fun Body(
        modifier: Modifier = Modifier,
        text: AnnotatedString,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight? = UnifiedFontWeight.body,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = UnifiedLetterSpacing.body,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = {},
    ) {
        // No minLines is passed here, so Text falls back to its own default.
        Text(
            text = text,
            modifier = modifier.background(Color.Transparent),
            color = color,
            fontWeight = weight,
            letterSpacing = letterSpacing,
            textAlign = textAlign,
            lineHeight = lineHeight,
            textDecoration = decoration,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = Everest.fonts.body

        )
    }


    /**
     * Wrappers around Material Text that start from an Everest font style. Explicitly passed values
     * such as color, fontWeight and letterSpacing take precedence over the matching fields of that
     * style.
     */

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

    /**
     * Both Caption2 overloads share every parameter except minLines, so a change to the defaults or to
     * the Text call in one must be copied into the other to keep them rendering the same.
     */

  /**
   * Caption2-styled text drawn over a transparent background.
   */
  @Composable
  public fun Caption2(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Everest.colors.tokens.textPrimary,
    align: TextAlign = TextAlign.Start,
    decoration: TextDecoration = TextDecoration.None,
    weight: FontWeight = UnifiedFontWeight.caption2,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    letterSpacing: TextUnit = UnifiedLetterSpacing.caption2,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onTextLayout: (TextLayoutResult) -> Unit = {},
  ) {
    // The explicit color, weight, letterSpacing and lineHeight arguments take precedence over the
    // matching fields of the caption2 style, so the style supplies only the fields not passed
    // here. The transparent background is appended after the caller's modifier chain.
    Text(
      text = text,
      modifier = modifier.background(Color.Transparent),
      color = color,
      fontWeight = weight,
      letterSpacing = letterSpacing,
      textDecoration = decoration,
      textAlign = align,
      lineHeight = lineHeight,
      overflow = overflow,
      softWrap = softWrap,
      maxLines = maxLines,
      minLines = minLines,
      onTextLayout = onTextLayout,
      style = Everest.fonts.caption2,
    )
  }

  /**
   * Caption2-styled text drawn over a transparent background, using the default minimum line count.
   */
  @Composable
  public fun Caption2(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Everest.colors.tokens.textPrimary,
    align: TextAlign = TextAlign.Start,
    decoration: TextDecoration = TextDecoration.None,
    weight: FontWeight = UnifiedFontWeight.caption2,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    letterSpacing: TextUnit = UnifiedLetterSpacing.caption2,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onTextLayout: (TextLayoutResult) -> Unit = {},
  ) {
    // minLines is not passed, so the Text default applies. Everything else mirrors the overload
    // above.
    Text(
      text = text,
      modifier = modifier.background(Color.Transparent),
      color = color,
      fontWeight = weight,
      letterSpacing = letterSpacing,
      textDecoration = decoration,
      textAlign = align,
      lineHeight = lineHeight,
      overflow = overflow,
      softWrap = softWrap,
      maxLines = maxLines,
      onTextLayout = onTextLayout,
      style = Everest.fonts.caption2,
    )
  }

    // Footnote text composables that wrap Text with the Everest colors and fonts
    // and the unified footnote weight and letter spacing.

	/**
	 * Passing minLines selects this overload. Arguments set here override the matching fields of
	 * Everest.fonts.footnote. Where an argument is unspecified or null, such as the default
	 * lineHeight or a null weight, the style's value is used instead.
	 */
	@Composable
	fun Footnote(
		modifier: Modifier = Modifier,
		text: AnnotatedString,
		color: Color = Everest.colors.tokens.textPrimary,
		textAlign: TextAlign = TextAlign.Start,
		decoration: TextDecoration? = TextDecoration.None,
		weight: FontWeight? = UnifiedFontWeight.footnote,
		overflow: TextOverflow = TextOverflow.Clip,
		softWrap: Boolean = true,
		maxLines: Int = Int.MAX_VALUE,
		minLines: Int = 1,
		letterSpacing: TextUnit = UnifiedLetterSpacing.footnote,
		lineHeight: TextUnit = TextUnit.Unspecified,
		onTextLayout: (TextLayoutResult) -> Unit = {}
	) {
		// The transparent background draws nothing visible. Font family and size come only from
		// the footnote style.
		Text(
			text = text,
			modifier = modifier.background(Color.Transparent),
			color = color,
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
			style = Everest.fonts.footnote
		)
	}

	/**
	 * Calls that omit minLines resolve here, because Kotlin prefers the candidate with fewer
	 * unused default parameters. Text then keeps its own minLines default of one line.
	 */
	@Composable
	fun Footnote(
		modifier: Modifier = Modifier,
		text: AnnotatedString,
		color: Color = Everest.colors.tokens.textPrimary,
		textAlign: TextAlign = TextAlign.Start,
		decoration: TextDecoration? = TextDecoration.None,
		weight: FontWeight? = UnifiedFontWeight.footnote,
		overflow: TextOverflow = TextOverflow.Clip,
		softWrap: Boolean = true,
		maxLines: Int = Int.MAX_VALUE,
		letterSpacing: TextUnit = UnifiedLetterSpacing.footnote,
		lineHeight: TextUnit = TextUnit.Unspecified,
		onTextLayout: (TextLayoutResult) -> Unit = {}
	) {
		// Keep these arguments in step with the overload above, apart from minLines, so both
		// render footnotes the same way.
		Text(
			text = text,
			modifier = modifier.background(Color.Transparent),
			color = color,
			fontWeight = weight,
			letterSpacing = letterSpacing,
			textDecoration = decoration,
			textAlign = textAlign,
			lineHeight = lineHeight,
			overflow = overflow,
			softWrap = softWrap,
			maxLines = maxLines,
			onTextLayout = onTextLayout,
			style = Everest.fonts.footnote
		)
	}


    /**
     * Stateless text composables that fix the style to Everest.fonts.headline while letting callers
     * override individual attributes.
     */

    /**
     * Headline text drawn with Everest.fonts.headline. The explicit color, weight, letterSpacing,
     * lineHeight, align and decoration arguments override the matching fields of that style, and
     * lineHeight Unspecified falls back to the style's own value.
     */
    @Composable
    fun Headline(
        modifier: Modifier = Modifier,
        text: AnnotatedString,
        color: Color = Everest.colors.tokens.textPrimary,
        align: TextAlign = TextAlign.Start,
        decoration: TextDecoration = TextDecoration.None,
        weight: FontWeight = UnifiedFontWeight.headline,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        letterSpacing: TextUnit = UnifiedLetterSpacing.headline,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = {}
    ) {
        // A transparent background draws nothing and is applied after the caller's modifier, so
        // callers' own background or padding modifiers still take effect.
        Text(
            text = text,
            modifier = modifier
                .background(Color.Transparent),
            color = color,
            fontWeight = weight,
            letterSpacing = letterSpacing,
            textDecoration = decoration,
            textAlign = align,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            onTextLayout = onTextLayout,
            style = Everest.fonts.headline
        )
    }

    /**
     * Second overload without minLines; the Text call passes no minLines, so the Material default
     * applies. Leaving every optional argument out matches both overloads, which Kotlin then
     * reports as ambiguous; passing minLines selects the first overload.
     */
    @Composable
    fun Headline(
        modifier: Modifier = Modifier,
        text: AnnotatedString,
        color: Color = Everest.colors.tokens.textPrimary,
        align: TextAlign = TextAlign.Start,
        decoration: TextDecoration = TextDecoration.None,
        weight: FontWeight = UnifiedFontWeight.headline,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = UnifiedLetterSpacing.headline,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = {}
    ) {
        Text(
            text = text,
            modifier = modifier
                .background(Color.Transparent),
            color = color,
            fontWeight = weight,
            letterSpacing = letterSpacing,
            textDecoration = decoration,
            textAlign = align,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = Everest.fonts.headline
        )
    }

    /**
     * Stateless holder for text composables that share the Everest subhead style; all colour, weight
     * and spacing defaults come from the unified design tokens.
     */

    /**
     * Full overload, which also exposes minLines. Non-null arguments below override the matching
     * fields of Everest.fonts.subhead; lineHeight left Unspecified keeps the style's value.
     */
    @Composable
    fun Subhead(
        modifier: Modifier = Modifier,
        text: AnnotatedString,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight? = UnifiedFontWeight.subhead,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        letterSpacing: TextUnit = UnifiedLetterSpacing.subhead,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = {}
    ) {
        // A transparent background draws nothing, so the modifier chain renders as passed.
        Text(
            text = text,
            modifier = modifier.background(Color.Transparent),
            color = color,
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
            style = Everest.fonts.subhead,
        )
    }

    /**
     * Same parameters as the overload above without minLines; Text's own minLines default applies.
     * Both overloads must keep the same defaults so a call renders the same whichever one it
     * resolves to.
     */
    @Composable
    fun Subhead(
        modifier: Modifier = Modifier,
        text: AnnotatedString,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight? = UnifiedFontWeight.subhead,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = UnifiedLetterSpacing.subhead,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = {}
    ) {
        // Same mapping as above: maxLines defaults to Int.MAX_VALUE, so text wraps without limit
        // unless the caller caps it.
        Text(
            text = text,
            modifier = modifier.background(Color.Transparent),
            color = color,
            fontWeight = weight,
            letterSpacing = letterSpacing,
            textDecoration = decoration,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = Everest.fonts.subhead,
        )
    }

    /**
     * Each overload wraps the material Text with the title1 style, text colour, weight and letter
     * spacing from the Everest and Unified tokens as defaults.
     */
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


    /**
     * Text wrappers that apply the title2 type style and design tokens, so callers only pass the text
     * and any overrides.
     */

    /**
     * This overload accepts minLines; it is passed straight to Text, so it must be at least 1 and
     * no greater than maxLines.
     */
    @Composable
    fun Title2(
        modifier: Modifier = Modifier,
        text: AnnotatedString,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        textDecoration: TextDecoration? = TextDecoration.None,
        fontWeight: FontWeight? = UnifiedFontWeight.title2,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        letterSpacing: TextUnit = UnifiedLetterSpacing.title2,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = { },
    ) {
        // Explicit arguments such as fontWeight, letterSpacing and lineHeight take precedence over
        // the same fields in Everest.fonts.title2. An unspecified lineHeight keeps the style's own
        // value.
        Text(
            modifier = modifier.background(color = Color.Transparent),
            text = text,
            color = color,
            fontWeight = fontWeight,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = Everest.fonts.title2,
            minLines = minLines,
            lineHeight = lineHeight
        )
    }

    /**
     * Same as the overload above but without minLines, so Text falls back to its own minimum line
     * count.
     */
    @Composable
    fun Title2(
        modifier: Modifier = Modifier,
        text: AnnotatedString,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        textDecoration: TextDecoration? = TextDecoration.None,
        fontWeight: FontWeight? = UnifiedFontWeight.title2,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = UnifiedLetterSpacing.title2,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = { },
    ) {
        // The parameter mapping matches the other overload. A change to one should be made to
        // both, or the two entry points will render differently.
        Text(
            modifier = modifier.background(color = Color.Transparent),
            text = text,
            color = color,
            fontWeight = fontWeight,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = Everest.fonts.title2,
            lineHeight = lineHeight
        )
    }

    /**
     * Title3 text wrappers that pin style to Everest.fonts.title3; weight, letterSpacing and
     * decoration passed here override the matching fields of that style in Text.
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
            onTextLayout = onTextLayout ?: {},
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
            onTextLayout = onTextLayout ?: {},
        )
    }


    /**
     * Text wrappers that apply the title-large style and token defaults. Explicit arguments override
     * the style, because Compose Text lets direct parameters win over the passed style.
     */

    // Title-large styled annotated text with a minimum line count.
    @Composable
    fun TitleLarge(
        modifier: Modifier = Modifier,
        text: AnnotatedString,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        textDecoration: TextDecoration = TextDecoration.None,
        fontWeight: FontWeight? = UnifiedFontWeight.titleLarge,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        letterSpacing: TextUnit = UnifiedLetterSpacing.titleLarge,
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
        fontWeight: FontWeight? = UnifiedFontWeight.titleLarge,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = UnifiedLetterSpacing.titleLarge,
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


    /**
     * Text in which the first occurrence of [linkText] is styled with [color] and [decoration]
     * and carries [navigationLink] as a string annotation with the tag "URL".
     *
     * @param modifier the [Modifier] to be applied to this text.
     * @param text Text to be displayed.
     * @param linkText Substring of [text] that acts as the link.
     * @param navigationLink Link attached to [linkText].
     * @param linkContentDescription String associated with text link.
     * @param color Color to apply to the link text. Defaults to [Everest.colors.tokens.textPrimary].
     * @param decoration Specifies what decorations should be added to the link text. Defaults to
     * [TextDecoration.Underline]
     * @param overflow Specifies how visual overflow should be handled.
     * @param softWrap Specifies whether the text should break at soft line breaks. Defaults to true.
     * @param maxLines Specifies the maximum number of lines. Defaults to [Int.MAX_VALUE].
     * @param style Text style of the text. Defaults to [Everest.fonts.body].
     * @param onTextLayout Callback of type (TextLayoutResult) -> Unit that is invoked after a new
     * text layout is calculated.
     * @param onLinkClick Link action that receives the clicked link.
     */
    @Composable
    @Deprecated(
        "Use SchwabUIHtmlText and pass an HTML string, or use SchwabUIText and pass an AnnotatedString that contains a LinkAnnotation",
    )
    /**
     * Callers give the link target twice: navigationLink is stored in the text, and onLinkClick
     * receives it when the link is tapped.
     */
    fun HyperLinkText(
        modifier: Modifier = Modifier,
        text: String,
        linkText: String,
        navigationLink: String,
        linkContentDescription: String,
        color: Color = Everest.colors.tokens.textPrimary,
        decoration: TextDecoration? = TextDecoration.Underline,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        style: TextStyle = Everest.fonts.body,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        onLinkClick: (link: String?) -> Unit,
    ) {
        val context = LocalContext.current
        val annotatedString = buildAnnotatedString {
            with(text) {
                // Only the first match is styled and annotated. For text "Read our terms" and
                // linkText "terms", index is 9 and endIndex is 14. An empty linkText gives index 0
                // and endIndex 0, which is an empty range.
                val index = indexOf(linkText)
                val endIndex = index + linkText.length

                // The whole string must be appended before the style and annotation are added,
                // because both use offsets into the text already in the builder.
                append(this)
                addStyle(
                    style = SpanStyle(color = color, textDecoration = decoration),
                    start = index,
                    end = endIndex,
                )
                // The tag "URL" is the key that lets a click look up navigationLink at the tapped
                // offset.
                addStringAnnotation(
                    tag = "URL",
                    annotation = navigationLink,
                    start = index,
                    end = endIndex,
                )
            }
        }
        // The link is not a separate node, so the click offset is mapped back to the annotation
        // instead.
        ClickableText(
            text = annotatedString,
            modifier = modifier.semantics {
                // The semantics are built from the plain strings rather than the annotated text,
                // so the spoken description of the link comes from linkContentDescription.
                appendContentDescription(text, linkText, linkContentDescription)
            },
            style = style,
            softWrap = softWrap,
            overflow = overflow,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            onClick = { offset ->
                annotatedString.onUrlAnnotationClick(onLinkClick, offset)
            },
        )
    }

    /*
     * Part of the SchwabUIText object: forwarders that invoke the text composables with the
     * arguments they were given, and empty text-layout callbacks.
     */


    /**
     * Does nothing with the layout result. Suitable as an onTextLayout value where the caller
     * needs no measurement.
     */
    fun ignoreTextLayout(textLayoutResult: TextLayoutResult) { }

    fun ignoreTextLayout2(textLayoutResult: TextLayoutResult) { }

    /**
     * Every occurrence of target gets insertion appended, not just the first. If target is absent,
     * the description is assigned unchanged. This overwrites any contentDescription already set on
     * the receiver rather than adding to it.
     */
    fun SemanticsPropertyReceiver.appendContentDescription(description: String, target: String, insertion: String) {
        // Because the replacement still begins with target itself, the original wording is kept
        // and insertion only follows it. For example, "Pay now" with target "Pay" and insertion "
        // bill" becomes "Pay bill now".
        val newDescription = description.replace(target, target + insertion)
        contentDescription = newDescription
    }

    /**
     * Looks up only annotations tagged "URL" at the tapped offset, passing the offset as both
     * range start and end. When several overlap there, the first returned one wins. With no match,
     * onUrlClick is not called.
     */
    fun AnnotatedString.onUrlAnnotationClick(
        onUrlClick: (String) -> Unit, offset: Int
    ) {
        // The tag must match exactly the tag used when the annotated string was built; otherwise
        // taps never reach onUrlClick.
        getStringAnnotations("URL", offset, offset)
            .firstOrNull()?.let { urlAnnotation ->
                onUrlClick(urlAnnotation.item)
            }
    }

    fun ignoreTextLayout3(textLayoutResult: TextLayoutResult) { }

    fun ignoreTextLayout4(textLayoutResult: TextLayoutResult) { }

    fun ignoreBodyTextLayout(textLayoutResult: TextLayoutResult) { }

    fun ignoreTextLayout6(textLayoutResult: TextLayoutResult) { }

    fun ignoreBodyNoMinLinesTextLayout(textLayoutResult: TextLayoutResult) { }

    fun ignoreTextLayout8(textLayoutResult: TextLayoutResult) { }

    fun ignoreTextLayout9(textLayoutResult: TextLayoutResult) { }

    fun ignoreTextLayout10(textLayoutResult: TextLayoutResult) { }

    fun ignoreTextLayout11(textLayoutResult: TextLayoutResult) { }

    fun ignoreTitle1TextLayout(textLayoutResult: TextLayoutResult) { }

    fun ignoreButtonTextNoMinLinesTextLayout(textLayoutResult: TextLayoutResult) { }

    fun ignoreTextLayout14(textLayoutResult: TextLayoutResult) { }

    fun ignoreTextLayout15(textLayoutResult: TextLayoutResult) { }

    fun ignoreTitle1NoMinLinesTextLayout(textLayoutResult: TextLayoutResult) { }

    fun ignoreTextLayout17(textLayoutResult: TextLayoutResult) { }

    fun ignoreButtonTextTextLayout(textLayoutResult: TextLayoutResult) { }

    /**
     * Static entry points the Compose runtime uses to restart text composables. Each either calls one
     * styled text method on the given uiText with the saved arguments, or hands off to another static
     * helper. No entry point keeps state of its own, so a restart depends only on the arguments it
     * receives.
     */

    // Default onTextLayout callbacks that ignore the layout result.
    @JvmStatic
    fun ignoreTextLayoutA(it: TextLayoutResult) {}

    /**
     * Does nothing with the layout result. It can be passed wherever an onTextLayout callback is
     * required and no reaction is wanted.
     */
    @JvmStatic
    fun ignoreTextLayoutB(it: TextLayoutResult) {}

    /**
     * Does nothing with the layout result, like the other ignoreTextLayout functions.
     */
    @JvmStatic
    fun ignoreTextLayoutC(it: TextLayoutResult) {}

    @JvmStatic
    fun ignoreTextLayoutD(it: TextLayoutResult) {}

    @JvmStatic
    fun ignoreTextLayoutE(it: TextLayoutResult) {}

    @JvmStatic
    fun ignoreTextLayoutF(it: TextLayoutResult) {}

    @JvmStatic
    fun ignoreTextLayoutG(it: TextLayoutResult) {}

    @JvmStatic
    fun ignoreTextLayoutH(it: TextLayoutResult) {}

    @JvmStatic
    fun ignoreTextLayoutI(it: TextLayoutResult) {}

    @JvmStatic
    fun ignoreTextLayoutJ(it: TextLayoutResult) {}

    @JvmStatic
    fun ignoreTextLayoutK(it: TextLayoutResult) {}

    @JvmStatic
    fun ignoreTextLayoutL(it: TextLayoutResult) {}

    @JvmStatic
    fun ignoreTextLayoutM(it: TextLayoutResult) {}

    @JvmStatic
    fun ignoreTextLayoutN(it: TextLayoutResult) {}

    @JvmStatic
    fun ignoreTextLayoutO(it: TextLayoutResult) {}

    @JvmStatic
    fun ignoreTextLayoutP(it: TextLayoutResult) {}

    @JvmStatic
    fun ignoreTextLayoutQ(it: TextLayoutResult) {}

    @JvmStatic
    fun ignoreTextLayoutR(it: TextLayoutResult) {}

    // Further no-op onTextLayout defaults used by the String overloads above.
    fun ignoreTextLayoutFirst(textLayoutResult: TextLayoutResult) { }

    fun ignoreTextLayoutFourth(textLayoutResult: TextLayoutResult) { }

    fun emptyLayoutCallback(textLayoutResult: TextLayoutResult) { }

    fun emptyLayoutCallbackC(textLayoutResult: TextLayoutResult) { }

    fun emptyLayoutCallbackG(textLayoutResult: TextLayoutResult) { }

    fun ignoreTitle3TextLayout(textLayoutResult: TextLayoutResult) { }

    fun ignoreTitle3NoMinLinesTextLayout(textLayoutResult: TextLayoutResult) { }
}
