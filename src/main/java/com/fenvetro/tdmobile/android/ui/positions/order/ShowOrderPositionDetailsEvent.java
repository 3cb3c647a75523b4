/*
 * Opens OrderPositionDetailsFragment for one balances group, adding the group's order id, the
 * group key and a balance-group flag to the arguments set up by the base event.
 */
package com.fenvetro.tdmobile.android.ui.positions.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.positions.details.ShowPositionDetailsEvent;
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesGroupTO;

public class ShowOrderPositionDetailsEvent extends ShowPositionDetailsEvent {

    /**
     * Recreates this subclass from a parcel, so the event keeps its type when parcelled.
     */
    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {
        @Override
        public ShowFragmentEvent createFromParcel(Parcel parcel) {
            return new ShowOrderPositionDetailsEvent(parcel);
        }

        @Override
        public ShowFragmentEvent[] newArray(int size) {
            return new ShowOrderPositionDetailsEvent[size];
        }
    };

    public ShowOrderPositionDetailsEvent(BalancesGroupTO balancesGroup, String groupKey) {
        super(OrderPositionDetailsFragment.class, balancesGroup);
        // The order id is stored as a long; the fragment treats 0 as no order id.
        getArguments().putLong("order_id_key", balancesGroup.getOrderId());
        getArguments().putString("group_key", groupKey);
        getArguments().putBoolean("is_balance_group", true);
    }

    public ShowOrderPositionDetailsEvent(Parcel in) {
        super(in);
    }
}
