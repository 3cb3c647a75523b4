/*
 * Small view helpers: hiding the keyboard, inflating into a parent, toggling visibility, and
 * comparing the horizontal screen positions of two views. The comparisons read x from
 * getLocationOnScreen and widths from measuredWidth, so they only give meaningful answers after
 * the views have been laid out.
 */
package com.fenratia.mobile.commoninterface.extensions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
    activity?.apply {
        val imm =
            this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the focused view's window token when there is one, otherwise a new View built on
        // the activity.
        imm.hideSoftInputFromWindow(
            (this.currentFocus ?: View(this@hideKeyboard.activity)).windowToken, 0
        )
    }
}

/**
 * The parent supplies both the context and the layout params; attachToRoot decides whether the
 * view is also added to it.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(this.context).inflate(layoutRes, this, attachToRoot)
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

// True when the left view's right edge reaches past the right view's left edge on screen
@Suppress("java:S3776")
fun is2ViewTouching(rightView: View?, leftView: View?): Boolean {

    val view1Location = IntArray(2)
    val view2Location = IntArray(2)

    rightView?.getLocationOnScreen(view1Location)
    leftView?.getLocationOnScreen(view2Location)

    // If either view is null, the function returns false. Example: rightView at x=300 and leftView
    // at x=100 with width 250 give 350 > 300, so the result is true.
    if (rightView != null && leftView != null) {
        val earlyView1EndPoint = view1Location[0]
        val staticViewEndPoint = view2Location[0] + leftView.measuredWidth
        if (staticViewEndPoint > earlyView1EndPoint && earlyView1EndPoint != 0 && staticViewEndPoint != 0) {
            return true
        }
    }
    return false
}

@Suppress("java:S3776")
fun isViewOverlapping(firstView: View?, secondView: View?): Boolean {

    val view1Location = IntArray(2)
    val view2Location = IntArray(2)

    firstView?.getLocationOnScreen(view1Location)
    secondView?.getLocationOnScreen(view2Location)

    if (firstView != null && secondView != null) {
        val view1EndPoint = firstView.measuredWidth + view1Location[0]
        val view2EndPoint = view2Location[0] + secondView.measuredWidth

        // A zero end point on either side returns false. Example: first at x=50 with width 100
        // ends at 150, and second at x=120 with width 60 ends at 180, so the result is true.
        if (view2EndPoint > view1EndPoint && view1EndPoint != 0 && view2EndPoint != 0) {
            return true
        }
    }
    return false
}
