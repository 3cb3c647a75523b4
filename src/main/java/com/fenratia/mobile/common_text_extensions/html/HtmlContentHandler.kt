package com.fenratia.mobile.common_text_extensions.html

import android.text.Editable
import java.util.Stack
import org.xml.sax.Attributes
import org.xml.sax.ContentHandler
import org.xml.sax.Locator

/**
 *  A ContentHandler used by InterceptingTagHandler when it spies on startElement and endElement events.
 *  For each event, it calls out to the HtmlTagHandler handlers; if a handler
 *  reports true ("I took care of this tag"), then we will not call other handlers,
 *  nor pass this event on to the Html parser's ContentHandler.
 */
class HtmlContentHandler(val wrapped: ContentHandler, val handlers: List<HtmlTagHandler>, initialOutput: Editable): ContentHandler {
    // The output passed to each handler call.
    val output: Editable = initialOutput

    /**
     * Names of the currently open elements, innermost on top; pushed on every start and popped on
     * every end, whether or not a handler consumed the tag, so parent lookups stay aligned.
     */
    val tagStack: Stack<String> = Stack()

    override fun characters(ch: CharArray?, start: Int, length: Int) {
        wrapped.characters(ch, start, length)
    }

    override fun endDocument() {
        wrapped.endDocument()
    }

    /**
     * Pop before peeking so the parent reported for a closing tag matches the one reported when it
     * opened: for <p><b>x</b></p>, "b" closes with parent "p".
     */
    override fun endElement(uri: String, localName: String, qName: String) {
        // Guarded so an unmatched end tag does not throw EmptyStackException.
        if (tagStack.isNotEmpty()) {
            tagStack.pop()
        }
        val parent = tagStack.peekOrNull()

        // Handlers run in list order and the first to return true wins; later handlers and the
        // wrapped handler never see that tag.
        for (configurator in handlers) {
            val done = configurator.handleCloseTag(tag = localName, output = output, parent = parent)
            if (done) return
        }
        wrapped.endElement(uri, localName, qName)
    }

    override fun ignorableWhitespace(ch: CharArray?, start: Int, length: Int) {
        wrapped.ignorableWhitespace(ch, start, length)
    }

    override fun endPrefixMapping(prefix: String?) {
        wrapped.endPrefixMapping(prefix)
    }

    override fun processingInstruction(target: String?, data: String?) {
        wrapped.processingInstruction(target, data)
    }

    override fun setDocumentLocator(locator: Locator?) {
        wrapped.setDocumentLocator(locator)
    }

    override fun skippedEntity(name: String?) {
        wrapped.skippedEntity(name)
    }

    override fun startDocument() {
        wrapped.startDocument()
    }

    /**
     * Peek before pushing, so the new tag's parent is the element enclosing it, or null at the top
     * level.
     */
    override fun startElement(uri: String, localName: String, qName: String, atts: Attributes) {
        val parent = tagStack.peekOrNull()
        tagStack.push(localName)

        for (configurator in handlers) {
            val done = configurator.handleOpenTag(tag = localName, output = output, parent = parent, attrs = atts)
            if (done) return
        }
        wrapped.startElement(uri, localName, qName, atts)
    }

    override fun startPrefixMapping(prefix: String?, uri: String?) {
        wrapped.startPrefixMapping(prefix, uri)
    }

}
