/*
 * Parcelable event naming QuoteSourceFragment as the fragment to show; callers use INSTANCE, and
 * CREATOR rebuilds copies from a Parcel.
 */
package com.fenvetro.tdmobile.android.ui.quotes.source;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;

/**
 * Event for showing {@link QuoteSourceFragment}.
 */
public class ShowQuoteSourcesEvent extends ShowFragmentEvent {

    public static final ShowQuoteSourcesEvent INSTANCE = new ShowQuoteSourcesEvent();

    /**
     * Private so that in-code creation goes through INSTANCE; the public Parcel constructor serves
     * CREATOR.
     */
    private ShowQuoteSourcesEvent() {
        super(QuoteSourceFragment.class);
    }

    public ShowQuoteSourcesEvent(Parcel in) {
        super(in);
    }

    /**
     * Typed for ShowFragmentEvent but returns this subclass, so unparcelled events keep their
     * type.
     */
    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR
            = new Parcelable.Creator<ShowFragmentEvent>() {
        public ShowQuoteSourcesEvent createFromParcel(Parcel in) {
            return new ShowQuoteSourcesEvent(in);
        }

        public ShowQuoteSourcesEvent[] newArray(int size) {
            return new ShowQuoteSourcesEvent[size];
        }
    };
}
