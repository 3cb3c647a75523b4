/*
 * Event that opens the orders section, by default with OrdersFragment, with or without a Bundle of
 * arguments. CREATOR rebuilds it from a Parcel as a ShowOrdersEvent, even though it is typed on
 * ShowFragmentEvent. Only the no-argument-bundle constructor passes the "ORDERS" section key.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetro.tdmobile.android.ui.events.OpenSectionEvent;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;

public class ShowOrdersEvent extends OpenSectionEvent {
    public ShowOrdersEvent(Class fragmentClass) {
        super(fragmentClass, "ORDERS");
    }

    public static ShowOrdersEvent getInstance() {
        return new ShowOrdersEvent(OrdersFragment.class);
    }


    public ShowOrdersEvent(Class fragmentClass, Bundle args) {
        super(fragmentClass, args);
    }

    public static ShowOrdersEvent getInstance(Bundle args) {
        return new ShowOrdersEvent(OrdersFragment.class, args);
    }


    public ShowOrdersEvent(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR
            = new Parcelable.Creator<ShowFragmentEvent>() {
        @Override
        public ShowFragmentEvent createFromParcel(Parcel in) {
            return new ShowOrdersEvent(in);
        }

        @Override
        public ShowFragmentEvent[] newArray(int size) {
            return new ShowOrdersEvent[size];
        }
    };

}
