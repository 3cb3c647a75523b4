package com.fenvetro.tdmobile.utils

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Adds [text] to this [SpannableStringBuilder] and style it with [spans]
 * Spans will enclose whole added text
 */
fun SpannableStringBuilder.appendWithSpan(text: String, vararg spans: Any) {
    append(text)
    spans.forEach { span ->
        setSpan(span, length - text.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
