/*
 * Makes the text between the first two underscores clickable, calling onAction with the fixed
 * actionURL, and removes both underscores from the result. It can also colour that text.
 */
package com.fenvetro.tdmobile.ordereditor.error

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.fenvetro.tdmobile.android.ui.ClickableTextSpan
import com.fenvetro.tdmobile.utils.appendWithSpan

class ActionableErrorDecorator(
    private val actionURL: String,
    private val actionColor: Int = Color.TRANSPARENT,
    private val onAction: (String) -> Unit
) : ErrorDecorator {

    override fun decorate(text: String): CharSequence {
        val start = text.indexOf("_")
        if (start == -1)
            return text

        val end = text.indexOf("_", start + 1)
        // The text comes back unchanged when there is no closing underscore, when the closing
        // underscore is the last character, or when the two markers are adjacent.
        if (end == -1 || end + 1 >= text.length || end - start <= 1)
            return text

        // For "Tap _here_ now", start=4 and end=9, so the result is "Tap here now" with "here"
        // clickable at 4..8.
        val sb = SpannableStringBuilder().apply {
            append(text.substring(0, start))
            val span = ClickableTextSpan(true) { onAction(actionURL) }
            val actionText = text.substring(start + 1, end)
            appendWithSpan(actionText, span)

            append(text.substring(end + 1))
            // The opening marker is dropped, so the action text ends one position before the closing marker
            if (actionColor != Color.TRANSPARENT)
                setSpan(ForegroundColorSpan(actionColor), start, end - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return sb
    }
}
