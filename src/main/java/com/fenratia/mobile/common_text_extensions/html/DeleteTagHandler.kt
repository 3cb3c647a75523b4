package com.fenratia.mobile.common_text_extensions.html

import android.text.Editable
import android.text.Spannable
import org.xml.sax.Attributes

/**
 * A tag handler that removes a specific HTML tag and its content.
 */
class DeleteTagHandler(
    private val tagToDelete: String
) : HtmlTagHandler {

    /**
     * Marker span used to identify the start of the text to delete.
     */
    class DeleteMarkerSpan

    override fun handleCloseTag(tag: String, output: Editable, parent: String?): Boolean =
        if (tag == tagToDelete) {
            // The newest marker is taken, which pairs with the latest open tag.
            val deleteSpans = output.getSpans(0, output.length, DeleteMarkerSpan::class.java)
            deleteSpans.getOrNull(deleteSpans.lastIndex)?.also { span ->
                output.delete(
                    output.getSpanStart(span),
                    output.getSpanEnd(span)
                )
                // After the delete the marker spans nothing, and it is removed so a later close
                // tag does not find it again.
                output.removeSpan(span)
            }
            true
        } else false

    override fun handleOpenTag(tag: String, output: Editable, parent: String?, attrs: Attributes): Boolean =
        if (tag == tagToDelete) {
            // A zero-width inclusive span at the end grows as content is appended, so on close it
            // covers everything written inside the tag.
            output.setSpan(
                DeleteMarkerSpan(),
                output.length,
                output.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            // Returning true marks the tag as handled.
            true
        } else false
}
