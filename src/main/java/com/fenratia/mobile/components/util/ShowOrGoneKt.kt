/*
 * Sets the view to VISIBLE when show is true and otherwise to GONE, so a hidden view takes no
 * layout space.
 */
package com.fenratia.mobile.components.util

import android.view.View

fun View.showOrGone(show: Boolean) {
    this.visibility = if (show) View.VISIBLE else View.GONE
}
