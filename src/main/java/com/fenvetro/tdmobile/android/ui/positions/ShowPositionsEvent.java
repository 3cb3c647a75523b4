/*
 * An event that opens the positions section, choosing TabletPositionsFragment on tablets and
 * PositionsFragment otherwise; it can be rebuilt from a Parcel.
 */
package com.fenvetro.tdmobile.android.ui.positions;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetro.tdmobile.android.ui.events.OpenSectionEvent;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.positions.TabletPositionsFragment;

public class ShowPositionsEvent extends OpenSectionEvent {

    /**
     * Creates ShowPositionsEvent instances, so an event read back from a Parcel keeps this
     * subclass even though the creator is typed to ShowFragmentEvent.
     */
    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {
        @Override
        public ShowFragmentEvent createFromParcel(Parcel parcel) {
            return new ShowPositionsEvent(parcel);
        }

        @Override
        public ShowFragmentEvent[] newArray(int size) {
            return new ShowPositionsEvent[size];
        }
    };

    public ShowPositionsEvent(Parcel parcel) {
        super(parcel);
    }

    public ShowPositionsEvent(Class clazz) {
        super(clazz);
    }

    public static Class getSectionClass(Context context) {
        return UiUtils.isTablet(context) ? TabletPositionsFragment.class : PositionsFragment.class;
    }

    /**
     * Builds a new event on each call, using the fragment class chosen for the given context's
     * device.
     */
    public static OpenSectionEvent getInstance(Context context) {
        return new ShowPositionsEvent(getSectionClass(context));
    }
}
