/*
 * Controls the phone navigation header. A click on it publishes SwitchSideMenuEvent on the
 * application's UI event bus. toAccountMode shows the header and toNavigationMode hides it.
 * Construction ends in navigation mode, so the header starts hidden.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import android.app.Activity
import android.view.View
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus

open class PhoneNavigationHeaderHolder(activity: Activity?, root: View) {

    private val headerView = root.findViewById<View>(R.id.phone_navigation_header_container)
    private val eventBus: UiEventBus = TDApplication.get(activity).uiEventBus

    init {
        InstrumentationCallbacks.setOnClickListenerCalled(headerView) { v: View? -> onHeaderClicked(this, v) }
        toNavigationMode()
    }

    /**
     * holder is always this instance, as passed by the listener set in init.
     */
    private fun onHeaderClicked(holder: PhoneNavigationHeaderHolder, v: View?) {
        holder.eventBus.publishEvent(SwitchSideMenuEvent.INSTANCE)
    }

    fun toAccountMode() {
        headerView.setVisibility(View.VISIBLE)

    }

    fun toNavigationMode() {
        headerView.setVisibility(View.GONE)
    }

}
