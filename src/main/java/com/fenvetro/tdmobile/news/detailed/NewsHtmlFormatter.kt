/*
 * Wraps news HTML in a full page whose CSS colors come from the theme of the given context,
 * optionally preceded by a title paragraph and a timestamp paragraph. colorToHex turns a theme
 * color attribute into a #RRGGBB string, and formatNews fills these colors and the body into a
 * single String.format template.
 */
package com.fenvetro.tdmobile.news.detailed

import android.content.Context
import android.text.TextUtils
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.news.NewsHeader
import com.fenvetro.tdmobile.utils.DateUtils

@Suppress("DEPRECATION")
class NewsHtmlFormatter {
    private fun formatTime(time: Long): String {
        return DateUtils.getFormattedDateTime(time)
    }

    /**
     * For example, a resolved color 0xFF336699 is masked to 0x336699 and printed as #336699.
     */
    private fun colorToHex(context: Context, colorAttr: Int): String {
        val textColor = UiUtils.getColor(context, colorAttr)
        // Alpha channel is dropped, only RGB goes into the CSS color
        return String.format("#%06X", (0xFFFFFF and textColor))
    }

    fun formatNews(stylableContext: Context, text: String, header: NewsHeader? = null): String {
        val textLinkColor = colorToHex(stylableContext, android.R.attr.textColorLink)
        val textSecondaryColor =
            colorToHex(stylableContext, R.attr.primaryInverseDisabledTextColor)
        val textPrimaryColor = colorToHex(stylableContext, android.R.attr.textColorPrimary)

        // Only the title is HTML-escaped, while the timestamp and the given text are inserted as
        // markup.
        val text = header?.let {
            val titleHeader =
                String.format("<p class=\"title\">%s</p>\n", TextUtils.htmlEncode(it.title.toString()))
            val timestampHeader =
                String.format("<p class=\"timestamp\">%s</p>\n", formatTime(it.time))
            titleHeader + timestampHeader + text
        } ?: text

        // The four %s placeholders take the link color, secondary color, primary color and body in
        // that order. %% yields a literal percent in the img rule, and percent signs inside the
        // body argument are not parsed.
        return String.format(

                "<html><head>"
                        + "<style>"
                        + "a {color: %s}\n"
                        + "p.title {font-family: sans-serif-condensed; font-size: 20px; font-weight: bold; margin-bottom: 4px}\n"
                        + "p.timestamp {color: %s; text-transform: capitalize; font-family: sans-serif-condensed; font-size: 16px; font-weight: normal; margin-top: 0px}\n"
                        + "img {max-height: 100%%; max-width: 100%%; width: 100vw; height: auto; margin: auto}\n"
                        + "body {color: %s; font-family: sans-serif-condensed; font-size: 16px; font-weight: normal; background-color: transparent}\n"
                        + "</style>"
                        + "</head><body>%s</body></html>",
            textLinkColor,
            textSecondaryColor,
            textPrimaryColor,
            text
        )
    }

    companion object
}
