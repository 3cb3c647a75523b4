/*
 * Renders <ol>, <ul> and <li> as plain text with typed bullets or numbers and indenting spans. A
 * stack of list markers follows nesting: opening a list pushes a marker, each <li> directly under
 * a list places a zero-length span at the item start and appends the prefix, and its close adds
 * LeadingMarginSpan.Standard spans line by line from that mark. Widths come from the supplied
 * measuring function, so margins match the rendered prefix text.
 */
package com.fenratia.mobile.common_text_extensions.html

import android.text.Editable
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import java.util.Stack
import org.xml.sax.Attributes
import kotlin.text.toIntOrNull

class ListTagHandler(private val indent: Int, private val measureStringWidth: (String) -> Int) : HtmlTagHandler {

    companion object

    /**
     * Measured once, on first use, and shared by every unordered list.
     */
    private val bulletWidth by lazy { measureStringWidth("• ") }
    /**
     * Top is the innermost open list; closing a list pops it.
     */
    private val markers = Stack<ListMarker>()

    inner class UnorderedListMarker : ListMarker(this@ListTagHandler.indent) {

        override val prefix: String = "• "
        override val markerWidth: Int = bulletWidth
    }

    inner class OrderedListMarker(start: Int? = null) : ListMarker(this@ListTagHandler.indent) {

        private var nextNumber: Int = start ?: 1

        /**
         * Each read hands out the current number and advances, so it must be read once per item;
         * with start 3, items get "3. ", "4. ", "5. ".
         */
        override val prefix: String
            get() = "${nextNumber++}. "

        /**
         * Measures the number last handed out by prefix, so after "3. " it measures "3. ".
         */
        override val markerWidth: Int
            get() = measureStringWidth("${nextNumber - 1}. ")
    }


    abstract class ListMarker(protected val indent: Int) {

        abstract val markerWidth: Int
        abstract val prefix: String


        fun startItem(text: Editable) {
            appendNewlineIfNeeded(text)
            // The marker object itself is the span; setting it again for the next item moves it,
            // so one mark per list exists at a time.
            text.setSpan(this, text.length, text.length, Spanned.SPAN_MARK_MARK)
            text.append(prefix)
        }

        /** Called to end a list item, at its closing </li> tag. */
        fun applyLeadingMargins(text: Editable, parentMarkerWidth:Int) {
            appendNewlineIfNeeded(text)
            // What positions in the output Editable need to have LeadingMarginSpan.Standard spans applied?
            var lineStart = text.getSpanStart(this)
            text.removeSpan(this)
            val newlines = ArrayList<Int>()

            // Collects every newline from the item start onward, including lines of nested lists,
            // which therefore get this item's margins too, and Android adds stacked leading
            // margins.
            for ((index, ch) in text.withIndex()) {
                if (index < lineStart) continue  // skip newlines in the output that preceded the <li> that opened this item.
                if (ch == '\n') {
                    newlines.add(index)
                }
            }

            // Stops when the item has no text after its start or the mark is missing.
            if (lineStart == text.length || lineStart == -1) {
                // There is no body to the list item, it was empty. We're done here then.
                return
            }

            val firstLineWidth = getFirstLineMargin(parentMarkerWidth)
            val subsequentLinesWidth = getTextMargin()
            for ((index, newline) in newlines.withIndex()) {
                val prefix = LeadingMarginSpan.Standard(/*first = */if (index == 0) firstLineWidth else subsequentLinesWidth, /*rest = */subsequentLinesWidth)
                val lineEnd = newline + 1
                text.setSpan(prefix, lineStart, lineEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                lineStart = lineEnd
            }

            appendNewlineIfNeeded(text)
        }

        protected fun appendNewlineIfNeeded(editable: Editable) {
            // Adds a line break unless output is empty or already ends in one, so no blank lines
            // appear.
            if (editable.isNotEmpty() && editable.lastOrNull() != '\n') editable.append('\n')
        }

        fun getTextMargin() = indent + markerWidth

        /**
         * First lines get only the indent, since the prefix text itself fills the marker width.
         */
        fun getFirstLineMargin(drawWidth: Int): Int {
            return indent
        }
    }


    override fun handleOpenTag(tag: String, output: Editable, parent: String?, attrs: Attributes): Boolean {
        when (tag) {
            "ol" -> {
                // A missing or non-numeric start attribute yields null, so numbering begins at 1.
                markers.push(OrderedListMarker(attrs.getValue("start")?.toIntOrNull()))
            }
            "ul" -> {
                markers.push(UnorderedListMarker())
            }
            "li" -> if (parent == "ol" || parent == "ul") {
                // Parent being a list means a marker was pushed for it, so peek has an entry.
                markers.peek().startItem(output)
            } else {
                return false
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun handleCloseTag(tag: String, output: Editable, parent: String?): Boolean {
        when (tag) {
            "ol", "ul" -> {
                markers.pop()
                // Once the outermost list is closed, end it with a line break.
                if (markers.isEmpty()) {
                    // Only the outermost list adds this break, so nested lists add none.
                    output.append('\n')
                }
            }
            "li" -> if (parent == "ol" || parent == "ul") {
                // For a top-level list lastIndex-1 is -1, getOrNull gives null, and the parent
                // width is 0.
                val prev = markers.getOrNull(markers.lastIndex-1)
                // Adjust the leading margin of the most recently opened item.
                markers.peek().applyLeadingMargins(output, prev?.markerWidth ?: 0)
            } else {
                return false
            }
            else -> {
                return false
            }
        }
        return true
    }
}
