/*
 * Builds the request that opens the economic event screen. The event travels in the fragment
 * arguments under the "event" key, and fromBundle reads it back on the receiving side; the Parcel
 * constructor and CREATOR let the request itself cross a Parcel.
 */
package com.fenvetro.tdmobile.calendar.event;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.calendar.data.info.EconEventInfo;

/**
 * Request to show EconomicEventFragment, as a dialog when isTablet is true.
 */
public class ShowEconomicEvent extends ShowFragmentEvent {
    /**
     * Typed as ShowFragmentEvent, yet it always rebuilds a ShowEconomicEvent, so the request keeps
     * its subclass after unparceling.
     */
    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {
        @Override public ShowFragmentEvent createFromParcel(Parcel source) {
            return new ShowEconomicEvent(source);
        }

        @Override public ShowFragmentEvent[] newArray(int size) {
            return new ShowEconomicEvent[size];
        }
    };

    public ShowEconomicEvent(EconEventInfo event, boolean isTablet) {
        super(EconomicEventFragment.class, createArguments(event));
        setShowAsDialog(isTablet);
    }

    public ShowEconomicEvent(Parcel source) {
        super(source);
    }

    private static Bundle createArguments(EconEventInfo event) {
        Bundle args = new Bundle();
        args.putParcelable("event", event);
        return args;
    }

    public static EconEventInfo fromBundle(Bundle args) {
        // Null arguments give null rather than throwing; the key must match createArguments.
        return args == null ? null : (EconEventInfo) args.getParcelable("event");
    }
}
