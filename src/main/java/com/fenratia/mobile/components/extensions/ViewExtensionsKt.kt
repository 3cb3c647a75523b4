/*
 * Helpers for views and text views, built around converting dp values to pixels with the display
 * density and switching visibility states.
 */
package com.fenratia.mobile.components.extensions

import android.app.Activity
import android.content.Context
import android.text.util.Linkify
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.fenratia.mobile.components.views.SchwabUITextView

fun dpToPx(dp: Int, scale: Float): Int {
    // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at a density of 2.625 gives
    // 26.25 + 0.5 = 26.75, which becomes 26.
    return (dp * scale + 0.5f).toInt()
}

fun View.hideKeyboard(activity: Activity) {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

fun View.isGone() = visibility == View.GONE

fun View.isInvisible() = visibility == View.INVISIBLE

fun View.isVisible() = visibility == View.VISIBLE

/**
 * The default id of 0 removes any left drawable, and passing 0 for the other sides clears those as
 * well.
 */
fun TextView.leftDrawable(@DrawableRes id: Int = 0) {
    this.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0)
}

fun SchwabUITextView.linkPhone() {
    // Turns phone-number matches into tel: links, using Linkify's stock filters to select and
    // normalize the numbers.
    Linkify.addLinks(this, Patterns.PHONE, "tel:", Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter)
}

fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.setPaddingInDp(left: Int, top: Int, right: Int, bottom: Int) {
    val density = resources.displayMetrics.density

    setPadding(
        dpToPx(left, density),
        dpToPx(top, density),
        dpToPx(right, density),
        dpToPx(bottom, density)
    )
}
