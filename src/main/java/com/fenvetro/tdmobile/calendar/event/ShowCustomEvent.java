/*
 * Navigation event for CustomEventFragment. It packs the custom event into arguments under "event"
 * and shows it as a dialog when isTablet is true. It is recreated from a Parcel through CREATOR,
 * and fromBundle is the matching read used by the fragment.
 */
package com.fenvetro.tdmobile.calendar.event;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.calendar.data.info.CustomEventInfo;

public class ShowCustomEvent extends ShowFragmentEvent {
	public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {
		@Override public ShowFragmentEvent createFromParcel(Parcel source) {
			return new ShowCustomEvent(source);
		}

		@Override public ShowFragmentEvent[] newArray(int size) {
			return new ShowCustomEvent[size];
		}
	};

	public ShowCustomEvent(CustomEventInfo event, boolean isTablet) {
		super(CustomEventFragment.class, createArguments(event));
		setShowAsDialog(isTablet);
	}

	public ShowCustomEvent(Parcel source) {
		super(source);
	}

	public static Bundle createArguments(CustomEventInfo event) {
		Bundle args = new Bundle();
		args.putParcelable("event", event);
		return args;
	}

	public static CustomEventInfo fromBundle(Bundle args) {
		// Missing arguments give null, which leads EventFragment to close the screen.
		return args == null ? null : (CustomEventInfo) args.getParcelable("event");
	}
}
