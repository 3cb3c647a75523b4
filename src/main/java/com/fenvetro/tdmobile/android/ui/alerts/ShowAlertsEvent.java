/*
 * Event that asks the UI to open the alerts section, by default showing AlertsFragment. The static
 * getInstance methods build it with or without fragment arguments, and the Parcel constructor
 * together with CREATOR rebuild it after parcelling.
 */
package com.fenvetro.tdmobile.android.ui.alerts;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetro.tdmobile.android.ui.events.OpenSectionEvent;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.orders.AlertsFragment;

public class ShowAlertsEvent extends OpenSectionEvent {

    public ShowAlertsEvent(Class clazz) {
        // Tags the event with the "ALERTS" section key; the Bundle constructor passes arguments
        // instead of a key.
        super(clazz, "ALERTS");
    }

    static public ShowAlertsEvent getInstance() {
        return new ShowAlertsEvent(AlertsFragment.class);
    }

    public ShowAlertsEvent(Class clazz, Bundle args) {
        super(clazz, args);
    }

    static public ShowAlertsEvent getInstance(Bundle args) {
        return new ShowAlertsEvent(AlertsFragment.class, args);
    }

    public ShowAlertsEvent(Parcel src) {
        super(src);
    }


    /**
     * Declared as a ShowFragmentEvent creator but always builds ShowAlertsEvent, so unparcelling
     * gives back this subclass.
     */
    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {
        public ShowFragmentEvent createFromParcel(Parcel source) {
            return new ShowAlertsEvent(source);
        }

        public ShowFragmentEvent[] newArray(int size) {
            return new ShowAlertsEvent[size];
        }
    };
}
