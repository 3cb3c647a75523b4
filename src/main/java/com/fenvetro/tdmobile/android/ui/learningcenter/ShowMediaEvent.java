/*
 * Event that opens TraderTVChannelsFragment as a section, optionally shown as a dialog. CREATOR
 * rebuilds it from a Parcel through the superclass constructor, which restores the state written
 * at parceling.
 */
package com.fenvetro.tdmobile.android.ui.learningcenter;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetro.tdmobile.android.ui.events.OpenSectionEvent;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;

public class ShowMediaEvent extends OpenSectionEvent {


    public ShowMediaEvent(boolean isDialog) {
        super(TraderTVChannelsFragment.class);
        setShowAsDialog(isDialog);
    }

    public ShowMediaEvent(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {
        public ShowFragmentEvent createFromParcel(Parcel in) {
            return new ShowMediaEvent(in);
        }

        public ShowFragmentEvent[] newArray(int size) {
            return new ShowMediaEvent[size];
        }
    };

}
