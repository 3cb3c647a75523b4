package com.fenvetro.tdmobile.android.ui.positions.rolling;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tosmobile.api.PositionItemTO;

import unnamed.BaseOptionsLoadingDialog;

/**
 * Opens options dialog
 */
public class ShowClosingOptionsEvent extends ShowFragmentEvent {

    /**
     * Recreates this subclass from a parcel, so the event keeps its ClosingOptionLoadingDialog
     * target after it is restored.
     */
    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {
        @Override
        public ShowFragmentEvent createFromParcel(Parcel in) {
            return new ShowClosingOptionsEvent(in);
        }

        @Override
        public ShowFragmentEvent[] newArray(int size) {
            return new ShowClosingOptionsEvent[size];
        }
    };

    /**
     * Create event for selected positions
     * @param showResultAsDialog flag to show result as dialog or not
     * @param positionItemTO positions to load options for
     */
    public ShowClosingOptionsEvent(boolean showResultAsDialog, PositionItemTO... positionItemTO) {
        // Opens the closing loading dialog with the dialog flag and the positions packed by the
        // shared helper.
        super(ClosingOptionLoadingDialog.class, BaseOptionsLoadingDialog.packArguments(showResultAsDialog, positionItemTO));
    }

    public ShowClosingOptionsEvent(Parcel in) {
        super(in);
    }

}
