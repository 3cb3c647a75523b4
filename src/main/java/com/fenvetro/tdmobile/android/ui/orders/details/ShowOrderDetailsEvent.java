/*
 * Builds requests to show order details. A single event opens OrderDetailsFragment and an array
 * opens MultipleOrderDetailsDialogFragment, each either as a dialog or fullscreen. Arguments
 * travel in a Bundle holding IS_ALERT, IS_FILTERED and either EVENT or EVENT_IDS. The static
 * *FromBundle readers are the receiving side and must use the same keys. CREATOR rebuilds an event
 * from a Parcel through the Parcel constructor.
 */
package com.fenvetro.tdmobile.android.ui.orders.details;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.orders.details.MultipleOrderDetailsDialogFragment;
import com.fenvetro.tdmobile.orders.details.OrderDetailsFragment;
import com.fenvetro.tosmobile.api.OrderEventTO;

public class ShowOrderDetailsEvent extends ShowFragmentEvent {

    /**
     * Shorthand that passes isFiltered as false.
     */
    public static ShowOrderDetailsEvent newDetailsEvent(Context context, OrderEventTO event, boolean isAlert) {
        return newDetailsEvent(context, event, isAlert, false);
    }

    /**
     * Tablets get a dialog; other devices get a fullscreen fragment.
     */
    public static ShowOrderDetailsEvent newDetailsEvent(Context context, OrderEventTO event, boolean isAlert, boolean isFiltered) {
        if (UiUtils.isTablet(context)) {
            return newDetailsDialogEvent(event, isAlert, isFiltered);
        } else {
            return newDetailsFullscreenEvent(event, isAlert, isFiltered);
        }
    }

    public static ShowOrderDetailsEvent newDetailsDialogEvent(OrderEventTO event, boolean isAlert, boolean isFiltered) {
        ShowOrderDetailsEvent showOrderDetailsEvent = new ShowOrderDetailsEvent(OrderDetailsFragment.class, paramsToBundle(event, isAlert, isFiltered));
        // This dialog flag is the only difference from the fullscreen variant.
        showOrderDetailsEvent.setShowAsDialog(true);
        return showOrderDetailsEvent;
    }

    public static ShowOrderDetailsEvent newDetailsFullscreenEvent(OrderEventTO event, boolean isAlert, boolean isFiltered) {
        return new ShowOrderDetailsEvent(OrderDetailsFragment.class, paramsToBundle(event, isAlert, isFiltered));
    }

    public static Bundle paramsToBundle(OrderEventTO event, boolean isAlert, boolean isFiltered) {
        // The initial capacity of 3 matches the three entries written below.
        Bundle b = new Bundle(3);
        b.putBoolean("IS_ALERT", isAlert);
        b.putBoolean("IS_FILTERED", isFiltered);
        // The event is stored whole through Java serialization, so OrderEventTO has to be
        // Serializable for this call to compile.
        b.putSerializable("EVENT", event);
        return b;
    }

    public static ShowOrderDetailsEvent newDetailsDialogEvent(OrderEventTO[] events, boolean isAlert, boolean isFiltered) {
        ShowOrderDetailsEvent showOrderDetailsEvent = new ShowOrderDetailsEvent(MultipleOrderDetailsDialogFragment.class, paramsToBundle(events, isAlert, isFiltered));
        showOrderDetailsEvent.setShowAsDialog(true);
        return showOrderDetailsEvent;
    }

    public static ShowOrderDetailsEvent newDetailsFullscreenEvent(OrderEventTO[] events, boolean isAlert, boolean isFiltered) {
        // Fullscreen multi-event requests target the same fragment class as the dialog variant;
        // they differ only in leaving the dialog flag unset.
        return new ShowOrderDetailsEvent(MultipleOrderDetailsDialogFragment.class, paramsToBundle(events, isAlert, isFiltered));
    }

    public static Bundle paramsToBundle(OrderEventTO[] events, boolean isAlert, boolean isFiltered) {
        Bundle b = new Bundle(3);
        b.putBoolean("IS_ALERT", isAlert);
        b.putBoolean("IS_FILTERED", isFiltered);
        // The whole array is stored as one serializable value, and eventsFromBundle casts it back
        // to OrderEventTO[].
        b.putSerializable("EVENT_IDS", events);
        return b;
    }

    /**
     * Needed for Parcelable: createFromParcel goes through the Parcel constructor, which leaves
     * the reading to ShowFragmentEvent.
     */
    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {
        @Override
        public ShowFragmentEvent createFromParcel(Parcel source) {
            return new ShowOrderDetailsEvent(source);
        }

        @Override
        public ShowFragmentEvent[] newArray(int size) {
            return new ShowOrderDetailsEvent[size];
        }
    };

    public static OrderEventTO eventFromBundle(Bundle b) {
        // Returns null when the bundle has no EVENT entry, such as a bundle built for multiple
        // events.
        return (OrderEventTO) b.getSerializable("EVENT");
    }

    public static OrderEventTO[] eventsFromBundle(Bundle b) {
        return (OrderEventTO[]) b.getSerializable("EVENT_IDS");
    }

    public static boolean isAlertFromBundle(Bundle b) {
        // A missing key reads as false.
        return b.getBoolean("IS_ALERT");
    }

    public static boolean isFilteredFromBundle(Bundle b) {
        return b.getBoolean("IS_FILTERED");
    }

    public ShowOrderDetailsEvent(Class<? extends Fragment> fragmentClazz, Bundle bundle) {
        super(fragmentClazz, bundle);
    }

    public ShowOrderDetailsEvent(Parcel in) {
        super(in);
    }
}
