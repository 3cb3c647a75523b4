/*
 * Asks for MarketDepthSettingsFragment to be shown, as a shared event that can be written to and
 * rebuilt from a Parcel. INSTANCE passes the fragment class to ShowFragmentEvent through the
 * private constructor. CREATOR rebuilds copies through the public Parcel constructor.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.depth.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;

public class ShowMarketDepthSettingsEvent extends ShowFragmentEvent {

    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {
        @Override
        public ShowFragmentEvent createFromParcel(Parcel in) {
            return new ShowMarketDepthSettingsEvent(in);
        }

        @Override
        public ShowFragmentEvent[] newArray(int size) {
            return new ShowMarketDepthSettingsEvent[size];
        }
    };

    /**
     * The no-argument constructor is private, so outside code gets either this shared instance or
     * a copy restored from a Parcel.
     */
    public static final ShowMarketDepthSettingsEvent INSTANCE = new ShowMarketDepthSettingsEvent();

    private ShowMarketDepthSettingsEvent() {
        super(MarketDepthSettingsFragment.class);
    }

    public ShowMarketDepthSettingsEvent(Parcel in) {
        super(in);
    }
}
