/*
 * Builds a display record from a calendar EventInfo: a title, a short description, a formatted
 * time, the raw timestamp and a round label drawable. getCalendarInfo is the only public entry
 * point. It picks a builder by the EventInfo subtype. Each builder casts the event payload to its
 * concrete type, formats the time with DateUtils and draws the label from the event type. The
 * source EventInfo is kept on the record so callers can reach the full event.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.calendar.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import com.fenvetro.tdmobile.calendar.CalendarRoundLabelCreator
import com.fenvetro.tdmobile.calendar.data.CalendarData
import com.fenvetro.tdmobile.calendar.data.info.CorporateEventInfo
import com.fenvetro.tdmobile.calendar.data.info.CustomEventInfo
import com.fenvetro.tdmobile.calendar.data.info.EconEventInfo
import com.fenvetro.tdmobile.calendar.data.info.EventInfo
import com.fenvetro.tdmobile.utils.DateUtils
import com.fenvetro.tosmobile.api.CorporateEventTO

/**
 * The shown builders always pass a non-null description. Both the raw timestamp and its formatted
 * string are stored.
 */
data class CalendarEvent(
  val name: String,
  val description: Spanned?,
  val time: String,
  val timestamp: Long,
  val image: Drawable,
  val eventInfo: EventInfo<*>
) : CalendarDayRecord() {
  companion object {
    private fun createCorporateEvent(
      context: Context,
      eventInfo: CorporateEventInfo<*>
    ): CalendarEvent {
      // Symbol "ABC" and company name "Abc Corp" give "ABC - Abc Corp". A payload that is not a
      // CorporateEventTO throws ClassCastException.
      val name = "${(eventInfo.event as CorporateEventTO).symbol} - ${(eventInfo.event as CorporateEventTO).companyName}"
      val description = SpannedString(eventInfo.getShortDescription(context))
      val timestamp = (eventInfo.event as CorporateEventTO).time
      val time = DateUtils.getFormattedTime(timestamp)
      val image = CalendarRoundLabelCreator(context).createDrawable(eventInfo.type)
      return CalendarEvent(name, description, time, timestamp, image, eventInfo)
    }

    private fun createCustomEvent(context: Context, eventInfo: CustomEventInfo): CalendarEvent {
      // The title comes from the custom event's base record.
      val name = (eventInfo.event as CalendarData.CustomEvent).base.name
      val description = SpannedString(eventInfo.getShortDescription(context))
      val timestamp = (eventInfo.event as CalendarData.CustomEvent).time
      val time = DateUtils.getFormattedTime(timestamp)
      val image = CalendarRoundLabelCreator(context).createDrawable(eventInfo.type)
      return CalendarEvent(name, description, time, timestamp, image, eventInfo)
    }

    private fun createEconEvent(context: Context, eventInfo: EconEventInfo): CalendarEvent {
      val name = eventInfo.event.name
      val econDescription = eventInfo.description
      // A missing econ description becomes an empty Spanned. Otherwise the definition is parsed as
      // HTML into styled text and copied into a SpannedString.
      val description = SpannedString(
        if (econDescription == null) {
          ""
        } else {
          Html.fromHtml(econDescription.definition)
        }
      )
      val timestamp = eventInfo.event.time
      val time = DateUtils.getFormattedTime(timestamp)
      val image = CalendarRoundLabelCreator(context).createDrawable(eventInfo.type)
      return CalendarEvent(name, description, time, timestamp, image, eventInfo)
    }

    /**
     * EconEventInfo is checked first and CustomEventInfo second. Every other subtype is cast to
     * CorporateEventInfo, so an unknown subtype throws ClassCastException.
     */
    fun getCalendarInfo(context: Context, eventInfo: EventInfo<*>): CalendarEvent {
      return when (eventInfo) {
        is EconEventInfo -> createEconEvent(context, eventInfo)
        is CustomEventInfo -> createCustomEvent(context, eventInfo)
        else -> createCorporateEvent(context, eventInfo as CorporateEventInfo<*>)
      }
    }
  }
}
