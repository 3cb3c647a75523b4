/*
 * Event that opens a RollingOptionLoadingDialog whose arguments hold the selected positions and
 * the show-as-dialog flag, packed by BaseOptionsLoadingDialog.packArguments; it can be parceled
 * and rebuilt.
 */
package com.fenvetro.tdmobile.android.ui.positions.rolling;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tosmobile.api.PositionItemTO;

import unnamed.BaseOptionsLoadingDialog;

public class ShowRollingOptionsEvent extends ShowFragmentEvent {

    /**
     * Rebuilds this subclass from a parcel, so the event keeps its type after parceling.
     */
    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {
        @Override
        public ShowFragmentEvent createFromParcel(Parcel in) {
            return new ShowRollingOptionsEvent(in);
        }

        @Override
        public ShowFragmentEvent[] newArray(int size) {
            return new ShowRollingOptionsEvent[size];
        }
    };

    /**
     * Create event for selected positions
     *  @param positionItemTO positions to load options for
     */
    public ShowRollingOptionsEvent(boolean showResultAsDialog, PositionItemTO... positionItemTO) {
        // Passes the dialog class and the packed arguments to the base event.
        super(RollingOptionLoadingDialog.class, BaseOptionsLoadingDialog.packArguments(showResultAsDialog, positionItemTO));

    }

    public ShowRollingOptionsEvent(Parcel in) {
        super(in);
    }

}
