package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.symbolview

import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.getText
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.SymbolItem
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.symbolview.model.SymbolText
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.symbolview.model.SymbolTextItem

/**
 * Builds a text container (see [SymbolText]) that will fit in a given width [maxLineWidth].
 *
 * Can be used to keep track of word/line placement as if it was placed in a [SymbolTextView].
 *
 * Uses [TextMeasurer.measureTextWidth] to measure the text.
 */
internal class SymbolTextBuilder(
    private val textMeasurer: TextMeasurer,
    private val maxLineWidth: Int,
    private val maxLineCount: Int,
    private val prefix: String,
    private val ending: String,
    private val separator: String,
    private val isAppendSeparatorBetweenLines: Boolean,
) {

    /**
     * Holds symbols, separators, line breaks and the ending in display order; the formatter walks
     * it in exactly this order.
     */
    private val items = mutableListOf<SymbolTextItem>()
    /**
     * Starts at one because the prefix line is always the first line, even before anything is
     * appended.
     */
    private var lineCount = 1
    /**
     * The prefix occupies the start of the first line, so its width counts against the first line
     * only.
     */
    private var currentLineWidth = textMeasurer.measureTextWidth(prefix)
    /**
     * Measured with a leading space because the ending is always placed after other content on the
     * line.
     */
    private val endingWidth = textMeasurer.measureTextWidth(" $ending")
    /**
     * A plain space separator is its own gap; any other separator gets a leading space before it.
     */
    private val separatorWidth = textMeasurer.measureTextWidth(
        if (separator == " ") {
            separator
        } else {
            " $separator"
        }
    )

    private fun startNewLine() {
        if (!isAppendSeparatorBetweenLines &&
            items.isNotEmpty() &&
            items.last() == SymbolTextItem.Separator
        ) {
            // Drops a trailing separator so a line never ends with it when separators between
            // lines are disabled.
            items.removeAt(items.size - 1)
        }
        // A new line never carries the prefix, so its width restarts at zero.
        currentLineWidth = 0
        lineCount++
        items.add(SymbolTextItem.LineBreak)
    }

    private fun truncateWithEnding() {
        // Truncation replaces the last whole symbol, so the ending lands where that symbol stood.
        val lastSymbol = items.lastOrNull { it is SymbolTextItem.Symbol }
        if (lastSymbol == null) {
            // prefix + ending should always fit
            items.clear()
            items.add(SymbolTextItem.Ending)
            // No symbol fitted, so the line holds only the prefix followed by the ending.
            currentLineWidth = textMeasurer.measureTextWidth("$prefix$ending")
        } else {
            val lastItemIndex = items.lastIndexOf(lastSymbol)

            // Removes every separator or line break after the kept symbol so the ending directly
            // follows earlier content.
            while (lastItemIndex < items.size - 1) {
                // remove items after symbol
                items.removeAt(items.size - 1)
            }

            // replace symbol with ending
            items.set(lastItemIndex, SymbolTextItem.Ending)
        }
    }

    /**
     * @return false if it does not fit, needs to overflow to another line or [truncateWithEnding].
     */
    private fun appendSymbol(symbol: SymbolItem, isLast: Boolean): Boolean {
        // A symbol right after a line break starts the line and gets no leading space.
        val appendWhitespace = items.isEmpty() || items.last() != SymbolTextItem.LineBreak // do not add to beginning of the line
        val text = if (appendWhitespace) " ${symbol.getText()}" else symbol.getText()
        val symbolWidth = textMeasurer.measureTextWidth(text)

        if (symbolWidth > maxLineWidth) {
            // Only symbols wider than a whole line are split into words; narrower ones overflow to
            // the next line intact.
            return appendMultiLineSymbol(symbol) // symbol is too long to fit on one line
        }

        if (fitsSymbol(symbolWidth, isLast)) {
            currentLineWidth += symbolWidth
            items.add(SymbolTextItem.Symbol(symbol = symbol, isAppendWhitespace = appendWhitespace))
            return true
        }

        return false
    }

    /**
     * Try to split single symbol into multiple lines,
     * keep track of line width in the same way as [SymbolTextBuilder].
     */
    private fun appendMultiLineSymbol(symbol: SymbolItem): Boolean {
        // A nested builder with an empty prefix and ending and a space separator lays out the
        // words of one symbol without repeating outer decorations.
        val multiLineBuilder = SymbolTextBuilder(
            textMeasurer = textMeasurer,
            maxLineWidth = this.maxLineWidth,
            maxLineCount = this.maxLineCount,

            // make sure nothing is duplicated
            prefix = "",
            ending = "",
            separator = " ",
            isAppendSeparatorBetweenLines = false,
        )

        // continue from the current line state
        multiLineBuilder.lineCount = lineCount
        // Copies the current line width so the first word is placed after what already sits on
        // this line.
        multiLineBuilder.currentLineWidth = currentLineWidth

        // do not add to beginning of the line
        val appendWhitespace = items.isEmpty() || items.last() != SymbolTextItem.LineBreak

        val words = symbol.getText().splitWords()
        // Becomes false once a word cannot be placed and no line remains; the symbol is then
        // dropped whole.
        var appended = true

        var i = 0
        while (i < words.size) {
            val word = words[i]
            val isLast = i == words.size - 1

            if (multiLineBuilder.appendWord(word)) {
                if (isLast) {
                    break
                }

                if (multiLineBuilder.appendSeparator()) {
                    i++
                    continue
                }

                if (multiLineBuilder.canAddLine()) {
                    multiLineBuilder.startNewLine()
                    i++
                    continue
                }
            } else if (multiLineBuilder.canAddLine()) {
                // retry the same word on the new line
                multiLineBuilder.startNewLine()
                // The index is not advanced, so the same word is retried at the start of the new
                // line.
                continue
            }

            appended = false
            break
        }

        // Outer state changes only on success, so a failed split leaves this builder untouched.
        if (appended) {
            // Found a nice split, update the state
            lineCount = multiLineBuilder.lineCount
            currentLineWidth = multiLineBuilder.currentLineWidth

            items.add(
                multiLineBuilder.toMultiLineSymbol(symbol, isAppendWhitespace = appendWhitespace)
            )
        }

        return appended
    }

    /**
     * Repeated spaces give empty pieces, which are filtered out, so "A  B" yields two words.
     */
    private fun String.splitWords() = this.split(" ").filter { it.isNotBlank() }

    private fun toMultiLineSymbol(
        symbol: SymbolItem,
        isAppendWhitespace: Boolean,
    ): SymbolTextItem.MultiLineSymbol {
        // Have to construct lines in the same way [SymbolTextBuilder] does
        val lines = mutableListOf<String>()
        var builder = StringBuilder()

        // Rebuilds each line's text from the nested items: words joined by single spaces and cut
        // at line breaks.
        items.forEach { item ->
            val isLastItem = item == items.last()
            val isLineBreak = item is SymbolTextItem.LineBreak

            when {
                isLineBreak -> {
                    lines.add(builder.toString())
                    builder = StringBuilder()
                    return@forEach
                }
                item is SymbolTextItem.Word -> {
                    builder.append(item.word)
                }
                item is SymbolTextItem.Separator -> {
                    builder.append(" ")
                }
            }

            // Flushes the last line, which has no closing line break.
            if (isLastItem && !isLineBreak) {
                lines.add(builder.toString())
            }
        }

        return SymbolTextItem.MultiLineSymbol(symbol, lines, isAppendWhitespace)
    }

    /**
     * @return false if it does not fit, needs to overflow to another line.
     */
    private fun appendWord(text: String): Boolean {
        // do not add to the beginning of the line
        val appendWhitespace = items.isEmpty() || items.last() != SymbolTextItem.LineBreak
        // Width is measured with the leading space so the gap is counted, but the word is stored
        // without it.
        val textToAdd = if (appendWhitespace) " $text" else text

        val textWidth = textMeasurer.measureTextWidth(textToAdd)

        if (fitsWord(textWidth)) {
            currentLineWidth += textWidth
            items.add(SymbolTextItem.Word(text))
            return true
        }

        return false
    }

    /**
     * @return false if it does not fit, needs to overflow to another line or [truncateWithEnding].
     */
    private fun appendEnding(): Boolean {
        // The ending width already includes its leading space.
        if (currentLineWidth + endingWidth <= maxLineWidth) {
            currentLineWidth += endingWidth
            items.add(SymbolTextItem.Ending)
            return true
        }

        return false
    }

    private fun canAppendSeparator(): Boolean {
        val separatedWidth = currentLineWidth + separatorWidth
        // A separator that fits but leaves no room for the ending is allowed only if another line
        // can still take the ending.
        if (separatedWidth > maxLineWidth) {
            // [separator] does not fit in the space after symbol
            return false
        } else if (separatedWidth + endingWidth <= maxLineWidth) {
            // it fits in the line with enough space for the ending
            return true
        } else {
            // it does not fit in the line on it's own with a [separator], only add on the new line
            return canAddLine()
        }
    }

    /**
     * @return false if it does not fit, needs to overflow to another line.
     */
    private fun appendSeparator(): Boolean {
        if (canAppendSeparator()) {
            currentLineWidth += separatorWidth
            items.add(SymbolTextItem.Separator)
            return true
        }

        return false
    }

    /**
     * Return false in the following cases:
     * - it does not fit in the current line.
     * - it is not [isLast], does not fit in the current line together with the ending and not [canAddLine].
     */
    private fun fitsSymbol(symbolWidth: Int, isLast: Boolean): Boolean {
        val contentWidth = currentLineWidth + symbolWidth

        // Returns true for the last symbol even without room for the ending, since nothing follows
        // to truncate.
        if (contentWidth > maxLineWidth) {
            // [content] does not fit in the current line
            return false
        } else if (isLast || contentWidth + endingWidth <= maxLineWidth || canAddLine()) {
            // it fits on one line, can be last on the line or can start a new line
            return true
        }

        // it does not fit on one line without truncation and [canAddLine] is false, needs truncation
        return false
    }

    private fun fitsWord(textWidth: Int) = currentLineWidth + textWidth <= maxLineWidth

    private fun canAddLine() = lineCount < maxLineCount

    private fun hasNoItems() = items.isEmpty()

    /**
     * @param symbols - ordered list
     */
    fun appendAll(symbols: List<SymbolItem>) {
        // we look ahead to check if the element could be placed on one line with [ending]
        var i = 0
        // The index advances only after success, so a symbol that overflowed is retried on the
        // next line.
        items@ while (i < symbols.size) {
            val symbol = symbols[i]
            val isLast = i == symbols.size - 1

            // items need to look ahead to evaluate itself
            if (appendSymbol(symbol, isLast)) {
                if (isLast) {
                    // we iterated over the last element and it fits
                    break@items
                } else if (appendSeparator()) {
                    i++
                    continue
                } else if (canAddLine()) {
                    startNewLine()
                    i++
                    continue
                } else {
                    // Neither a separator nor a new line fits, so the last symbol is swapped for
                    // the ending.
                    truncateWithEnding()
                    return
                }
            } else if (hasNoItems()) {
                // even the first element can't be drawn with the [ending], only need to add it
                appendEnding()
                // With no items at all, the ending is added only if it fits; otherwise the text
                // stays empty.
                break@items
            } else if (canAddLine()) {
                // retry the same symbol on the new line
                startNewLine()
                continue
            } else {
                // Appends the ending after the current content, or replaces the last symbol if
                // there is no room.
                if (!appendEnding()) {
                    truncateWithEnding()
                }

                break@items
            }
        }
    }

    /**
     * Text counts as truncated only when the ending is the final item.
     */
    fun build(): SymbolText {
        return SymbolText(
            items = items,
            isEllipsize = items.isNotEmpty() && items.last() == SymbolTextItem.Ending,
            numberOfLines = lineCount
        )
    }
}
