/*
 * Navigation event that opens AddCalendarSymbolToWatchlistFragment with the corporate event packed
 * into its arguments under "event". create turns on dialog display on tablets, CREATOR rebuilds
 * the event from a Parcel, and fromBundle is the reading side used by the fragment.
 */
package com.fenvetro.tdmobile.calendar.event;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.calendar.data.info.CorporateEventInfo;

public class AddToWatchlistEvent extends ShowFragmentEvent {
	/**
	 * Required for Parcelable; it restores an AddToWatchlistEvent from the parcel through the
	 * Parcel constructor.
	 */
	public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {
		@Override public ShowFragmentEvent createFromParcel(Parcel source) {
			return new AddToWatchlistEvent(source);
		}

		@Override public ShowFragmentEvent[] newArray(int size) {
			return new AddToWatchlistEvent[size];
		}
	};

	public AddToWatchlistEvent(CorporateEventInfo event) {
		super(AddCalendarSymbolToWatchlistFragment.class, createArguments(event));
	}

	public AddToWatchlistEvent(Parcel source) {
		super(source);
	}

	public static Bundle createArguments(CorporateEventInfo eventInfo) {
		Bundle args = new Bundle();
		// This key must match the one read in fromBundle.
		args.putParcelable("event", eventInfo);
		return args;
	}

	public static AddToWatchlistEvent create(Context context, CorporateEventInfo<?> eventInfo) {
		AddToWatchlistEvent event = new AddToWatchlistEvent(eventInfo);
		// On phones the dialog flag keeps whatever default ShowFragmentEvent sets.
		if (UiUtils.isTablet(context)) {
			event.setShowAsDialog(true);
		}
		return event;
	}

	public static CorporateEventInfo<?> fromBundle(Bundle args) {
		// Null arguments give null instead of an exception.
		return args == null ? null : (CorporateEventInfo<?>) args.getParcelable("event");
	}
}
