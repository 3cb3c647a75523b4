/*
 * Navigation event that opens CorporateEventFragment with the corporate event in its arguments
 * under "event". It is shown as a dialog when isTablet is true. CREATOR rebuilds it from a Parcel,
 * and fromBundle reads the event back, as CorporateEventFragment does in onCreate.
 */
package com.fenvetro.tdmobile.calendar.event;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.calendar.data.info.CorporateEventInfo;

public class ShowCorporateEvent extends ShowFragmentEvent {
    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {
        @Override public ShowFragmentEvent createFromParcel(Parcel source) {
            return new ShowCorporateEvent(source);
        }

        @Override public ShowFragmentEvent[] newArray(int size) {
            return new ShowCorporateEvent[size];
        }
    };

    public ShowCorporateEvent(CorporateEventInfo<?> event, boolean isTablet) {
        super(CorporateEventFragment.class, createArguments(event));
        // The caller passes the tablet flag, so false is set explicitly here, unlike in
        // AddToWatchlistEvent.create.
        setShowAsDialog(isTablet);
    }

    public ShowCorporateEvent(Parcel source) {
        super(source);
    }

    private static Bundle createArguments(CorporateEventInfo event) {
        Bundle args = new Bundle();
        // This key must match the one read in fromBundle.
        args.putParcelable("event", event);
        return args;
    }

    public static CorporateEventInfo<?> fromBundle(Bundle args) {
        return args == null ? null : (CorporateEventInfo<?>) args.getParcelable("event");
    }
}
