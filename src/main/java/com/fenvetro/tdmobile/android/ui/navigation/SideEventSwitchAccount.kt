/*
 * A SideEvent subclass that has no fields or behaviour of its own.
 */
package com.fenvetro.tdmobile.android.ui.navigation

class SideEventSwitchAccount : SideEvent()
