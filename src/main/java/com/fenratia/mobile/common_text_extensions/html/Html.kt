/*
 * Holds the HTML tag and attribute names and the Compose span styles used when turning HTML into
 * an AnnotatedString. The handlers push a span style when an inline tag opens and pop it when that
 * tag closes, and DeleteScriptTagHandler takes the script tag name from here.
 */
package com.fenratia.mobile.common_text_extensions.html

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration

/**
 * Common HTML tag names, attribute names and span styles used when building AnnotatedStrings.
 */
object Html {

    const val PARAGRAPH_TAG: String = "p"
    const val BOLD_TAG: String = "b"
    const val ITALIC_TAG: String = "em"
    const val SUPERSCRIPT_TAG: String = "sup"
    const val SUBSCRIPT_TAG: String = "sub"
    const val UNDERLINE_TAG: String = "u"
    const val STRONG_TAG: String = "strong"

    const val H1_TAG: String = "h1"
    const val H2_TAG: String = "h2"
    const val H3_TAG: String = "h3"
    const val H4_TAG: String = "h4"
    const val H5_TAG: String = "h5"
    const val H6_TAG: String = "h6"
    
    const val UNORDERED_LIST_TAG: String = "ul"
    const val ORDERED_LIST_TAG: String = "ol"
    /**
     * Each li gets a bullet or number prefix, and its wrapped lines are indented by the width of
     * that prefix.
     */
    const val LIST_ITEM_TAG: String = "li"

    // Tags and attribute for hyperlinks
    const val URL_ANNOTATION_TAG: String = "URL"
    const val LINK_TAG: String = "a"
    /**
     * A link with no href attribute gets an empty URL.
     */
    const val ATTR_HREF: String  = "href"
    
    // Tag for line-breaks
    const val BR_TAG = "br"
    
    // Start attribute of ordered lists
    const val ATTR_START = "start"
    
    /* Bullet character */
    const val BULLET  = '\u2022'
    
    /* Span styles */
    internal val SPAN_STYLE_ITALIC: SpanStyle = SpanStyle(fontStyle = FontStyle.Italic)
    /**
     * Pushed for b and strong, and for a heading that has no TextStyle set.
     */
    internal val SPAN_STYLE_BOLD: SpanStyle = SpanStyle(fontWeight = FontWeight.Bold)
    /**
     * These set only the baseline shift, so size and weight come from the surrounding styles.
     */
    internal val SPAN_STYLE_SUPERSCRIPT: SpanStyle = SpanStyle(baselineShift = BaselineShift.Superscript)
    internal val SPAN_STYLE_SUBSCRIPT: SpanStyle = SpanStyle(baselineShift = BaselineShift.Subscript)
    internal val SPAN_STYLE_UNDERLINE: SpanStyle = SpanStyle(textDecoration = TextDecoration.Underline)

    /**
     * Used by DeleteScriptTagHandler to drop script content.
     */
    const val SCRIPT_TAG: String = "script"
}
