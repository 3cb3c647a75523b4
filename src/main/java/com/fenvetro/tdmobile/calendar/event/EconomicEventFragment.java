/*
 * Detail screen for an economic event. It takes the EconEventInfo from ShowEconomicEvent's
 * arguments and uses the event's name as the title, with no subtitle; EventFragment does the rest.
 */
package com.fenvetro.tdmobile.calendar.event;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.calendar.data.info.EconEventInfo;

public class EconomicEventFragment extends EventFragment {
    public EconEventInfo eventInfo;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventInfo = ShowEconomicEvent.fromBundle(getArguments());
        if (eventInfo != null && eventInfo.isValid()) {
            setFragmentTitles(eventInfo.getEvent().getName(), null);
        }
    }

    @Nullable @Override public EconEventInfo getEventInfo() {
        return eventInfo;
    }
}
