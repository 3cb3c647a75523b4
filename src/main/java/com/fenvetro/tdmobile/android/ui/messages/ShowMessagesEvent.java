/*
 * Event that opens the messages section by pointing OpenSectionEvent at MessagesFragment. One
 * factory supplies no arguments, and the other adds a PAGE_TAG string. CREATOR rebuilds events
 * from a Parcel through the Parcel constructor, so the base class's parceling decides which fields
 * survive.
 */
package com.fenvetro.tdmobile.android.ui.messages;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetro.tdmobile.android.ui.events.OpenSectionEvent;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;

public class ShowMessagesEvent extends OpenSectionEvent {

    private ShowMessagesEvent() {
        super(MessagesFragment.class);
    }

    public static ShowFragmentEvent instance() {
        return new ShowMessagesEvent();
    }

    public ShowMessagesEvent(Bundle args) {
        super(MessagesFragment.class, args);
    }

    public static ShowFragmentEvent instance(String pageTag) {
        // The capacity of 1 matches the single PAGE_TAG entry.
        Bundle args = new Bundle(1);
        args.putString("PAGE_TAG", pageTag);
        return new ShowMessagesEvent(args);
    }

    @SuppressWarnings("WeakerAccess")
    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR =
            new Parcelable.Creator<ShowFragmentEvent>() {
                @Override
                public ShowFragmentEvent createFromParcel(Parcel source) {
                    return new ShowMessagesEvent(source);
                }

                @Override
                public ShowFragmentEvent[] newArray(int size) {
                    return new ShowMessagesEvent[size];
                }
            };

    public ShowMessagesEvent(Parcel in) {
        super(in);
    }

}
