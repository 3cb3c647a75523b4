/*
 * Creates the event that opens the phone leg editor for one leg of an order, and restores that
 * event from a Parcel. newEvent packs the order index, alert flag and leg index into a Bundle
 * through LegEditorParams. The Parcel constructor and CREATOR rebuild the event from a parcel.
 */
package com.fenvetro.tdmobile.ordereditor.events;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.ordereditor.legs.LegEditorParams;
import com.fenvetro.tdmobile.ordereditor.phone.PhoneLegEditorFragment;

public class ShowLegEditorEvent extends ShowFragmentEvent {

    public ShowLegEditorEvent(Class fragmentClass, Bundle arguments) {
        super(fragmentClass, arguments);
    }

    /**
     * Always uses PhoneLegEditorFragment, whatever the device; the three values reach the fragment
     * only through the arguments Bundle.
     */
    public static ShowLegEditorEvent newEvent(int orderIndex, boolean alert, int legIndex) {
        Class<PhoneLegEditorFragment> fragmentClass = PhoneLegEditorFragment.class;
        LegEditorParams params = new LegEditorParams(orderIndex, alert, legIndex);
        return new ShowLegEditorEvent(fragmentClass, params.toBundle());
    }

    // region Parcelable implementation

    public ShowLegEditorEvent(Parcel in) {
        super(in);
    }

    /**
     * Declared over the ShowFragmentEvent type but always produces ShowLegEditorEvent instances,
     * so unparcelled events keep this subclass.
     */
    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {
        @Override
        public ShowFragmentEvent createFromParcel(Parcel in) {
            return new ShowLegEditorEvent(in);
        }

        @Override
        public ShowFragmentEvent[] newArray(int size) {
            return new ShowLegEditorEvent[size];
        }
    };

    // endregion
}
