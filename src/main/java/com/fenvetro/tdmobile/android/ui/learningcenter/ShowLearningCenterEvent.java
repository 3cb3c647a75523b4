/*
 * Event that opens LearningCenterFragment as a section, optionally with arguments picking a page.
 * The page tag constants are the same strings LearningCenterFragment passes to addPage.
 * createTraderEducationArgs stores the trader education tag under "PAGE_TAG", and CREATOR rebuilds
 * the event from a Parcel.
 */
package com.fenvetro.tdmobile.android.ui.learningcenter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetro.tdmobile.android.ui.events.OpenSectionEvent;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;

public class ShowLearningCenterEvent extends OpenSectionEvent {
    public static final String TRADER_EDUCATION_TAG = "trader_education";

    public static final String HELP_VIDEOS_TAG = "help_videos";

    private ShowLearningCenterEvent() {
        super(LearningCenterFragment.class);
    }

    public ShowLearningCenterEvent(Bundle args) {
        // The argument Bundle is forwarded as the last constructor argument, with null for the
        // middle one.
        super(LearningCenterFragment.class, null, args);
    }

    public ShowLearningCenterEvent(Parcel in) {
        super(in);
    }

    public static Bundle createTraderEducationArgs() {
        Bundle b = new Bundle();
        b.putString("PAGE_TAG", TRADER_EDUCATION_TAG);
        return b;
    }

    public static ShowLearningCenterEvent buildShowTraderEducationPageEvent() {
        return new ShowLearningCenterEvent(createTraderEducationArgs());
    }

    public static final ShowLearningCenterEvent INSTANCE = new ShowLearningCenterEvent();

    /**
     * newArray returns a ShowLearningCenterEvent array typed as ShowFragmentEvent[], so parceled
     * arrays keep this concrete type.
     */
    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {
        public ShowFragmentEvent createFromParcel(Parcel in) {
            return new ShowLearningCenterEvent(in);
        }

        public ShowFragmentEvent[] newArray(int size) {
            return new ShowLearningCenterEvent[size];
        }
    };

}
