/*
 * Wraps a conference-call transfer object as a calendar event. It restores and saves the dial-in
 * number, pass code and web address after the shared corporate fields, and turns them into display
 * properties. The parcel constructor reaches readEvent through the base class, which builds a
 * fresh transfer object and fills it via readFields. writeToParcel writes the type name through
 * the base class, then these same fields in the same order.
 */
package com.fenvetro.tdmobile.calendar.data.info;

import android.os.Parcel;
import android.text.TextUtils;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.calendar.data.EventType;
import com.fenvetro.tosmobile.api.ConferenceCallTO;

public class ConferenceCallsInfo extends CorporateEventInfo<ConferenceCallTO> {

	/*
	 * Constructors
	 */

	public ConferenceCallsInfo(ConferenceCallTO event) {
		super(EventType.CONFERENCE_CALLS, event);
	}

	public ConferenceCallsInfo(Parcel parcel) {
		super(parcel);
	}

	/*
	 * Functions
	 */

	@Override
	public ConferenceCallTO readEvent(Parcel parcel) {
		ConferenceCallTO event = new ConferenceCallTO();
		readFields(parcel, event);

		return event;
	}

	@Override
	public void readFields(Parcel parcel, ConferenceCallTO event) {
		super.readFields(parcel, event);

		event.setNumber(parcel.readString());
		event.setPassCode(parcel.readString());
		// Reads must mirror writeFields exactly: number, pass code, then website, all after the
		// corporate fields handled by the superclass.
		event.setConfCallWebsite(parcel.readString());
	}

	@Override
	public void writeFields(Parcel parcel, ConferenceCallTO event) {
		super.writeFields(parcel, event);

		parcel.writeString(event.getNumber());
		parcel.writeString(event.getPassCode());
		parcel.writeString(event.getConfCallWebsite());
	}

	@Override
	public void fillProperties() {
		ConferenceCallTO event = getEvent();

		if (!TextUtils.isEmpty(event.getNumber())) {
			String phone = event.getNumber();

			// The pass code is shown only inside the phone line, so a pass code without a number
			// is never displayed; number 555-0100 with code 123 gives "555-0100 password 123".
			if (!TextUtils.isEmpty(event.getPassCode())) {
				phone += " password " + event.getPassCode();
			}

			addProperty(R.string.calendar_evt_prop_listen_phone, phone);
		}

		if (!TextUtils.isEmpty(event.getConfCallWebsite())) {
			addProperty(R.string.calendar_evt_prop_listen_online, event.getConfCallWebsite());
		}
	}

	/*
	 * Parcelable writing and creator
	 */

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);

		writeFields(parcel, getEvent());
	}

	public static final Creator<ConferenceCallsInfo> CREATOR = new Creator<ConferenceCallsInfo>() {
		@Override
		public ConferenceCallsInfo createFromParcel(Parcel parcel) {
			return new ConferenceCallsInfo(parcel);
		}

		@Override
		public ConferenceCallsInfo[] newArray(int size) {
			return new ConferenceCallsInfo[size];
		}
	};

}
