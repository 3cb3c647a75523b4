/*
 * Builds styled CharSequences from HTML for display. One helper assembles a label-and-value line
 * with optional bold parts. The other parses HTML and routes its links to a callback instead of
 * the default URL handling.
 */
package com.fenratia.mobile.module.transfers.utils

import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.core.text.HtmlCompat

object TextUtils {
    /**
     * A bold category gets a trailing colon, e.g. category "Fee" and content "5" give "<b>Fee:</b>
     * 5", while a plain category gives "Fee 5" with no colon.
     */
    fun formatHtml(
        category: String,
        isCategoryBold: Boolean = false,
        content: String,
        isContentBold: Boolean = false,
    ): CharSequence =
        HtmlCompat.fromHtml(
            "${if (isCategoryBold) "<b>$category:</b> " else "$category "}${if (isContentBold) "<b>${content}</b>" else content}",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

    fun formatHtmlTextWithClickableLinks(
        htmlText: String,
        onLinkClicked: (String) -> Unit,
    ): CharSequence {
        // Parse the HTML content
        val parsedText: CharSequence = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // A mutable copy is needed because the spans are replaced in place.
        val spannableString = SpannableStringBuilder(parsedText)
        val urlSpans = spannableString.getSpans(0, parsedText.length, URLSpan::class.java)

        if (urlSpans.isNotEmpty()) {
            for (span in urlSpans) {
                val start = spannableString.getSpanStart(span)
                val end = spannableString.getSpanEnd(span)
                val flags = spannableString.getSpanFlags(span)

                // Each ClickableSpan captures its own URLSpan, so a click passes that link's URL
                // to onLinkClicked.
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        onLinkClicked(span.url)
                    }
                }

                // The new span takes the old one's range and flags, and removing the URLSpan
                // leaves the callback as the only click handler for that range.
                spannableString.setSpan(clickableSpan, start, end, flags)
                spannableString.removeSpan(span)
            }
        }

        return spannableString
    }
}
