/*
 * An event that opens the advanced order entry fragment, the tablet or the phone variant, with a
 * bundle that NavigationMarshaller builds from an order position. It has its own Parcelable
 * CREATOR, so an event rebuilt from a parcel keeps this subclass type.
 */
package com.fenvetro.tdmobile.ordereditor.events;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.ordereditor.params.NavigationMarshaller;
import com.fenvetro.tdmobile.ordereditor.phone.PhoneAdvancedOrderFragment;
import com.fenvetro.tdmobile.ordereditor.tablet.TabletAdvancedOrderFragment;

public class ShowAdvancedEntryEvent extends ShowFragmentEvent {
    public ShowAdvancedEntryEvent(Class clazz, Bundle bundle) {
        super(clazz, bundle);
    }

    public ShowAdvancedEntryEvent(Parcel in) {
        super(in);
    }
    /**
     * Without this creator, unparceling would go through the parent's creator and lose the
     * subclass type.
     */
    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {
        @Override
        public ShowFragmentEvent createFromParcel(Parcel in) {
            return new ShowAdvancedEntryEvent(in);
        }

        @Override
        public ShowFragmentEvent[] newArray(int size) {
            return new ShowAdvancedEntryEvent[size];
        }
    };

    public static ShowAdvancedEntryEvent editOrderEvent(Context context, int orderPos) {
        Class<? extends Fragment> clazz = UiUtils.isTablet(context) ? TabletAdvancedOrderFragment.class
                : PhoneAdvancedOrderFragment.class;
        // The position is written into the fragment bundle by NavigationMarshaller, which the
        // opened fragment is expected to read back.
        return new ShowAdvancedEntryEvent(clazz, NavigationMarshaller.write(orderPos));
    }
}
