/*
 * Event that asks for CalendarDayFragment to be shown for a given day, carrying the date as the
 * fragment's argument bundle. It can be written to a Parcel, and CREATOR rebuilds it through the
 * Parcel constructor.
 */
package com.fenvetro.tdmobile.calendar.day;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.calendar.CalendarParamsMarshaller;
import com.fenvetro.tdmobile.calendar.data.DMYDate;

public class ShowCalendarDayEvent extends ShowFragmentEvent {
	public ShowCalendarDayEvent(DMYDate date) {
		super(CalendarDayFragment.class, CalendarParamsMarshaller.toBundle(date));
	}

	/**
	 * Returns the subclass in both methods so that an unparcelled event keeps its concrete type.
	 */
	public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {
		@Override
		public ShowFragmentEvent createFromParcel(Parcel source) {
			return new ShowCalendarDayEvent(source);
		}

		@Override
		public ShowFragmentEvent[] newArray(int size) {
			return new ShowCalendarDayEvent[size];
		}
	};

	public ShowCalendarDayEvent(Parcel source) {
		super(source);
	}
}
