/*
 * Event that opens BalancesFragment as a section. It is Parcelable: CREATOR rebuilds it from a
 * Parcel through the superclass constructor, and INSTANCE is one shared instance for publishing.
 */
package com.fenvetro.tdmobile.android.ui.positions.balances;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetro.tdmobile.android.ui.events.OpenSectionEvent;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;

public class ShowBalancesEvent extends OpenSectionEvent {

    public ShowBalancesEvent() {
        super(BalancesFragment.class);
    }

    public ShowBalancesEvent(Parcel in) {
        super(in);
    }

    /**
     * Typed as a ShowFragmentEvent creator but always builds ShowBalancesEvent instances and
     * arrays.
     */
    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {
        @Override
        public ShowFragmentEvent createFromParcel(Parcel in) {
            return new ShowBalancesEvent(in);
        }

        @Override
        public ShowFragmentEvent[] newArray(int size) {
            return new ShowBalancesEvent[size];
        }
    };

    static public final ShowBalancesEvent INSTANCE = new ShowBalancesEvent();
}
