package com.fenratia.mobile.common_text_extensions.html

import android.text.Editable
import org.xml.sax.Attributes

/**
 * An interface that can be added to InterceptingTagHandler's list of tag handlers.
 */
interface HtmlTagHandler {
    /**
     * Handle the given tag being opened.
     *
     * @param tag The name of the tag being opened.
     * @param output The output editable that is building spanned text.
     * @param parent The name of the parent tag, if any (e.g., <p><b>Hello</b></p> would be opened as "b" with parent "p").
     * @param attrs The attributes of the tag being opened.
     * @return `true` if you handled this tag and nothing else should be invoked on it.
     */
    fun handleOpenTag(tag: String, output: Editable, parent: String?, attrs: Attributes): Boolean

    /**
     * Handle the given tag being closed.
     *
     * @param tag The name of the tag being closed.
     * @param output The output editable that is building spanned text.
     * @param parent The name of the parent tag, if any (e.g., <p><b>Hello</b></p> would be closed as "b" with parent "p").
     * @return `true` if you handled this tag and nothing else should be invoked on it.
     */
    fun handleCloseTag(tag: String, output: Editable, parent: String?): Boolean
}
