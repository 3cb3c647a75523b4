/*
 * Event that asks for PhoneCombinedPositionsFragment to be shown, built from a position or from
 * account code, root symbol, symbol and group id. CREATOR lets the event be rebuilt from a Parcel.
 */
package com.fenvetro.tdmobile.android.ui.positions.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.positions.details.ShowPositionDetailsEvent;
import com.fenvetro.tosmobile.api.PositionItemTO;

public class ShowCombinedPositionsEvent extends ShowPositionDetailsEvent {

    /**
     * Typed to the base event class, but createFromParcel and newArray build this subclass, so a
     * restored event still opens the combined screen.
     */
    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {
        @Override
        public ShowFragmentEvent createFromParcel(Parcel in) {
            return new ShowCombinedPositionsEvent(in);
        }

        @Override
        public ShowFragmentEvent[] newArray(int size) {
            return new ShowCombinedPositionsEvent[size];
        }
    };

    public ShowCombinedPositionsEvent(PositionItemTO position) {
        super(PhoneCombinedPositionsFragment.class, position);
    }

    public ShowCombinedPositionsEvent(PositionItemTO position, String symbol) {
        super(PhoneCombinedPositionsFragment.class, position);
        // Written after the super call so the key lands in the arguments bundle that the parent
        // constructor set up; the symbol is stored under "group_key".
        getArguments().putString("group_key", symbol);
    }

    public ShowCombinedPositionsEvent(String accountCode, String rootSymbol, String symbol, String groupId) {
        super(PhoneCombinedPositionsFragment.class, accountCode, rootSymbol, symbol, groupId);
    }

    public ShowCombinedPositionsEvent(Parcel parcel) {
        super(parcel);
    }
}
