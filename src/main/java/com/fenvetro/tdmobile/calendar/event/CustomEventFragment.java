/*
 * Detail screen for a user-created calendar event. It reads the CustomEventInfo from
 * ShowCustomEvent's arguments and uses the event's name as the title, with no subtitle; layout and
 * buttons come from EventFragment.
 */
package com.fenvetro.tdmobile.calendar.event;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.calendar.data.CalendarData;
import com.fenvetro.tdmobile.calendar.data.info.CustomEventInfo;

public class CustomEventFragment extends EventFragment {
	public CustomEventInfo eventInfo;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		eventInfo = ShowCustomEvent.fromBundle(getArguments());
		if (eventInfo != null && eventInfo.isValid()) {
			CalendarData.CustomEvent event = (CalendarData.CustomEvent) eventInfo.getEvent();
			setFragmentTitles(event.base.getName(), null);
		}
	}

	@Nullable @Override public CustomEventInfo getEventInfo() {
		return eventInfo;
	}
}
