/*
 * Turns a width-limited layout of symbols into styled, clickable text in two steps. splitIntoLines
 * runs SymbolTextBuilder with a "|" separator and the localized "more" string as the ending.
 * formatToString then renders that item list. Callers should pass the same prefix to both, because
 * the builder counts the prefix's width on the first line but never stores it as an item.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.symbolview

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.ClickableTextSpan
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.getText
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.SymbolItem
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.resolveColor
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.symbolview.model.SymbolText
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.symbolview.model.SymbolTextItem
import com.fenvetro.tdmobile.utils.appendWithSpan

/**
 * Creates a [CharSequence] using items created in [SymbolTextBuilder].
 */
internal class SymbolTextFormatter(
    private val context: Context,
    private val textMeasurer: TextMeasurer,
) {

    /**
     * Walks the items in order and appends one text fragment per item kind, so line breaks land
     * exactly where the builder placed LineBreak items.
     */
    fun formatToString(
        symbolText: SymbolText,
        prefix: String,
        onMoreClicked: () -> Unit,
    ): CharSequence {

        // The prefix is written once here rather than as an item, matching the builder's starting
        // line width.
        val builder = SpannableStringBuilder(prefix)

        symbolText.items.forEachIndexed { i, item ->
            val prevItem = symbolText.items.getOrNull(i - 1)

            // Word items are skipped because each MultiLineSymbol already carries its finished
            // lines.
            when (item) {
                is SymbolTextItem.Word -> {
                    // words are only part of multi-line symbols
                    Unit
                }
                is SymbolTextItem.LineBreak -> {
                    builder.append("\n")
                }
                is SymbolTextItem.Symbol -> {
                    // The flag is false when the symbol opens a line, mirroring the builder
                    // measuring " text" only mid-line.
                    if (item.isAppendWhitespace) {
                        builder.append(" ")
                    }

                    builder.appendWithSpan(
                        item.symbol.getText(),
                        ForegroundColorSpan(item.symbol.resolveColor(context)),
                    )
                }
                is SymbolTextItem.MultiLineSymbol -> {
                    if (item.isAppendWhitespace) {
                        builder.append(" ")
                    }

                    // The lines are joined with newlines and each gets the symbol's color, so
                    // ["Foo Bar", "Baz"] renders as "Foo Bar\nBaz".
                    item.lines.forEachIndexed { lineNumber, line ->
                        if (lineNumber > 0) {
                            // it is not first line
                            builder.append("\n")
                        }

                        builder.appendWithSpan(
                            line,
                            ForegroundColorSpan(item.symbol.resolveColor(context))
                        )
                    }
                }
                is SymbolTextItem.Separator -> {
                    // " |" is the same text whose width the builder measured as " $separator".
                    builder.append(" ").append("|")
                }
                is SymbolTextItem.Ending -> {
                    // A space is added unless the ending directly follows a LineBreak; this
                    // includes the case where the ending is the first item after the prefix.
                    if (prevItem == null || prevItem != SymbolTextItem.LineBreak) {
                        builder.append(" ") // don't add a whitespace in the beginning of the line
                    }
                    builder.appendWithSpan(
                        text = context.getString(R.string.personalized_news_more),
                        ClickableTextSpan(underlineText = false, onClicked = onMoreClicked),
                    )
                }
            }
        }

        return builder
    }

    fun splitIntoLines(
        symbols: List<SymbolItem>,
        maxLineWidth: Int,
        maxLineCount: Int,
        prefix: String,
    ): SymbolText {
        // The ending uses the same string resource as formatToString, so the measured and rendered
        // widths agree.
        return SymbolTextBuilder(
            textMeasurer = textMeasurer,
            maxLineWidth = maxLineWidth,
            maxLineCount = maxLineCount,
            prefix = prefix,
            ending = context.getString(R.string.personalized_news_more),
            separator = "|",
            isAppendSeparatorBetweenLines = true,
        ).apply {
            appendAll(symbols)
        }.build()
    }
}
