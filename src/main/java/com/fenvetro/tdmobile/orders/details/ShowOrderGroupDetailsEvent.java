/*
 * Builds ShowFragmentEvent requests that open OrderGroupDetailsfragment with a copy of the given
 * arguments. newGroupDetailsEvent picks the dialog form on tablets and the plain fragment form
 * otherwise; the two forms differ only by setShowAsDialog(true).
 */
package com.fenvetro.tdmobile.orders.details;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public class ShowOrderGroupDetailsEvent extends ShowFragmentEvent {

    /**
     * Recreates this subclass from a parcel, so a restored event keeps its concrete type.
     */
    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {
        public ShowFragmentEvent createFromParcel(Parcel in) {
            return new ShowOrderGroupDetailsEvent(in);
        }

        public ShowFragmentEvent[] newArray(int size) {
            return new ShowOrderGroupDetailsEvent[size];
        }
    };

    public ShowOrderGroupDetailsEvent(Class<? extends Fragment> fragmentClass, Bundle fragmentParams) {
        super(fragmentClass, fragmentParams);
    }

    public ShowOrderGroupDetailsEvent(Parcel in) {
        super(in);
    }

    public static ShowOrderGroupDetailsEvent newGroupDetailsDialogFragment(Bundle fragmentParams) {
        ShowOrderGroupDetailsEvent ev = new ShowOrderGroupDetailsEvent(OrderGroupDetailsfragment.class, paramsToBundle(fragmentParams));
        ev.setShowAsDialog(true);
        return ev;
    }

    public static ShowOrderGroupDetailsEvent newGroupDetailsFragment(Bundle fragmentParams) {
        return new ShowOrderGroupDetailsEvent(OrderGroupDetailsfragment.class, paramsToBundle(fragmentParams));
    }

    public static ShowOrderGroupDetailsEvent newGroupDetailsEvent(Context context, Bundle fragmentParams) {
        return UiUtils.isTablet(context) ?
                newGroupDetailsDialogFragment(fragmentParams) : newGroupDetailsFragment(fragmentParams);
    }

    /**
     * Copies the mappings into a fresh Bundle; putAll is a shallow copy, so later puts to either
     * bundle do not reach the other.
     */
    public static Bundle paramsToBundle(Bundle fragmentParams) {
        Bundle res = new Bundle();
        res.putAll(fragmentParams);
        return res;
    }
}
