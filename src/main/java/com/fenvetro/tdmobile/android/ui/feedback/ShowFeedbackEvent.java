/*
 * Event that opens FeedbackFragment as a section. Callers post the shared INSTANCE, while the
 * Parcel constructor and CREATOR rebuild the event when it is restored from a Parcel.
 */
package com.fenvetro.tdmobile.android.ui.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetro.tdmobile.android.ui.events.OpenSectionEvent;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;

public class ShowFeedbackEvent extends OpenSectionEvent {

    public static final ShowFeedbackEvent INSTANCE = new ShowFeedbackEvent();

    private ShowFeedbackEvent() {
        super(FeedbackFragment.class);
    }

    public ShowFeedbackEvent(Parcel in) {
        super(in);
    }

    /**
     * Typed to ShowFragmentEvent to match the parent's parcelable contract, while it still creates
     * ShowFeedbackEvent objects.
     */
    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {

        @Override
        public ShowFragmentEvent createFromParcel(Parcel source) {
            return new ShowFeedbackEvent(source);
        }

        @Override
        public ShowFragmentEvent[] newArray(int size) {
            return new ShowFeedbackEvent[size];
        }
    };
}
