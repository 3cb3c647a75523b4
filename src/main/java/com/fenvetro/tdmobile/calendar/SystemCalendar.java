/*
 * Adds an event with a reminder to a device calendar as an asynchronous chain. addEvent(title, …)
 * stores the event fields, calls onStart, then loadCalendars. CalendarQueryHandler handles the
 * result by token: no calendars fails, one calendar gets the event at once, and several show a
 * picker. A successful event insert (token 2) then adds a reminder using the id from the returned
 * URI, and the reminder insert (token 4) reports onSuccess. The calendar and listener are held
 * weakly, so the chain stops, usually with onFail(null), once either is gone.
 */
package com.fenvetro.tdmobile.calendar;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.fenvetro.tdmobile.android.R;

import java.lang.ref.WeakReference;

public abstract class SystemCalendar {

    /**
     * onSuccess follows a successful reminder insert, onCancelled follows a dismissed picker, and
     * onFail carries a message or null.
     */
    @SuppressWarnings("UnusedReturnValue")
    public interface Listener {
        /**
         * Called before calendars are loaded for event insertion
         */
        void onStart();
        void onSuccess();
        void onCancelled();
        void onFail(String message);
    }

    public static class CalendarQueryHandler extends AsyncQueryHandler {

        /**
         * Held weakly so that pending queries do not keep the calendar alive. The context is kept
         * strongly.
         */
        public final WeakReference calendarRef;
        public final Context context;

        public CalendarQueryHandler(ContentResolver cr, SystemCalendar calendar) {
            super(cr);
            calendarRef = new WeakReference<>(calendar);
            // Reads the context during construction, so SystemCalendar must assign mContext before
            // it builds this handler.
            context = ((SystemCalendar) calendarRef.get()).getContext();
        }

        @Override
        public void onInsertComplete(int token, Object cookie, Uri uri) {
            Listener listener = (Listener) ((WeakReference) cookie).get();
            // A null URI means the insert failed. The message joins a shared start phrase with an
            // event ending (token 2) or a reminder ending.
            if (uri == null) {
                String message = context.getString(R.string.calendar_cant_create_start_phrase)
                        + context.getString(token == 2 ? R.string.calendar_cant_create_event_end_phrase
                        : R.string.calendar_cant_create_reminder_end_phrase);
                notifyFail(listener, message);
                return;
            }
            switch (token) {
                case 2: { // complete after adding event
                    SystemCalendar calendar = (SystemCalendar) calendarRef.get();
                    if (calendar != null && listener != null) {
                        // The last path segment of the inserted event's URI is its id, and it
                        // links the reminder to the event.
                        long eventId = Long.valueOf(uri.getLastPathSegment());
                        calendar.addReminder(eventId, listener);
                    } else {
                        failWithoutMessage(listener);
                    }
                    break;
                }
                case 4: { // complete after adding reminder
                    if (listener != null)
                        listener.onSuccess();
                    break;
                }
            }
        }

        @Override
        public void onQueryComplete(int token, Object cookie, Cursor cursor) {
            Listener listener = (Listener) ((WeakReference) cookie).get();
            // A null cursor is reported as a load failure and returns before the close at the end.
            if (cursor == null) {
                notifyFail(listener, context.getString(R.string.calendar_cant_load));
                return;
            }
            final int count = cursor.getCount();
            // Exactly one calendar needs no choice. With more than one, a picker is shown.
            if (count == 0) {
                if (listener != null)
                    listener.onFail(context.getString(R.string.calendar_none_found));
            } else if (count == 1) {
                SystemCalendar calendar = (SystemCalendar) calendarRef.get();
                if (calendar != null && listener != null && cursor.moveToFirst()) {
                    calendar.addEvent(cursor.getLong(0), listener);
                } else {
                    failWithoutMessage(listener);
                }
            } else {
                collectEvents(cursor, listener);
            }
            // Safe to close here because collectEvents() copies the rows into arrays before the
            // dialog uses them.
            cursor.close();
        }

        /**
         * Copies calendar rows (id in column 0, name in column 1) into parallel arrays. A position
         * in the dialog therefore maps straight to an id.
         */
        public final void collectEvents(Cursor eventsCursor, final Listener listener) {
            final int count = eventsCursor.getCount();
            final long[] ids = new long[count];
            final String[] titles = new String[count];
            if (eventsCursor.moveToFirst()) {
                int cntr = 0;
                do {
                    ids[cntr] = eventsCursor.getLong(0);
                    titles[cntr++] = eventsCursor.getString(1);
                } while (eventsCursor.moveToNext());
            }
            showPicker(ids, titles, listener);
        }

        public final void failWithoutMessage(Listener listener) {
            notifyFail(listener, null);
        }

        public final void notifyFail(Listener listener, String message) {
            if (listener != null) listener.onFail(message);
        }

        /**
         * The calendar is resolved once and captured by the click handler. Choosing an entry adds
         * the event to that calendar's id, and cancelling reports onCancelled.
         */
        public final void showPicker(final long[] ids, String[] titles, final Listener callback) {
            final SystemCalendar calendar = (SystemCalendar) calendarRef.get();
            if (calendar == null) {
                failWithoutMessage(callback);
                return;
            }
            new AlertDialog.Builder(context)
                    .setTitle(context.getString(R.string.calendar_please_select))
                    .setItems(titles, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // With no callback, a selection only dismisses the dialog.
                            if (callback != null)
                                calendar.addEvent(ids[which], callback);
                            dialog.dismiss();
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            if (callback != null) callback.onCancelled();
                        }
                    })
                    .show();
        }
    }

    /**
     * mHandler is shared by every asynchronous step of the chain.
     */
    protected CalendarQueryHandler mHandler;
    protected Context mContext;

    // event
    protected String mTitle;
    protected String mDescription;
    /**
     * Event start and duration in milliseconds, read later by the subclass's addEvent(long,
     * Listener).
     */
    protected long mDate;
    protected long mDuration;

    /**
     * Always returns the content-provider implementation.
     */
    public static SystemCalendar create(Context ctx) {
        return new com.fenvetro.tdmobile.calendar.ProviderCalendar(ctx);
    }

    public SystemCalendar(Context ctx) {
        mContext = ctx;
        // Must come after mContext is assigned, because the handler's constructor calls
        // getContext().
        mHandler = new CalendarQueryHandler(ctx.getContentResolver(), this);
    }

    public abstract void loadCalendars(Listener listener);

    public abstract void addEvent(long calendarId, Listener listener);

    public abstract void addReminder(long eventId, Listener listener);

    public Context getContext() {
        return mContext;
    }

    /**
     * Launch chain of loadCalendars -> addEvent -> addReminder -> notify listener
     *
     * @param title title of event
     * @param date date of event start
     * @param duration duration of event
     * @param description description of event
     * @param callback nullable listener
     */
    public void addEvent(String title, long date, long duration, String description, Listener callback) {
        // These fields are read only later, when the event is inserted. Calling this again before
        // the chain finishes overwrites them for the insert still pending.
        mTitle = title;
        mDescription = description;
        mDate = date;
        mDuration = duration;
        if (callback != null) callback.onStart();
        loadCalendars(callback);
    }
}
