/*
 * Turns support message templates into styled text. The HTML is first reduced to plain text, then
 * a clickable phone number and an open hours block may be appended, and then color markup and link
 * markup are replaced by spans. The three public getters differ only in which of these extras they
 * request. Templates and schedules come from the DataProvider, and colors and the label come from
 * the ResourceProvider. Any exception on this path is logged, and the template is returned
 * unstyled.
 */
package com.fenvetro.tdmobile.android.ui.support.roles

import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.utils.IntentUtils
import com.fenratia.thinkorswim.Log

import java.io.IOException
import java.text.ParseException

/**
 * Parser for different support messages. Support responses and parse commands like [color], like here:
 * 1) `Please note {color:red}!!!{color} there is no chance{color:green}+++{color}`;
 * 2) `Please note [click|link] on the link to go to website`.
 */
class SupportChatMessageParser @JvmOverloads constructor(
    private val resourceProvider: ResourceProvider,
    private val dataProvider: DataProvider
) {
    fun getCloseHoursMessage(): Spanned = getMessage(dataProvider.closeHoursMessageText, true, true)

    fun getOpenHoursMessage(): Spanned = getMessage(dataProvider.openHoursMessageText, false, true)

    /**
     * The warning message gets no appended items; only its markup is parsed.
     */
    fun getWarningMessage(): Spanned = getMessage(dataProvider.warningMessage, false, false)

    private fun getMessage(
        message: String,
        needToShowPhoneNumber: Boolean,
        needToShowOpenHours: Boolean
    ): Spanned {
        return try {
            parseMarkup(
                appendItems(parseHtml(message), needToShowPhoneNumber, needToShowOpenHours)
            )
        } catch (exception: Exception) {
            // An unknown color name or a ParseException from the interval text lands here. The raw
            // template is then shown as is, with its HTML tags and markup.
            Log.e(LOG_TAG, "parse error", exception)
            SpannedString(message)
        }
    }

    /**
     * Method return the resulting message with additional items: contact phone number and open hours info.
     */
    @Throws(IOException::class, ParseException::class)
    private fun appendItems(
        msg: SpannableStringBuilder,
        needToShowPhoneNumber: Boolean,
        needToShowOpenHours: Boolean
    ): SpannableStringBuilder {
        // With no chat role, nothing is appended, not even the phone number, although the number
        // does not depend on the role.
        val chatRole = dataProvider.getOpenHoursForSelectHelpTypeMessage() ?: return msg

        val phoneNumber = dataProvider.supportPhoneText
        if (needToShowPhoneNumber && phoneNumber.isNotBlank()) {
            // The span starts at the old end and also covers the line break that appendLine adds.
            // For a 10-char message and a 12-char number, it spans 10 to 23, the new length.
            val start = msg.length
            val end = start + phoneNumber.length + 1
            msg.appendLine().append(phoneNumber)
            // Items are appended before markup parsing, so later replacements earlier in the text
            // shift this span along with the text.
            msg.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    IntentUtils.openPhoneCallProtected(widget.context, phoneNumber)
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Adds a blank line, then the label and the interval text on separate lines.
        if (dataProvider.needToShowOpenHoursSection(chatRole) && needToShowOpenHours) {
            val intervalText = dataProvider.getLocalizedIntervalText(chatRole)
            val openHoursLabel = resourceProvider.getOpenHoursLabel()
            msg.appendLine().appendLine().append(openHoursLabel).appendLine().append(intervalText)
        }
        return msg
    }

    /**
     * Method parses color markups like `{color:red}!!!{color}` and apply to [msg].
     * Return the resulting message
     */
    private fun applyColorSpans(msg: SpannableStringBuilder): SpannableStringBuilder {
        var startIndex = 0
        while (startIndex < msg.length) {
            val stringOccurrence = colorPattern.find(msg, startIndex)
            if (stringOccurrence != null) {
                // Group 0 is the whole match, group 1 is the color name and group 2 is the text to
                // color.
                val (_, color, textToHighlight) = stringOccurrence.groupValues

                val span = ForegroundColorSpan(resourceProvider.getColor(color))
                msg.replace(stringOccurrence.range.first, stringOccurrence.range.last + 1, textToHighlight)
                msg.setSpan(span, stringOccurrence.range.first, stringOccurrence.range.first + textToHighlight.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The search resumes after the inserted text, so it is not rescanned. Example: in
                // 'a{color:red}!!{color}b' the match covers 1..20 and becomes 'a!!b', with the
                // span 1 to 3, and the next search starts at 3.
                startIndex = stringOccurrence.range.first + textToHighlight.length
            } else {
                break
            }
        }
        return msg
    }

    /**
     * Method parses link markups like `[click|link]` and apply to [msg].
     * Return the resulting message
     */
    private fun parseLinksMarkup(msg: SpannableStringBuilder): SpannableStringBuilder {
        var startIndex = 0
        while (startIndex < msg.length) {
            val stringOccurrence = linkPattern.find(msg, startIndex)
            if (stringOccurrence != null) {
                val (_, textToDisplay, link) = stringOccurrence.groupValues
                val span = object : URLSpan(link) {
                    override fun updateDrawState(ds: TextPaint) {
                        // The link color is read from the theme each time the span is drawn.
                        ds.color = resourceProvider.getColor(R.attr.linkColor)
                        ds.isUnderlineText = false
                    }
                }
                // The display text replaces the whole [text|link] markup, so the target is kept
                // only in the URLSpan.
                msg.replace(stringOccurrence.range.first, stringOccurrence.range.last + 1, textToDisplay)
                msg.setSpan(span, stringOccurrence.range.first, stringOccurrence.range.first + textToDisplay.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                startIndex = stringOccurrence.range.first + textToDisplay.length
            } else {
                break
            }
        }
        return msg
    }

    private fun parseMarkup(text: SpannableStringBuilder): SpannableStringBuilder {
        // Color markup is handled before link markup, and both passes mutate and return the same
        // builder.
        val colorParseResult = applyColorSpans(text)
        return parseLinksMarkup(colorParseResult)
    }

    private fun parseHtml(msg: String): SpannableStringBuilder {
        val result = Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY)
        // Only the plain text of the HTML result is kept, so spans produced by HTML tags are
        // dropped and only tag removal and entity decoding remain.
        return SpannableStringBuilder(result.toString())
    }

    companion object {
        const val LOG_TAG = "SupportChatMessageParser"

        /**
         * Regex pattern to parse color markup commands.
         * Example: `{color:red}!!!{color}` -> Spannable to show red "!!!"
         */
        val colorPattern = "\\{color:(red|green|yellow)\\}(.*?)\\{color\\}".toRegex()

        /**
         * Regex pattern to parse link markup commands like: `[click|link]`.
         */
        val linkPattern = "\\[(.*?)\\|(.*?)\\]".toRegex()
    }
}
