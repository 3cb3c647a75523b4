/*
 * Turns an HTML string into styled text for a TextView. The HTML is prepared, then parsed with
 * HtmlCompat in legacy mode through an InterceptingTagHandler that wraps a list of specific tag
 * handlers. When a link callback is given, URL spans are swapped for clickable spans that call it;
 * trailing newlines are trimmed last. setHtmlText is the view entry point: it supplies resources
 * and paint-based text measurement, and also sets the content description and movement method.
 */
package com.fenratia.mobile.components.html

import android.content.res.Resources
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.fenratia.mobile.common_text_extensions.html.DeleteScriptTagHandler
import com.fenratia.mobile.common_text_extensions.html.IgnoreLinksTagHandler
import com.fenratia.mobile.common_text_extensions.html.InterceptingTagHandler
import com.fenratia.mobile.common_text_extensions.html.ListTagHandler
import com.fenratia.mobile.common_text_extensions.html.SuperscriptTagHandler
import com.fenratia.mobile.common_text_extensions.html.replaceSpan
import com.fenratia.mobile.components.R
import kotlin.math.roundToInt

/**
 * Returns the pixel width of text in the view's current paint, rounded to the nearest integer; for
 * example, 12.5 becomes 13.
 */
private fun measureTextWidth(textView: android.widget.TextView, text: String): Int {
    val textPaint: TextPaint = textView.paint
    return textPaint.measureText(text).roundToInt()
}

/**
 * Builds a styled [CharSequence] from an HTML string.
 */
internal fun buildHtmlText(
    html: String,
    resources: Resources,
    linkOnClick: ((String) -> Unit)?,
    measureStringWidth: (String) -> Int,
): CharSequence {
    // Only the prepared text reaches the parser; the raw html is not used after this line.
    val preparedHtml = InterceptingTagHandler.prepareForParsingHtml(html)
    val tagHandlers =
        buildList {
            // The list handler gets the extra-small spacing in pixels and the caller's width
            // measurer.
            add(ListTagHandler(resources.getDimensionPixelSize(R.dimen.size_spacing_xs), measureStringWidth))
            add(SuperscriptTagHandler(resources.getDimensionPixelSize(R.dimen.size_font_caption_2)))
            // IgnoreLinksTagHandler is added only when there is no callback; with a callback,
            // links are kept so replaceUrlSpans can rewrite them.
            if (linkOnClick == null) {
                add(IgnoreLinksTagHandler())
            }
            add(DeleteScriptTagHandler())
        }
    val unHandledTagHandler: Html.TagHandler? = InterceptingTagHandler(tagHandlers)
    val htmlFlags = HtmlCompat.FROM_HTML_MODE_LEGACY
    val htmlImageGetter: Html.ImageGetter? = null
    val specialText: Spanned = HtmlCompat.fromHtml(preparedHtml, htmlFlags, htmlImageGetter, unHandledTagHandler)
    // Copies the parsed text into a mutable builder so spans can be replaced and the text can be
    // shortened.
    val builder = SpannableStringBuilder(specialText)
    if (linkOnClick != null) {
        replaceUrlSpans(builder, linkOnClick)
    }
    return trimTrailingNewlines(builder)
}

/**
 * Removes trailing newlines until there is no `\n` as the last character.
 */
private fun trimTrailingNewlines(text: Spannable): Spannable {
    // Bail early if empty
    if (text.isEmpty()) {
        return text
    }

    var currentString = text

    while (true) {
        val lastChar = currentString.lastOrNull()
        // Empty input never reaches this loop, and once every character is removed lastOrNull
        // gives null, so the loop ends; for example, "Hi\n\n" takes two passes and ends as "Hi".
        if (lastChar != '\n') {
            return currentString
        }
        // The cast holds because removeSuffix returns a subSequence of the builder, which is
        // itself a SpannableStringBuilder.
        currentString = currentString.removeSuffix("\n") as Spannable
    }
}

private fun replaceUrlSpans(
    builder: SpannableStringBuilder,
    onLinkClick: (String) -> Unit,
) {
    // The spans are collected once, before any are replaced, so the replacements do not change the
    // array being looped over.
    val spans = builder.getSpans(0, builder.length, URLSpan::class.java)

    for (span in spans) {
        builder.replaceSpan(
            span,
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Passes the URL of the original URLSpan, not the text that was shown.
                    onLinkClick(span.url)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Runs after the default drawing, which applies the link color and underline,
                    // so links keep their color but lose the underline.
                    ds.isUnderlineText = false
                }
            },
        )
    }
}

@Deprecated(
    "Prefer the Composable SchwabUIHtmlText instead, which has better accessibility behavior by making each paragraph" +
        " focusable by screen readers",
)
fun TextView.setHtmlText(
    html: String?,
    contentDescriptionHtml: String? = null,
    onLinkClick: ((String) -> Unit)? = null,
) {
    val specialText =
        html?.let {
            buildHtmlText(
                html = it,
                resources = resources,
                linkOnClick = onLinkClick,
                measureStringWidth = { measureTextWidth(this, it) },
            )
        }
    // Null html gives null text, which clears the view.
    setText(specialText)

    if (contentDescriptionHtml != null) {
        // Parsed without tag handlers and reduced to plain text; when null, any earlier
        // description is left unchanged.
        contentDescription =
            HtmlCompat.fromHtml(contentDescriptionHtml, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null).toString()
    }
    if (onLinkClick != null) {
        // Clicks on a ClickableSpan only reach onClick with a link movement method; it is not
        // reset when onLinkClick is null.
        movementMethod = LinkMovementMethod.getInstance()
    }
}
