/*
 * Creates the event that shows the advanced order fragment, and restores that event from a Parcel.
 * The constructor is private, so callers outside this class create it through add, which keeps the
 * previous screen on the back stack, or replace, which does not.
 */
package com.fenvetro.tdmobile.ordereditor.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.ordereditor.advanced.AdvancedOrderFragment;

public class SwitchToAdvancedEditorEvent extends ShowFragmentEvent {

    /**
     * Private so that callers outside this class must use add or replace, which always set the
     * back-stack flag explicitly.
     */
    private SwitchToAdvancedEditorEvent() {
        super(AdvancedOrderFragment.class);
    }

    public static SwitchToAdvancedEditorEvent add() {

        final SwitchToAdvancedEditorEvent event = new SwitchToAdvancedEditorEvent();
        // With true, going back returns to the screen that was showing before the advanced editor.
        event.setAddToBackStack(true);
        return event;
    }

    public static SwitchToAdvancedEditorEvent replace() {
        final SwitchToAdvancedEditorEvent event = new SwitchToAdvancedEditorEvent();
        event.setAddToBackStack(false);
        return event;
    }

    // region Parcelable implementation

    public SwitchToAdvancedEditorEvent(Parcel in) {
        super(in);
    }

    /**
     * Declared over ShowFragmentEvent but always recreates SwitchToAdvancedEditorEvent through the
     * public Parcel constructor.
     */
    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {
        @Override
        public ShowFragmentEvent createFromParcel(Parcel in) {
            return new SwitchToAdvancedEditorEvent(in);
        }

        @Override
        public ShowFragmentEvent[] newArray(int size) {
            return new SwitchToAdvancedEditorEvent[size];
        }
    };

    // endregion
}
