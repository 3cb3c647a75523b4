/*
 * Shows a SchwabUIToolTip holding the given text, passing the receiver view to show alongside the
 * text.
 */
package com.fenratia.mobile.components.extensions

import android.content.Context
import android.view.View
import com.fenratia.mobile.components.views.SchwabUIToolTip
import com.fenratia.mobile.components.views.SchwabUITooltipData

fun View.showToolTip(context: Context, text: String) {
    SchwabUIToolTip(context).show(this, SchwabUITooltipData(text))
}
