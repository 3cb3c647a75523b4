/*
 * Requests that CalendarMonthFragment be opened, optionally with a symbol in its argument Bundle.
 * createArgs and getSymbolFromArgs use the same key, so the fragment reads back what
 * showMonthCalendarForSymbol stored. getSymbolFromArgs returns null for null arguments or a
 * missing key. INSTANCE opens the fragment with no arguments.
 */
package com.fenvetro.tdmobile.calendar;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetro.tdmobile.android.ui.events.OpenSectionEvent;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;

public class ShowMonthViewCalendarEvent extends OpenSectionEvent {

    private static final String SYMBOL_EXTRA = "SYMBOL_EXTRA";

    private ShowMonthViewCalendarEvent() {
        super(CalendarMonthFragment.class);
    }

    public ShowMonthViewCalendarEvent(Bundle args) {
        super(CalendarMonthFragment.class, args);
    }

    public ShowMonthViewCalendarEvent(Parcel in) {
        super(in);
    }

    public static Bundle createArgs(String symbol) {
        Bundle args = new Bundle();
        args.putString(SYMBOL_EXTRA, symbol);
        return args;
    }

    public static String getSymbolFromArgs(Bundle args) {
        return args != null ? args.getString(SYMBOL_EXTRA, null) : null;
    }

    public static ShowMonthViewCalendarEvent showMonthCalendarForSymbol(String symbol) {
        return new ShowMonthViewCalendarEvent(createArgs(symbol));
    }

    /**
     * Declared with the parent event type, but it creates this subclass through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR =
            new Parcelable.Creator<ShowFragmentEvent>() {

                @Override
                public ShowFragmentEvent createFromParcel(Parcel source) {
                    return new ShowMonthViewCalendarEvent(source);
                }

                @Override
                public ShowFragmentEvent[] newArray(int size) {
                    return new ShowMonthViewCalendarEvent[size];
                }
            };

    public static final ShowMonthViewCalendarEvent INSTANCE = new ShowMonthViewCalendarEvent();

}
