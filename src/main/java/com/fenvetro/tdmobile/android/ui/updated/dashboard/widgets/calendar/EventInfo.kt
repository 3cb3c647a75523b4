/*
 * Holds an event's display name and icon drawable as an immutable value with data-class equality.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.calendar

import android.graphics.drawable.Drawable

data class EventInfo(val name: String, val icon: Drawable)
