package com.fenratia.mobile.common_text_extensions.html

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 *  A spy on the Html.TagHandler -> XmlReader -> ContentHandler flow of Html processing.
 *
 *  This is a bit of a hack in order to get access to HTML start-element and end-element data
 *  that isn't made available otherwise.
 */
class InterceptingTagHandler(val tagHandlers: List<HtmlTagHandler>) : Html.TagHandler {

    companion object {
        /**
         *  This is a gross hack. It turns out that there is no way to get access to the
         *  ContentHandler for the incoming Html, which we can override and modify to
         *  intercept<start/end>Element() events and act on them. We can get access to the
         *  incoming HTML, though, so we'll put in a (hopefully) unique tag right at the
         *  start of it, which will trigger our `handleTag` callback, from which we will
         *  have access to the ContentHandler. We will swap in our spy ContentHandler at
         *  that moment, giving us access via it to all downstream start/end-element events.
         */
        fun prepareForParsingHtml(string: String): String {
            // The placeholder must come first so handleTag fires before any real element and the
            // spy is installed before content is parsed.
            return HACK_TAG + string
        }

        private const val HACK_TAG = "<intercepting-tag-handler-placeholder/>"
    }

    private var contentHandler : HtmlContentHandler? = null

    /**
     * Only the first call matters; later calls do nothing. One instance therefore serves one
     * parse, because the installed handler is kept.
     */
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (contentHandler == null) {
            // Insert our spy! But we don't want to spy on the Html parser itself.
            // So we swap out our ContentHandler.
            val substitute = xmlReader.contentHandler
            val interceptor = HtmlContentHandler(wrapped = substitute, handlers = tagHandlers, initialOutput = output)
            contentHandler = interceptor
            xmlReader.contentHandler = interceptor
        }
    }

}
