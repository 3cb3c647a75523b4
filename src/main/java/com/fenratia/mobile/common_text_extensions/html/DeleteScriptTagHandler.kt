/*
 * Removes script elements and their content by passing each open and close tag to a
 * DeleteTagHandler built for the script tag name.
 */
package com.fenratia.mobile.common_text_extensions.html

import android.text.Editable
import org.xml.sax.Attributes

/**
 * A tag handler that removes script tag content.
 */
class DeleteScriptTagHandler : HtmlTagHandler {

    private val deleteTagHandler = DeleteTagHandler(Html.SCRIPT_TAG)

    /**
     * Returns false for any tag other than script.
     */
    override fun handleCloseTag(tag: String, output: Editable, parent: String?): Boolean =
        deleteTagHandler.handleCloseTag(tag, output, parent)

    override fun handleOpenTag(tag: String, output: Editable, parent: String?, attrs: Attributes): Boolean =
        deleteTagHandler.handleOpenTag(tag, output, parent, attrs)
}
