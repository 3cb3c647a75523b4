/*
 * Renders <sup> by claiming only that tag and keeping a stack of markers, one per open <sup>.
 * Opening pushes a marker that marks the output end; closing pops one and converts the text
 * written since into a smaller, raised span.
 */
package com.fenratia.mobile.common_text_extensions.html

import android.text.Editable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import java.util.Stack
import org.xml.sax.Attributes

class SuperscriptTagHandler(private val superscriptSize: Int) : HtmlTagHandler {

    companion object {}

    /*
     * Shrinks the text to the superscript size and raises its baseline.
     * A zero-length SuperscriptMarker span marks where a <sup> opened; when it closes,
     * the marker is replaced by this span over the text written in between.
     */
    inner class SmallSuperScriptSpan : AbsoluteSizeSpan(superscriptSize) {

        override fun updateDrawState(textPaint: TextPaint) {
            super.updateDrawState(textPaint)
            // Ascent is negative, so adding a fifth of it raises the baseline; ascent -50 shifts
            // by -10.
            textPaint.baselineShift += (textPaint.ascent() * 0.2).toInt()
        }

        override fun updateMeasureState(textPaint: TextPaint) {
            super.updateMeasureState(textPaint)
            // Measuring applies the same shift as drawing, so line height leaves room for the
            // raised text.
            textPaint.baselineShift += (textPaint.ascent() * 0.2).toInt()
        }
    }

    inner class SuperscriptMarker {
        fun startSuperscript(text: Editable) {
            // SPAN_MARK_MARK keeps this zero-length span at the opening position while text is
            // appended after it.
            text.setSpan(this, text.length, text.length, Spanned.SPAN_MARK_MARK)
        }

        fun endSuperscript(text: Editable) {
            // Looks up all marker spans in the output and takes the last one in the returned
            // array.
            val markers = text.getSpans(0, text.length, SuperscriptMarker::class.java)
            val last = markers.getOrNull(markers.lastIndex)
            val lineStart = text.getSpanStart(last)
            text.removeSpan(last)
            // An empty <sup> or a missing mark adds no span.
            if (lineStart != text.length && lineStart != -1) {
                text.setSpan(SmallSuperScriptSpan(), lineStart, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private val spanStack = Stack<SuperscriptMarker>()

    override fun handleOpenTag(tag: String, output: Editable, parent: String?, attrs: Attributes): Boolean {
        return when (tag) {
            "sup" -> {
                // push returns the new marker, so its mark goes in at the current output end.
                spanStack.push(SuperscriptMarker()).startSuperscript(output)
                true
            }
            else -> {
                false
            }
        }
    }

    override fun handleCloseTag(tag: String, output: Editable, parent: String?): Boolean {
        return when (tag) {
            "sup" -> {
                // Pops the innermost open <sup>, so nested ones close in order.
                val span = spanStack.pop()
                span.endSuperscript(output)
                true
            }
            else -> {
                false
            }
        }
    }

}
