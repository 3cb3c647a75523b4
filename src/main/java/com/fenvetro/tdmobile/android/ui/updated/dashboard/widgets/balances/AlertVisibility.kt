/*
 * Contract for switching an alert between shown and hidden.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances

interface AlertVisibility {
    fun showAlert()
    fun hideAlert()
}
