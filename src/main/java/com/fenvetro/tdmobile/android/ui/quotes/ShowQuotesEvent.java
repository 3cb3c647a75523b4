/*
 * Defines the event that opens the phone watchlist section, as one shared INSTANCE plus a Parcel
 * constructor that CREATOR uses to restore it from a Parcel.
 */
package com.fenvetro.tdmobile.android.ui.quotes;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetro.tdmobile.android.ui.events.OpenSectionEvent;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;

/**
 * Event for showing quotes screen.
 */

public class ShowQuotesEvent extends OpenSectionEvent {

    public static final ShowQuotesEvent INSTANCE = new ShowQuotesEvent();

    private ShowQuotesEvent() {
        super(PhoneWatchlistFragment.class);
    }

    public ShowQuotesEvent(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {
        @Override
        public ShowFragmentEvent createFromParcel(Parcel in) {
            return new ShowQuotesEvent(in);
        }

        @Override
        public ShowFragmentEvent[] newArray(int size) {
            // The array is created as ShowQuotesEvent[], so storing any other ShowFragmentEvent in
            // it throws ArrayStoreException.
            return new ShowQuotesEvent[size];
        }
    };
}
