/*
 * Claims every <a> open and close, so later handlers and the wrapped parser never see links and
 * their text stays unstyled.
 */
package com.fenratia.mobile.common_text_extensions.html

import android.text.Editable
import org.xml.sax.Attributes

class IgnoreLinksTagHandler : HtmlTagHandler {

    companion object {}

    override fun handleOpenTag(tag: String, output: Editable, parent: String?, attrs: Attributes): Boolean {
        return tag == "a"
    }

    override fun handleCloseTag(tag: String, output: Editable, parent: String?): Boolean {
        return tag == "a"
    }
}
