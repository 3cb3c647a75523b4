/*
 * Describes an economic calendar event. The transfer object carries time, modify time, name and
 * code, and an optional separate description object supplies the definition, description and
 * highlights shown as properties. Only the transfer object's four fields are written after the
 * type name and read back by readEvent; of the two constructors, only the first sets
 * eventDescription.
 */
package com.fenvetro.tdmobile.calendar.data.info;

import android.os.Parcel;
import android.text.TextUtils;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.calendar.data.EventHandler;
import com.fenvetro.tdmobile.calendar.data.EventType;
import com.fenvetro.tosmobile.api.EconEventDescriptionTO;
import com.fenvetro.tosmobile.api.EconEventTO;

public class EconEventInfo extends EventInfo<EconEventTO> {

	/*
	 * Public variables
	 */

	public EconEventDescriptionTO eventDescription;

	/*
	 * Constructors
	 */

	public EconEventInfo(EconEventTO event, EconEventDescriptionTO eventDescription) {
		super(EventType.ECON_DAY_EVENTS, event);
		this.eventDescription = eventDescription;
	}

	public EconEventInfo(Parcel parcel) {
		super(parcel);
	}

	/*
	 * Functions
	 */

	@Override
	public EconEventTO readEvent(Parcel parcel) {
		EconEventTO event = new EconEventTO();
		event.setTime(parcel.readLong());
		event.setModifyTime(parcel.readLong());
		event.setName(parcel.readString());
		// The order must match writeToParcel: time, modify time, name, then code.
		event.setCode(parcel.readString());

		return event;
	}

	@Override
	public void fillProperties() {
		// With no description object the property list stays empty, so getPropertyCount returns
		// zero and the short description is an empty string.
		if (eventDescription == null) {
			return;
		}

		// Each text is added only when non-empty, keeping the order definition, description,
		// highlights.
		if (!TextUtils.isEmpty(eventDescription.getDefinition())) {
			addProperty(R.string.calendar_evt_prop_definition, eventDescription.getDefinition());
		}

		if (!TextUtils.isEmpty(eventDescription.getDescription())) {
			addProperty(R.string.calendar_evt_prop_description, eventDescription.getDescription());
		}

		if (!TextUtils.isEmpty(eventDescription.getHighlights())) {
			addProperty(R.string.calendar_evt_prop_highlights, eventDescription.getHighlights());
		}
	}

	@Override
	public void handle(EventHandler handler) {
		handler.apply(this);
	}

	/*
	 * Getters
	 */

	public EconEventDescriptionTO getDescription() {
		return eventDescription;
	}

	/*
	 * Parcelable writing and creator
	 */

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);

		EconEventTO event = getEvent();
		parcel.writeLong(event.getTime());
		parcel.writeLong(event.getModifyTime());
		parcel.writeString(event.getName());
		parcel.writeString(event.getCode());
	}

	public static final Creator<EconEventInfo> CREATOR = new Creator<EconEventInfo>() {
		@Override
		public EconEventInfo createFromParcel(Parcel parcel) {
			return new EconEventInfo(parcel);
		}

		@Override
		public EconEventInfo[] newArray(int size) {
			return new EconEventInfo[size];
		}
	};

}
