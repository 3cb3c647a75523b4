/*
 * Shows the receiver string as a SchwabUIToast, packing the text, duration and gravity into
 * ToastData; by default it is short and at the bottom.
 */
package com.fenratia.mobile.components.extensions

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import com.fenratia.mobile.components.model.ToastData
import com.fenratia.mobile.components.views.SchwabUIToast

fun String.showToast(context: Context, duration: Int = Toast.LENGTH_SHORT, gravity: Int = Gravity.BOTTOM) {
    SchwabUIToast(context).setup(ToastData(this, duration, gravity))
}
