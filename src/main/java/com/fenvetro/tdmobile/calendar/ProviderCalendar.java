/*
 * Implements SystemCalendar on the Android calendar content provider through the shared
 * AsyncQueryHandler. loadCalendars runs a query with token 1, addEvent an insert with token 2, and
 * addReminder an insert with token 4. CalendarQueryHandler switches on these tokens to continue
 * the chain. Each listener travels as a WeakReference cookie.
 */
package com.fenvetro.tdmobile.calendar;

import android.content.ContentValues;
import android.content.Context;
import android.provider.CalendarContract;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.TimeZone;

public class ProviderCalendar extends SystemCalendar {

    /**
     * The column order matters: the handler reads the id from column 0 and the display name from
     * column 1.
     */
    public static final String[] CALENDAR_PROJECTION = new String[] {
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME
    };

    public ProviderCalendar(Context ctx) {
        super(ctx);
    }

    @Override
    public void loadCalendars(Listener listener) {
        // Only visible calendars with at least contributor access are returned, ordered by id.
        // These are calendars the user can add events to.
        mHandler.startQuery(1, new WeakReference<>(listener), CalendarContract.Calendars.CONTENT_URI,
                CALENDAR_PROJECTION,
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + ">=" + CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR +
                " AND " + CalendarContract.Calendars.VISIBLE + "=1",
                null, CalendarContract.Calendars._ID + " ASC");
    }

    @Override
    public void addEvent(long calendarId, Listener listener) {
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, mTitle);
        event.put(CalendarContract.Events.DESCRIPTION, mDescription);
        event.put(CalendarContract.Events.ACCESS_LEVEL, CalendarContract.Events.ACCESS_PRIVATE);
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(mDate);
        long start = c.getTimeInMillis();
        // The duration is taken in milliseconds and cut to whole seconds. For example, 90500 ms
        // adds 90 seconds, so the end falls 90000 ms after the start.
        c.add(Calendar.SECOND, (int)(mDuration / 1000));
        long end = c.getTimeInMillis();
        event.put(CalendarContract.Events.DTSTART, start);
        event.put(CalendarContract.Events.DTEND, end);
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        mHandler.startInsert(2, new WeakReference<>(listener), CalendarContract.Events.CONTENT_URI, event);
    }

    @Override
    public void addReminder(long eventId, Listener listener) {
        ContentValues reminder = new ContentValues();
        reminder.put(CalendarContract.Reminders.EVENT_ID, eventId);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        // Adds an alert reminder 15 minutes before the event.
        reminder.put(CalendarContract.Reminders.MINUTES, 15);
        mHandler.startInsert(4, new WeakReference<>(listener), CalendarContract.Reminders.CONTENT_URI, reminder);
    }
}
