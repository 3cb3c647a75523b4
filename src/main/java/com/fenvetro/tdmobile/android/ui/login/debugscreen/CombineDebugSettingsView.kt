/*
 * Callbacks that the presenter layer calls on the debug settings screen to set up and refresh it.
 */
package com.fenvetro.tdmobile.android.ui.login.debugscreen

interface CombineDebugSettingsView {
    fun initializeUi()
    fun displayErrorMessage()
    fun initBlueDomainSelector(position: Int, domains: List<String>)
    fun onLoadingParamsCompleted(isSuccess: Boolean)
    fun updateView()
}
