package com.fenratia.mobile.common_text_extensions.html

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextRange
import android.text.Editable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import org.xml.sax.Attributes
import java.util.Stack
import kotlin.math.max
import kotlin.math.min

/**
 * Range ends are exclusive, so an index equal to a style's end lies outside it.
 */
private fun AnnotatedString.isOutsideParagraphStyles(index: Int): Boolean = paragraphStyles.none { style ->
    style.start <= index && index < style.end
}

/**
 * Returns the start and end indices of [paragraphStyle].
 */
fun paragraphBoundaries(paragraphStyle: AnnotatedString.Range<ParagraphStyle>) = listOf(paragraphStyle.start, paragraphStyle.end)

// True for the very start and the very end of the text
private fun isTextBoundary(string: AnnotatedString, index: Int): Boolean =
    index == 0 || index == string.text.length

/**
 * Returns `true` if the character before [paragraphSeparatorIndex] is a line break outside any
 * paragraph style and no paragraph style starts at [paragraphSeparatorIndex].
 */
private fun AnnotatedString.isParagraphBreakBefore(paragraphSeparatorIndex: Int) =
    text.getOrNull(paragraphSeparatorIndex - 1) == '\n' && isOutsideParagraphStyles(paragraphSeparatorIndex - 1)
        && paragraphStyles.none { style ->
        style.start == paragraphSeparatorIndex
    }

/**
 * Splits this string (with trailing whitespace trimmed) into paragraphs at the bounds of its
 * `ParagraphStyle`s and after single line breaks that lie outside any paragraph style.
 */
fun AnnotatedString.separateParagraphs(): List<AnnotatedString> {
    // Trimming first keeps trailing newlines from producing empty final paragraphs.
    val trimmedString = trimAnnotatedStringEnd()
    val paragraphBounds = trimmedString.paragraphStyles.asSequence().flatMap { style ->
        paragraphBoundaries(style) 
    }
    
    val startOfParagraphMarker = trimmedString.text
        .foldIndexed(mutableListOf<Int>()) { i, current, c ->
            if (c != '\n') return@foldIndexed current
            
            // Only a lone newline starts a paragraph here; in a run of newlines only the last one
            // adds a marker, so each run yields one split.
            if (trimmedString.text.getOrNull(i.inc()) != '\n' && trimmedString.isOutsideParagraphStyles(i)) {
                current.add(i.inc())
            }
            current
        }
    
    // Index 0 and the text length are dropped so no empty paragraph appears at either end;
    // distinct keeps a style bound that matches a newline marker from splitting twice.
    val separationIndices: List<Int> = paragraphBounds
        .plus(startOfParagraphMarker)
        .filterNot { index -> isTextBoundary(trimmedString, index) }
        .distinct()
        .sorted()
        .toList()

    var start = 0
    return buildList {
        separationIndices.forEach { paragraphSeparatorIndex ->
            add(
                trimmedString.subSequence(
                    TextRange(
                        start,
                        if (trimmedString.isParagraphBreakBefore(paragraphSeparatorIndex)) paragraphSeparatorIndex.dec() else paragraphSeparatorIndex
                    )
                )
            )
            // The next paragraph starts at the separator, not after the dropped newline.
            start = paragraphSeparatorIndex
        }
        val lastParagraph = trimmedString.subSequence(TextRange(start, trimmedString.text.length))
        // Skipped when the text ends exactly on a separator.
        if (lastParagraph.text.isNotEmpty()) {
            add(lastParagraph)
        }
    }
}

/**
 * Returns this string without its trailing whitespace.
 */
fun AnnotatedString.trimAnnotatedStringEnd(): AnnotatedString =
    subSequence(0, text.trimEnd().length)

class ComposeHtmlHandler(
    private val composeOutput: AnnotatedString.Builder,
    /** The size of the standard indentation of list items */
    private val indent: TextUnit,
    /** The text styles for the html heading tags */
    private val headerTextStyles: HeaderTextStyles,
    /** The [LinkHandler]. Set to null to disable the compose link handling for the given html */
    private val linkHandler: LinkHandler?,
    /** A function that returns the size of the rendered [String] */
    private val measureStringWidth: (String) -> TextUnit,
) : HtmlTagHandler {

    /** The list of open list item styles which need the end index to be updated when the close tag has been received */
    private val listItemStyles = mutableListOf<ListItemStyle>()

    /**
     * The listener for all link clicks, created only once
     * */
    private val linkListener by lazy { createLinkListener() }

    /** The size of the standard indentation of a bullet point */
    private val bulletIndent by lazy { measureStringWidth("• ") }

    /** How many pending newlines to apply to the compose output to better match how html is rendered */
    private var pendingNewlines = 0

    /** The list of [ListStart]s. This ensures the proper rendering of the text for the list items */
    private val listStarts = Stack<ListStart>()

    /** Keeps track of how much we need to indent when starting a new list item */
    private val indentStack = Stack<TextUnit>()

    /**
     * A deprecated constructor, kept only for backwards compatibility with callers that pass a [linkColor].
     */
    @Deprecated(
        "Only for backwards compatibility. Use the constructor with headerTextStyles and linkHandler",
    )
    constructor(
        composeOutput: AnnotatedString.Builder,
        linkColor: Color,
        indent: TextUnit,
        measureStringWidth: (String) -> TextUnit,
    ) : this(
        composeOutput = composeOutput,
        indent = indent,
        measureStringWidth = measureStringWidth,
        headerTextStyles = HeaderTextStyles(),
        linkHandler = LinkHandler.legacyLinkHandler(linkColor),
    )

    /**
     * Sets the end index of the last list item that is still open
     */
    private fun closeOpenItem(endIndex: Int) {
        // This requires an open item. With no open item, indexOfLast returns -1 and the indexing
        // throws, so a stray closing li without its opening tag fails here.
        val currentIndex = listItemStyles.indexOfLast { it.endIndex == -1 }
        listItemStyles[currentIndex] = listItemStyles[currentIndex].copy(endIndex = endIndex)
    }

    /**
     * Adds a new child range to the parent [ListItemStyle]
     */
    private fun addChildRange(endIndex: Int) {
        val currentItem = listItemStyles.last { it.endIndex == -1 }
        // The parent is the most recent item one level shallower. Depth is the listStarts size
        // when the item was created, and top-level items have no parent.
        val parentIndex = listItemStyles.indexOfLast { it.depth == currentItem.depth - 1 }
        if (parentIndex != -1) {
            listItemStyles[parentIndex] = listItemStyles[parentIndex]
                .mergeRange(IntRange(currentItem.start, endIndex))
        }
    }

    /**
     * Appends all but one of the [pendingNewlines] to the html text and the compose text, then resets them
     */
    private fun Editable.flushPendingNewlines() {
        // Only count - 1 are written; the last newline is left to ensureTrailingNewline or the
        // next item. For example, 3 pending br tags produce 2 newlines here.
        if (pendingNewlines > 1) {
            appendText("\n".repeat(pendingNewlines - 1))
        }
        pendingNewlines = 0
    }

    private fun Editable.appendNewText(ignoreWhitespaceDiff: Boolean = false) {
        // Read the new text before replace(): trimming shortens the Editable, and the compose
        // output must stay in step with it.
        val newText = getNewText()
        // On a closing li, trailing blank text is cut from the Editable and never copied, so
        // composeOutput.length and the Editable length stay equal.
        if (ignoreWhitespaceDiff && newText.isBlank()) {
            val trimmedLength = length - newText.length
            replace(0, length, subSequence(0, trimmedLength).toString())
        } else if (isNotEmpty()) {
            composeOutput.append(newText)
        }
    }

    private fun Editable.ensureTrailingNewline() {
        val lastChar = lastOrNull()
        if (isNotEmpty() && lastChar != '\n') {
            appendText("\n")
        }
    }

    private fun Editable.appendText(text: String) {
        append(text)
        composeOutput.append(text)
    }

    override fun handleCloseTag(
        tag: String,
        output: Editable,
        parent: String?,
    ): Boolean {
        output.applyPendingNewlines(tag, true, parent)

        // Both opening and closing handlers compute this before appendNewText, because that call
        // makes getNewText empty again.
        val isAtListItemStart = listStarts.isNotEmpty() && output.getNewText().isEmpty()

        output.appendNewText(tag == "li")

        when (tag) {
            "p" -> {
                if (!isAtListItemStart) {
                    output.ensureTrailingNewline()
                }
                if (listStarts.isEmpty()) {
                    // This closes the ParagraphStyle pushed by the opening p. Inside lists no
                    // paragraph style is pushed, because the list indents are applied as paragraph
                    // styles later and the two must not overlap.
                    composeOutput.popStyle() // Reset paragraph style
                }
            }

            "h1", "h2", "h3", "h4", "h5", "h6" -> {
                if (!isAtListItemStart) {
                    output.ensureTrailingNewline()
                }
                // Header styles are two deep outside lists (paragraph, then span) and one deep
                // inside. The pops must match pushHeaderStyle exactly.
                composeOutput.popStyle() // header text style
                if (listStarts.isEmpty()) {
                    composeOutput.popStyle()
                } // Reset paragraph style
            }

            "b", "strong", "em", "u", "sub", "sup" -> {
                composeOutput.popStyle()
            }

            "a" -> {
                linkHandler?.let {
                    if (it.useLegacyHandling) {
                        composeOutput.popStyle() // span style
                        composeOutput.popStyle() // URL annotation
                        // In legacy handling two entries were pushed: the string annotation first,
                        // then the span style. Both are popped here, in reverse order.
                        return true
                    }
                    // Non-legacy handling pushed a single link. When linkHandler is null nothing
                    // was pushed, so nothing is popped.
                    composeOutput.popStyle()
                }
            }

            "ol", "ul" -> {
                // A size of 2 or less means this list is top level or nested one deep, since the
                // stack is popped only afterwards. Deeper lists skip the newline so their final
                // item runs straight into the enclosing item.
                if (listStarts.size <= 2) {
                    output.ensureTrailingNewline()
                }
                popListLevel()
                // Indent styles are applied only once the outermost list closes, because child
                // ranges of parent items are only complete by then.
                if (listStarts.isEmpty()) {
                    output.applyListItemStyles()
                }
            }

            "li" -> {
                output.flushPendingNewlines()
                // The child range must be recorded before closeOpenItem. addChildRange locates the
                // current item as the last open one, and closing it first would make it find the
                // parent instead.
                addChildRange(output.length)
                closeOpenItem(output.length)
            }
        }
        return true
    }

    override fun handleOpenTag(
        tag: String,
        output: Editable,
        parent: String?,
        attrs: Attributes,
    ): Boolean {
        output.applyPendingNewlines(tag, false, parent)

        val isAtListItemStart = listStarts.isNotEmpty() && output.getNewText().isEmpty()

        // Add the text received since the last tag to the compose output
        output.appendNewText()

        when (tag) {
            "p" -> {
                if (listStarts.isEmpty()) {
                    // The pop here closes any paragraph style still open, such as a previous p
                    // that was never closed. Errors from popStyle are swallowed, so an empty stack
                    // is tolerated.
                    composeOutput.popStyle()
                    composeOutput.pushStyle(ParagraphStyle())
                }
                if (!isAtListItemStart) {
                    output.ensureTrailingNewline()
                }
            }

            "li" -> {
                startListItem(output)
            }

            "ul" -> {
                pushListIndent()
                listStarts.push(ListStart.UnorderedListStart)
            }

            "ol" -> {
                pushListIndent()
                // If "start" is missing or not a number, numbering starts at 1.
                val number = attrs.getValue("start")?.toIntOrNull() ?: 1
                listStarts.push(ListStart.OrderedListStart(number))
            }

            "a" -> {
                pushLinkStyle(attrs)
            }

            "b", "strong" -> {
                composeOutput.pushStyle(Html.SPAN_STYLE_BOLD)
            }

            "em" -> {
                composeOutput.pushStyle(Html.SPAN_STYLE_ITALIC)
            }

            "sub" -> {
                composeOutput.pushStyle(Html.SPAN_STYLE_SUBSCRIPT)
            }

            "sup" -> {
                composeOutput.pushStyle(Html.SPAN_STYLE_SUPERSCRIPT)
            }

            "u" -> {
                composeOutput.pushStyle(Html.SPAN_STYLE_UNDERLINE)
            }

            "h1", "h2", "h3", "h4", "h5", "h6" -> {
                pushHeaderStyle(isAtListItemStart, output, tag)
            }

            "br" -> {
                pendingNewlines++
            }
        }
        return true
    }

    /**
     * Takes a mutable range in the [Editable] and applies the supplied [indentRange]
     */
    private fun applyIndentStyle(indentRange: IndentRange, output: Editable) {
        // Leading newlines in the range are skipped, so the first indented line is the first line
        // that actually has text.
        val firstTextIndex = output.subSequence(
            indentRange.start,
            indentRange.end,
        ).toString().indexOfFirst { it != '\n' }
        val textStart = if (firstTextIndex == -1) indentRange.end else indentRange.start + firstTextIndex
        val newlineIndices = mutableListOf<Int>().also { list ->
            for (i in 0 until output.length) {
                val char = output[i]
                // Each newline that is followed by text starts a new paragraph. Runs of newlines
                // split only once, after the last newline in the run.
                if (textStart <= i && i < indentRange.end && char == '\n' &&
                    output.getOrNull(i + 1) != '\n'
                ) {
                    list.add(i + 1)
                }
            }
        } + indentRange.end
        newlineIndices.forEachIndexed { index, end ->
            val start = newlineIndices.getOrNull(index - 1) ?: indentRange.start
            // The end marker indentRange.end can equal the last split point. Stopping here avoids
            // adding an empty or inverted style range.
            if (start >= indentRange.end) {
                return
            }
            composeOutput.addStyle(
                ParagraphStyle(
                    textIndent = if (index == 0) {
                        indentRange.indent
                    } else {
                        indentRange.indent.copy(firstLine = indentRange.indent.restLine)
                    },
                ),
                start,
                end,
            )
        }
    }

    /**
     * Get the size of a bullet indent
     */
    @JvmName("bulletIndentWidth") private fun getBulletIndent() = bulletIndent

    /**
     * Maps the list items to indent ranges, split around their child ranges, and applies
     * the hanging indentation to each of them.
     */
    private fun Editable.applyListItemStyles() {
        val mergedIndentRanges = listItemStyles.flatMap { listItemStyle ->
            // Build all child ranges
            mutableListOf<IntRange>().also {
                // Each gap between child ranges becomes its own segment. For example, an item
                // spanning 0..20 with children [5..10] gives segments 0..5 and 10..20.
                listItemStyle.childRanges.forEachIndexed { index, range ->
                    val start = listItemStyle.childRanges.getOrNull(index - 1)?.last
                        ?: listItemStyle.start
                    val end = range.first
                    it.add(IntRange(start, end))
                }
                val start = listItemStyle.childRanges.lastOrNull()?.last ?: listItemStyle.start
                val end = listItemStyle.endIndex
                val range = IntRange(start, end)
                // The final segment is dropped when it is empty, which happens when a child list
                // ends exactly where the item ends.
                if (range.first != range.last) {
                    it.add(range)
                }
            }
                .flatMapIndexed { index, intRange ->
                    val indent = TextIndent(
                        firstLine = if (index == 0) {
                            listItemStyle.firstLineIndent
                        } else {
                            listItemStyle.restLineIndent
                        },
                        restLine = listItemStyle.restLineIndent,
                    )
                    listOf(IndentRange(indent, intRange.first, intRange.last))
                }
        }

        mergedIndentRanges
            .sortedBy { it.start }
            .forEach {
                applyIndentStyle(it, this)
            }

        // The list is cleared so the next top-level list starts fresh.
        listItemStyles.clear()
    }

    /**
     * Gets the new Html [Editable] text that needs to be added to the [composeOutput]
     */
    private fun Editable.getNewText(): String {
        // This relies on composeOutput always being a prefix of the Editable's text. Every append
        // to one side must be mirrored on the other, as appendText does.
        return subSequence(composeOutput.length, length).toString()
    }

    private fun pushHeaderStyle(
        isAtListItemStart: Boolean,
        output: Editable,
        tag: String,
    ) {
        if (!isAtListItemStart) {
            output.ensureTrailingNewline()
        }
        if (listStarts.isEmpty()) {
            composeOutput.pushStyle(ParagraphStyle())
        }
        headerTextStyles.getTextStyle(tag)?.let {
            composeOutput.pushStyle(it.toSpanStyle())
        } ?: composeOutput.pushStyle(Html.SPAN_STYLE_BOLD)
    }

    private fun pushLinkStyle(attrs: Attributes) {
        linkHandler?.also { linkHandler ->
            val linkUrl = attrs.getValue("href") ?: ""

            if (linkHandler.useLegacyHandling) {
                composeOutput.pushStringAnnotation("URL", linkUrl)

                composeOutput.pushStyle(
                    SpanStyle(
                        color = linkHandler.legacyLinkColor,
                        textDecoration = TextDecoration.Underline,
                    ),
                )
            } else {
                composeOutput.pushLink(
                    LinkAnnotation.Url(
                        url = linkUrl,
                        styles = linkHandler.linkStyles,
                        linkInteractionListener = linkListener,
                    ),
                )
            }
        }
    }

    private fun startListItem(output: Editable) {
        val listStart = listStarts.peekOrNull()
        if (listStart is ListStart.OrderedListStart) {
            val number = listStart.number
            // The count lives on the stack entry and is mutated in place, so a later li in the
            // same list numbers from here.
            listStart.number++
            val prefix = "$number. "
            listItemStyles.add(
                createListItemStyle(
                    start = output.length,
                    indent,
                    measureStringWidth(prefix),
                ),
            )
            output.appendText(prefix)
        } else if (listStart is ListStart.UnorderedListStart) {
            listItemStyles.add(
                createListItemStyle(
                    start = output.length,
                    indent,
                    getBulletIndent(),
                ),
            )
            output.appendText("• ")
        }
    }

    private fun createListItemStyle(
        start: Int,
        indent: TextUnit,
        prefixIndent: TextUnit,
    ): ListItemStyle {
        val indentAdjustment = indentStack.peekOrNull()?.value ?: 0f
        return ListItemStyle(
            start = start,
            firstLineIndent = TextUnit(indent.value + indentAdjustment, TextUnitType.Sp),
            restLineIndent = TextUnit(
                indent.value + indentAdjustment + prefixIndent.value,
                TextUnitType.Sp,
            ),
            depth = listStarts.size,
        )
    }

    private fun popListLevel() {
        if (listStarts.isNotEmpty()) listStarts.pop()
        if (indentStack.isNotEmpty()) indentStack.pop()
    }

    /**
     * Pop failures, such as an empty style stack from unbalanced HTML, are swallowed deliberately
     * so that bad markup does not crash rendering.
     */
    private fun AnnotatedString.Builder.popStyle() {
        try {
            pop()
        } catch (_: Exception) {
        }
    }

    private fun pushListIndent() {
        // The indent is pushed only for a nested list, so a top-level list leaves the stack empty
        // and its adjustment is 0.
        val listStart = listStarts.peekOrNull() ?: return
        val currentIndentation = indentStack.peekOrNull()?.value ?: 0f
        val prefixIndent = when (listStart) {
            is ListStart.OrderedListStart -> measureStringWidth("${listStart.number - 1}. ")
            ListStart.UnorderedListStart -> getBulletIndent()
        }
        indentStack.push(
            TextUnit(
                prefixIndent.value + indent.value + currentIndentation,
                TextUnitType.Sp,
            ),
        )
    }

    /**
     * Applies the [pendingNewlines] to newly added html text. For example:
     *
     * ```
     * <b>Bold text</b>[br]Normal text
     * ```
     *
     * In the example above the pending newline is inserted before "Normal text".
     * Blank text followed by a `br` tag or a closing `li` tag does not apply the pending newlines.
     */
    private fun Editable.applyPendingNewlines(
        newTag: String,
        isCloseTag: Boolean,
        parentTag: String?,
    ) {
        // Text the Editable holds beyond composeOutput's length has not been mirrored yet.
        // Newlines are inserted in front of it and its leading whitespace is trimmed, so a br
        // followed by an indented source line starts flush.
        val newText = subSequence(composeOutput.length, length).toString()

        // A pending br is held while the new text is blank and the tag is another br or a closing
        // li. This keeps consecutive br tags counting up, and an empty trailing br inside an item
        // does not add a blank line.
        val isNotInsignificantTag = newText.isNotBlank() ||
            (newTag != "br" && (!isCloseTag || newTag != "li"))

        if (pendingNewlines > 0 && isNotInsignificantTag) {
            val newlinesToApply = when {
                // Newlines before list tags drop one, because the list item code already ends the
                // line. Inside an li the count also drops one but never below 1, so a single br
                // inside an item still breaks the line.
                newTag !in listOf("li", "ol", "ul") -> {
                    if (parentTag == "li") {
                        maxOf(1, pendingNewlines - 1)
                    } else {
                        pendingNewlines
                    }
                }

                else -> pendingNewlines - 1
            }
            replace(
                composeOutput.length,
                length,
                "\n".repeat(newlinesToApply) + newText.trimStart(),
            )
            // Reset only after applying, so newlines that were held back carry over to the next
            // tag.
            pendingNewlines = 0
        }
    }

    /**
     * Creates the listener that will be invoked on any link click. The callback will receive the link url as a param.
     */
    private fun createLinkListener(): LinkInteractionListener? = linkHandler?.onLinkClick?.let { onClick ->
        LinkInteractionListener { annotation ->
            if (annotation is LinkAnnotation.Url) {
                onClick(annotation.url)
            }
        }
    }

    private data class IndentRange(
        val indent: TextIndent,
        val start: Int,
        val end: Int,
    )

    /**
     * Represents styling for a list item.
     */
    private data class ListItemStyle(
        val start: Int,
        val firstLineIndent: TextUnit,
        val restLineIndent: TextUnit,
        val depth: Int,
        val childRanges: List<IntRange> = emptyList(),
        val endIndex: Int = -1,
    ) {
        /**
         * If the given range intersects with a range in the [childRanges], that range
         * is extended to include the new range.
         *
         * NOTE: This is incomplete, i.e. if there are old ranges between the added range, they aren't merged.
         * If there are separate ranges [0..5], [10..15] and we add range [3..12], the result will be
         * [0..12], [10..15] but should be [0..15].
         */
        fun mergeRange(range: IntRange) =
            copy(
                childRanges = childRanges.indexOfFirst { !it.intersect(range).isEmpty() }
                    .let { intersectionIndex ->
                        when (intersectionIndex) {
                            -1 -> childRanges + listOf(range)
                            else -> childRanges.mapIndexed { index, existingRange ->
                                if (index == intersectionIndex) {
                                    // The two ranges are joined into one span covering both. For
                                    // example, [0..5] merged with [3..8] gives [0..8].
                                    val start = min(range.first, existingRange.first)
                                    val end = max(range.last, existingRange.last)
                                    IntRange(start, end)
                                } else {
                                    existingRange
                                }
                            }
                        }
                    },
            )
    }

    internal sealed interface ListStart {

        object UnorderedListStart : ListStart

        data class OrderedListStart(var number: Int) : ListStart
    }

    data class HeaderTextStyles(
        val h1: TextStyle? = null,
        val h2: TextStyle? = null,
        val h3: TextStyle? = null,
        val h4: TextStyle? = null,
        val h5: TextStyle? = null,
        val h6: TextStyle? = null,
    ) {
        /**
         * Gets the appropriate [TextStyle] for a given header (h1 - h6)
         */
        fun getTextStyle(headerTag: String): TextStyle? = when (headerTag) {
            "h1" -> h1
            "h2" -> h2
            "h3" -> h3
            "h4" -> h4
            "h5" -> h5
            "h6" -> h6
            else -> null
        }
    }

    /**
     * A [LinkHandler] gives you a way to add a specific callback and styling for the rendering of
     * a link to render when one is tapped
     *
     * @param linkStyles The [TextLinkStyles] for the link
     * @param onLinkClick Your callback for when the link is clicked
     */
    data class LinkHandler(
        val linkStyles: TextLinkStyles,
        val onLinkClick: (linkUrl: String) -> Unit,
    ) {

        /**
         * The link color that is used for backwards compatibility purposes. If it has a value other than
         * [Color.Unspecified], it should take first priority and use the legacy method for rendering.
         */
        @Deprecated("This property is only needed for backwards compatibility")
        internal var legacyLinkColor: Color = Color.Unspecified

        /**
         * Any color other than Unspecified switches to annotation-plus-span rendering, and click
         * callbacks are then not wired.
         */
        internal val useLegacyHandling get() = legacyLinkColor != Color.Unspecified

        companion object {
            /**
             * Creates a handler that renders links the legacy way, with the given [linkColor] and an underline,
             * and ignores link clicks.
             */
            internal fun legacyLinkHandler(linkColor: Color): LinkHandler {
                return LinkHandler(
                    linkStyles = TextLinkStyles(),
                    onLinkClick = {
                        // Leaving blank on purpose. The legacy method doesn't listen for link clicks
                    },
                ).apply {
                    legacyLinkColor = linkColor
                }
            }
        }
    }
}
