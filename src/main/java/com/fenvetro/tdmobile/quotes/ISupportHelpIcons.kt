/*
 * Interface with one method that returns a nullable View for the first visible item.
 */
package com.fenvetro.tdmobile.quotes

import android.view.View

interface ISupportHelpIcons {
    fun getFirstVisibleItem(): View?
}
