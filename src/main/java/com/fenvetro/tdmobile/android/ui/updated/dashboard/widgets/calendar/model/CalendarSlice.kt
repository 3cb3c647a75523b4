/*
 * Calendar day record that carries only a name and a timestamp, with data-class equality.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.calendar.model

data class CalendarSlice(
  val name: String,
  val timestamp: Long
) : CalendarDayRecord()
