/*
 * Span that passes clicks to a lambda; its draw state only sets underlining, without applying a
 * link colour.
 */
package com.fenvetro.tdmobile.android.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class ClickableTextSpan(private val underlineText: Boolean, private val onClicked: () -> Unit) : ClickableSpan() {
    override fun onClick(view: View) {
        onClicked()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = underlineText
    }
}
