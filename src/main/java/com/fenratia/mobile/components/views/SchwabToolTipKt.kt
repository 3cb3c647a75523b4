/*
 * Shows a new tooltip for this view with the given text, without auto-hide.
 */
@file:JvmName("SchwabToolTipKt")

package com.fenratia.mobile.components.views

import android.content.Context
import android.view.View

fun View.showToolTip(context: Context, text: String) {
    SchwabToolTip(context).show(this, TooltipData(text))
}
