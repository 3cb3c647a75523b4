/*
 * Sealed base for calendar day-list records, extended by CalendarEvent and CalendarSlice.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.calendar.model

sealed class CalendarDayRecord
