/*
 * Small helpers used by the HTML tag handlers for stacks, spans and raw markup strings.
 */
package com.fenratia.mobile.common_text_extensions.html

import android.text.Spannable
import android.text.Spanned
import java.util.Stack

fun <T> Stack<T>.peekOrNull(): T? = if (isEmpty()) null else peek()

fun Spannable.replaceSpan(old: Any, new: Any) {
    val start = getSpanStart(old)
    val end = getSpanEnd(old)
    removeSpan(old)
    setSpan(new, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun String.stripHtmlComments(): String {
    // The lazy .*? with DOT_MATCHES_ALL removes each comment on its own, even across line breaks.
    return replace("<!--.*?-->".toRegex(RegexOption.DOT_MATCHES_ALL), "")
}
