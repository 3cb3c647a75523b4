/*
 * Turns an HTML string into styled Compose text, with one entry point per typography style, each
 * handing the parsed AnnotatedString and a modifier to its own text composable. Every entry point
 * goes through HtmlTextWrapper, which runs its content inside WithMeasureStringWidth so the HTML
 * handler can ask how wide a plain string would be when drawn by that same text composable.
 * Parsing runs HtmlCompat.fromHtml with an InterceptingTagHandler that forwards tags to a
 * ComposeHtmlHandler, and the handler writes into an AnnotatedString.Builder that is read back
 * after parsing. Width queries subcompose the string in its own slot of the surrounding
 * SubcomposeLayout, so they work only while that layout's measure block runs, and a StringMeasurer
 * caches each width by string. Header tags map to the Everest font set, and a link handler with
 * state colors is created only when a click callback is given.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.fenratia.mobile.common_text_extensions.html.ComposeHtmlHandler
import com.fenratia.mobile.common_text_extensions.html.InterceptingTagHandler
import com.fenratia.mobile.common_text_extensions.html.separateParagraphs
import com.fenratia.mobile.common_text_extensions.html.trimAnnotatedStringEnd
import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Holds no state of its own; the only mutable state is the width cache inside each remembered
 * StringMeasurer.
 */
object SchwabUIHtmlText {
    /**
     * Parses html and shows it with SchwabUIHeadlineText. The styling arguments go straight
     * through, while modifier and contentDescription go to HtmlTextWrapper and come back merged as
     * htmlResult.modifier. The same lambda also renders the plain strings used for width
     * measurement, so color, weight, letterSpacing and onTextLayout apply to those measuring
     * copies too, and measured widths come out in the headline style.
     */
    @Composable
    fun Headline(
        html: String,
        modifier: Modifier = Modifier,
        contentDescription: String? = null,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight = FontWeight.Light,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = 0.sp,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = {},
        onLinkClick: ((String?) -> Unit)? = null,
    ) = HtmlTextWrapper(
        html = html,
        modifier = modifier,
        contentDescription = contentDescription,
        onLinkClick = onLinkClick,
    ) { htmlResult ->
        SchwabUIHeadlineText(
            text = htmlResult.text,
            modifier = htmlResult.modifier,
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

    /**
     * Subhead, Title1 to Title3, Body, Caption1, Caption2 and Footnote follow the Headline pattern
     * with the same defaults, and differ only in the text composable called.
     */
    @Composable
    fun Subhead(
        html: String,
        modifier: Modifier = Modifier,
        contentDescription: String? = null,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight = FontWeight.Light,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = 0.sp,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = {},
        onLinkClick: ((String?) -> Unit)? = null,
    ) = HtmlTextWrapper(
        html = html,
        modifier = modifier,
        contentDescription = contentDescription,
        onLinkClick = onLinkClick,
    ) { htmlResult ->
        SchwabUISubheadText(
            text = htmlResult.text,
            modifier = htmlResult.modifier,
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

    @Composable
    fun Title1(
        html: String,
        modifier: Modifier = Modifier,
        contentDescription: String? = null,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight = FontWeight.Light,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = 0.sp,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = {},
        onLinkClick: ((String?) -> Unit)? = null,
    ) = HtmlTextWrapper(
        html = html,
        modifier = modifier,
        contentDescription = contentDescription,
        onLinkClick = onLinkClick,
    ) { htmlResult ->
        SchwabUITitle1Text(
            text = htmlResult.text,
            modifier = htmlResult.modifier,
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

    @Composable
    fun Title2(
        html: String,
        modifier: Modifier = Modifier,
        contentDescription: String? = null,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight = FontWeight.Light,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = 0.sp,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = {},
        onLinkClick: ((String?) -> Unit)? = null,
    ) = HtmlTextWrapper(
        html = html,
        modifier = modifier,
        contentDescription = contentDescription,
        onLinkClick = onLinkClick,
    ) { htmlResult ->
        SchwabUITitle2Text(
            text = htmlResult.text,
            modifier = htmlResult.modifier,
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

    @Composable
    fun Title3(
        html: String,
        modifier: Modifier = Modifier,
        contentDescription: String? = null,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight = FontWeight.Light,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = 0.sp,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = {},
        onLinkClick: ((String?) -> Unit)? = null,
    ) = HtmlTextWrapper(
        html = html,
        modifier = modifier,
        contentDescription = contentDescription,
        onLinkClick = onLinkClick,
    ) { htmlResult ->
        SchwabUITitle3Text(
            text = htmlResult.text,
            modifier = htmlResult.modifier,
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

    @Composable
    fun Body(
        html: String,
        modifier: Modifier = Modifier,
        contentDescription: String? = null,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight = FontWeight.Light,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = 0.sp,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = {},
        onLinkClick: ((String?) -> Unit)? = null,
    ) = HtmlTextWrapper(
        html = html,
        modifier = modifier,
        contentDescription = contentDescription,
        onLinkClick = onLinkClick,
    ) { htmlResult ->
        SchwabUIBodyText(
            text = htmlResult.text,
            modifier = htmlResult.modifier,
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

    @Composable
    fun Caption1(
        html: String,
        modifier: Modifier = Modifier,
        contentDescription: String? = null,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight = FontWeight.Light,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = 0.sp,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = {},
        onLinkClick: ((String?) -> Unit)? = null,
    ) = HtmlTextWrapper(
        html = html,
        modifier = modifier,
        contentDescription = contentDescription,
        onLinkClick = onLinkClick,
    ) { htmlResult ->
        SchwabUICaption1Text(
            text = htmlResult.text,
            modifier = htmlResult.modifier,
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

    @Composable
    fun Caption2(
        html: String,
        modifier: Modifier = Modifier,
        contentDescription: String? = null,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight = FontWeight.Light,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = 0.sp,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = {},
        onLinkClick: ((String?) -> Unit)? = null,
    ) = HtmlTextWrapper(
        html = html,
        modifier = modifier,
        contentDescription = contentDescription,
        onLinkClick = onLinkClick,
    ) { htmlResult ->
        SchwabUICaption2Text(
            text = htmlResult.text,
            modifier = htmlResult.modifier,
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

    @Composable
    fun Footnote(
        html: String,
        modifier: Modifier = Modifier,
        contentDescription: String? = null,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight = FontWeight.Light,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = 0.sp,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = {},
        onLinkClick: ((String?) -> Unit)? = null,
    ) = HtmlTextWrapper(
        html = html,
        modifier = modifier,
        contentDescription = contentDescription,
        onLinkClick = onLinkClick,
    ) { htmlResult ->
        SchwabUIFootnoteText(
            text = htmlResult.text,
            modifier = htmlResult.modifier,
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

    /**
     * Unlike the other entry points it takes no textAlign, so none is passed to
     * SchwabUIButtonTextText.
     */
    @Composable
    fun ButtonText(
        html: String,
        modifier: Modifier = Modifier,
        contentDescription: String? = null,
        color: Color = Everest.colors.tokens.textPrimary,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight = FontWeight.Light,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = 0.sp,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = {},
        onLinkClick: ((String?) -> Unit)? = null,
    ) = HtmlTextWrapper(
        html = html,
        modifier = modifier,
        contentDescription = contentDescription,
        onLinkClick = onLinkClick,
    ) { htmlResult ->
        SchwabUIButtonTextText(
            text = htmlResult.text,
            modifier = htmlResult.modifier,
            color = color,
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

    /**
     * Shared path of every entry point. The text lambda serves two roles: it draws each measured
     * string with a bare HtmlResult, and it draws the parsed result with the caller's modifier. A
     * null styles argument falls back to defaultHeaderTextStyles just as the default does, so
     * header tags always get a style map.
     */
    @Composable
    fun HtmlTextWrapper(
        html: String,
        modifier: Modifier = Modifier,
        styles: ComposeHtmlHandler.HeaderTextStyles? = defaultHeaderTextStyles(),
        contentDescription: String? = null,
        onLinkClick: ((String?) -> Unit)? = null,
        text: @Composable (HtmlResult) -> Unit,
    ) {
        // measureContent wraps each raw string in an AnnotatedString with no spans and the default
        // Modifier, so contentDescription semantics never reach the measuring copies.
        // buildComposeHtml is called with paragraphs = false, which yields a one-element list, so
        // first() always finds an element.
        WithMeasureStringWidth(
            measureContent = { text(HtmlResult(AnnotatedString(it))) },
        ) { measureString ->
            val result = buildComposeHtml(
                html = html,
                styles = styles ?: defaultHeaderTextStyles(),
                measureString = measureString,
                paragraphs = false,
                onLinkClick = onLinkClick,
            ).first()

            // A null contentDescription leaves the caller's modifier as it is; any non-null value
            // is set as the semantics content description on it.
            val resultModifier = if (contentDescription != null) {
                modifier.semantics { this.contentDescription = contentDescription }
            } else {
                modifier
            }

            // Only this call carries the parsed spans and resultModifier; its first measurable is
            // the one WithMeasureStringWidth sizes and places.
            text(HtmlResult(result, resultModifier))
        }
    }

    /**
     * Parses into a fresh builder on every call and remembers nothing, so each recomposition of
     * the content slot parses again and may ask measureString again; the StringMeasurer cache
     * answers strings it has already seen without a new subcomposition.
     */
    @Composable
    private fun buildComposeHtml(
        html: String,
        styles: ComposeHtmlHandler.HeaderTextStyles,
        measureString: (String) -> TextUnit,
        paragraphs: Boolean,
        onLinkClick: ((String?) -> Unit)?,
    ): List<AnnotatedString> {
        // The handler appends into this builder while fromHtml walks the tags, so it must exist
        // before the handler is built and is read only after parsing returns.
        val builder = AnnotatedString.Builder()

        // fromHtml sees this prepared string, not the raw html.
        val amendedHtml = InterceptingTagHandler.prepareForParsingHtml(html)

        // A one-element handler list. The indent is the size_spacing_xs dimension converted to sp,
        // and linkHandler is null unless onLinkClick is given, in which case it pairs the callback
        // with the colors from textLinkStyles.
        val list = listOf(
            ComposeHtmlHandler(
                composeOutput = builder,
                indent = textDimensionResource(R.dimen.size_spacing_xs),
                headerTextStyles = styles,
                linkHandler = onLinkClick?.let { ComposeHtmlHandler.LinkHandler(textLinkStyles(), it) },
                measureStringWidth = measureString,
            ),
        )

        // The Spanned that fromHtml returns is discarded; the output is what the handler wrote
        // into builder through InterceptingTagHandler. Legacy mode is used and no image getter is
        // passed.
        HtmlCompat.fromHtml(amendedHtml, HtmlCompat.FROM_HTML_MODE_LEGACY, null, InterceptingTagHandler(list))

        // Takes a snapshot of everything the handler wrote; AnnotatedString is immutable, so later
        // changes to builder would not reach it.
        val annotatedString = builder.toAnnotatedString()

        // With paragraphs = true, separateParagraphs splits the text into one AnnotatedString per
        // paragraph; otherwise the whole text becomes a single element after
        // trimAnnotatedStringEnd. HtmlTextWrapper relies on the second case when it calls first().
        return when {
            paragraphs -> annotatedString.separateParagraphs()
            else -> listOf(annotatedString.trimAnnotatedStringEnd())
        }
    }

    /**
     * Converts a dimension resource into a text unit using the current density
     */
    @Composable
    @ReadOnlyComposable
    private fun textDimensionResource(id: Int): TextUnit {
        // Only composition locals are read here, which is what allows the ReadOnlyComposable
        // annotation.
        val context = LocalContext.current
        // getDimension returns pixels as a Float, and toSp converts them with the current density
        // and font scale: 24 px at density 3 and font scale 1 gives 8.sp.
        return with(LocalDensity.current) { context.resources.getDimension(id).toSp() }
    }

    /**
     * h1 to h3 follow the title sizes and h4 the headline style. h5 and h6 share the subhead
     * style, and only h5's bold weight tells them apart. It is composable because it reads
     * Everest.fonts from the composition.
     */
    @Composable
    fun defaultHeaderTextStyles() = ComposeHtmlHandler.HeaderTextStyles(
        h1 = Everest.fonts.title1,
        h2 = Everest.fonts.title2,
        h3 = Everest.fonts.title3,
        h4 = Everest.fonts.headline,
        h5 = Everest.fonts.subhead.copy(fontWeight = FontWeight.Bold),
        h6 = Everest.fonts.subhead,
    )

    /**
     * Enabled and focused links share the activeEnabled color, while hovered and pressed links
     * each get their own token.
     */
    @Composable
    fun textLinkStyles() = TextLinkStyles(
        style = SpanStyle(color = Everest.colors.tokens.activeEnabled),
        focusedStyle = SpanStyle(color = Everest.colors.tokens.activeEnabled),
        hoveredStyle = SpanStyle(color = Everest.colors.tokens.activeHover),
        pressedStyle = SpanStyle(color = Everest.colors.tokens.activePressed),
    )

    /**
     * Measures and caches the width of strings rendered by [composable]
     */
    class StringMeasurer(
        private val composable: @Composable (String) -> Unit,
    ) {
        // Keyed by the exact string, with no size limit and no clearing. Entries live as long as
        // the remembered StringMeasurer, so a width measured once is reused on later passes,
        // including when the same string turns up in different html.
        private val cache = mutableMapOf<String, TextUnit>()

        /**
         * Measure a string of text
         */
        fun measure(string: String, scope: SubcomposeMeasureScope) = cache.getOrPut(string) { measureNew(scope, string) }

        /**
         * Measures the composable representation of the string directly
         */
        private fun measureNew(scope: SubcomposeMeasureScope, string: String): TextUnit = scope.subcompose("measure $string") {
            // Each distinct string gets its own slot id, so two strings never share a composition.
            // Constraints() sets no maximum width, so no soft wrapping applies and the result is
            // the string's natural width in px, converted to sp with the scope's density. If the
            // composable emits nothing, 0.sp is returned and cached.
            composable(string)
        }.firstOrNull()?.measure(Constraints())?.let { with(scope) { it.width.toSp() } } ?: 0.sp
    }

    /**
     * Holds the parsed html text and the modifier passed to the text composable
     */
    class HtmlResult(
        val text: AnnotatedString,
        val modifier: Modifier = Modifier,
    )

    /**
     * Lays out [content] while giving it a way to measure the width of strings rendered by [measureContent]
     */
    @Composable
    fun WithMeasureStringWidth(
        measureContent: @Composable (String) -> Unit,
        content: @Composable (measureString: (String) -> TextUnit) -> Unit,
    ) {
        // Create the measurer as a remembered object, this will deal with caching and measuring
        val measurer = remember { StringMeasurer(measureContent) }

        // Create a subcomposition with the proper scope
        SubcomposeLayout { constraints ->
            // Use the receiving scope to subcompose a layout using the provided content
            val placeable = subcompose("content") {
                // measureString closes over this measure scope, so handler calls made while the
                // content slot composes here can subcompose measuring slots in the same layout.
                // Measuring slot ids are always "measure " followed by the string, so even the
                // string "content" becomes "measure content" and cannot collide with this slot.
                // Because remember has no keys, the measureContent from the first composition is
                // used for every later measurement.
                content { measurer.measure(it, this@SubcomposeLayout) }
            }.firstOrNull()?.measure(constraints)

            // Fetch the width and height defaulting to 0
            val width = placeable?.width ?: 0
            // With no content the layout is 0 by 0 rather than failing. Otherwise it takes the
            // placeable's own size, which measure(constraints) has already kept within the
            // incoming constraints.
            val height = placeable?.height ?: 0

            // Return the size and place the contents
            layout(width, height) {
                // Only the content placeable is placed at the origin; measuring slots are measured
                // for their width but never placed, so they never draw.
                placeable?.place(0, 0)
            }
        }
    }
}
