/*
 * Builds Material snackbars styled from the current theme's info-banner background, primary text
 * and active colors, with an info icon before the message. createSnackBar adds an action button
 * only when a title is given and shows the snackbar itself. getSnackBarInfo builds a variant with
 * no action, at most two lines and vertically centered text, and leaves showing it to the caller.
 * Both register a one-shot global layout listener that swaps the snackbar's CoordinatorLayout
 * behavior so that swiping does not dismiss it.
 */
package com.fenratia.mobile.components.views

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.snackbar.Snackbar
import com.fenratia.mobile.components.R

class SchwabUISnackBar {
    fun createSnackBar(
        length: Int,
        layout: CoordinatorLayout,
        text: String,
        title: String?,
        listener: View.OnClickListener
    ): Snackbar {

        val context = layout.context
        // One TypedValue is reused for each resolveAttribute call, so each color has to be read
        // from data before the next call overwrites it.
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.banner_infoBackground, typedValue, true)
        val backgroundColor = typedValue.data
        context.theme.resolveAttribute(R.attr.textPrimary, typedValue, true)
        val textColor = typedValue.data
        context.theme.resolveAttribute(R.attr.active, typedValue, true)
        val actionTextColor = typedValue.data
        // A null title yields a plain snackbar, and the listener is then never attached.
        val snackbar = title?.let {
            Snackbar.make(layout, text, length)
                .setAction(it, listener).setActionTextColor(actionTextColor)
        } ?: run {
            Snackbar.make(layout, text, length)
        }
        val snackbarView = snackbar.view
        snackbarView.setBackgroundColor(backgroundColor)
        val drawable = context.resources.getDrawable(R.drawable.ic_info_outline_24dp)
        // This finds Material's message TextView so it can be restyled, and the cast throws if the
        // lookup returns null.
        val textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text) as TextView
        textView.text = text
        textView.setTextColor(textColor)
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        textView.compoundDrawablePadding =
            context.resources.getDimensionPixelOffset(R.dimen.size_spacing_s)
        val observer = layout.viewTreeObserver
        // The behavior is replaced on the next layout pass rather than here, and the listener
        // checks the params type at that point.
        observer.addOnGlobalLayoutListener(getOnGlobalLayoutListener(snackbarView))

        snackbar.show()
        return snackbar
    }

    fun getSnackBarInfo(
        layout: CoordinatorLayout,
        text: String,
        length: Int
    ): Snackbar {

        val context = layout.context
        val snackbar = Snackbar.make(layout, text, length)

        val typedValue = TypedValue()

        context.theme.resolveAttribute(R.attr.banner_infoBackground, typedValue, true)
        val backgroundColor = typedValue.data
        context.theme.resolveAttribute(R.attr.textPrimary, typedValue, true)
        val textColor = typedValue.data

        val snackbarView = snackbar.view
        snackbarView.setBackgroundColor(backgroundColor)
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_info_outline_24dp)
        val textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text) as TextView
        textView.text = text
        textView.setTextColor(textColor)
        // The message is capped at two lines, and vertical centering keeps it level with the
        // leading icon.
        textView.maxLines = 2
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        textView.compoundDrawablePadding =
            context.resources.getDimensionPixelOffset(R.dimen.size_spacing_s)
        val observer = layout.viewTreeObserver
        observer.addOnGlobalLayoutListener(getOnGlobalLayoutListener(snackbarView))
        // The snackbar is returned unshown, so the caller must call show().
        return snackbar
    }

    // detaches the snack bar from the swipe gesture listener to leave the snack bar onscreen when swiping
    fun getOnGlobalLayoutListener(sbView: View): ViewTreeObserver.OnGlobalLayoutListener {
        return object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val params = sbView.layoutParams
                // When the params are some other type, the default swipe behavior is kept, but the
                // listener is still removed below, so it runs only once.
                if (params is CoordinatorLayout.LayoutParams) {
                    params.behavior = NonSwipeDismissBehavior()
                    // Setting the params again requests a new layout, so the swapped behavior
                    // takes effect.
                    sbView.layoutParams = params
                }

                // Remove the layout listener from the ViewTreeObserver
                sbView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }

    class NonSwipeDismissBehavior : SwipeDismissBehavior<View>() {
        /**
         * Returning false for every view makes the swipe behavior ignore drags, so a swipe never
         * dismisses the snackbar.
         */
        override fun canSwipeDismissView(view: View): Boolean {
            return false
        }
    }

    companion object
}
