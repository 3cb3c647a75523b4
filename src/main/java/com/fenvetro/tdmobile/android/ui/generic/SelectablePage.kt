package com.fenvetro.tdmobile.android.ui.generic

/**
 * Interface for pages that can be selected and deselected
 */
interface SelectablePage {
    /**
     * Called when the page becomes the selected one; pairs with onPageDeselected.
     */
    fun onPageSelected()
    fun onPageDeselected()
}
