/*
 * Presents a user-created calendar event, held as a CalendarData.CustomEvent that wraps a transfer
 * object plus an occurrence time. The parcel holds the occurrence time first, then the all-day
 * flag, duration, name, description, link and location, and readEvent and writeToParcel must keep
 * this order in step. fillProperties lists the non-empty text fields and a duration shown as hours
 * and minutes.
 */
package com.fenvetro.tdmobile.calendar.data.info;

import android.content.Context;
import android.os.Parcel;
import android.text.TextUtils;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.calendar.data.CalendarData;
import com.fenvetro.tdmobile.calendar.data.EventHandler;
import com.fenvetro.tdmobile.calendar.data.EventType;
import com.fenvetro.tdmobile.utils.L10nUtils;
import com.fenvetro.tosmobile.api.ccalendar.CustomEventTO;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class CustomEventInfo extends EventInfo<CalendarData.CustomEvent> {

	/*
	 * Public variables
	 */

	public static final DateFormat timeFormat = new SimpleDateFormat("HH:mm", L10nUtils.getCurrentLocale());

	static {
		// Runs once when the class loads; with UTC, no zone offset shifts the formatted hours.
		timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
	}

	// UTC so that a duration in milliseconds maps directly to hours and minutes
	public final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

	/*
	 * Constructors
	 */

	public CustomEventInfo(EventType type, CalendarData.CustomEvent event) {
		super(type, event);
	}

	public CustomEventInfo(Parcel parcel) {
		super(parcel);
	}

	/*
	 * Functions
	 */

	@Override
	public CalendarData.CustomEvent readEvent(Parcel parcel) {
		// readEvent runs inside the superclass constructor, before this class's field
		// initializers, so it must not use calendar.
		long time = parcel.readLong();

		CustomEventTO event = new CustomEventTO();
		// The all-day flag is stored as a byte, and any non-zero value reads back as true.
		event.setAllDay(parcel.readByte() != 0);
		event.setDuration(parcel.readLong());
		event.setName(parcel.readString());
		event.setDescription(parcel.readString());
		event.setLink(parcel.readString());
		event.setLocation(parcel.readString());

		return new CalendarData.CustomEvent(event, time);
	}

	@Override
	public void fillProperties() {
		CustomEventTO event = getEvent().base;

		if (!TextUtils.isEmpty(event.getDescription())) {
			addProperty(R.string.calendar_evt_prop_description, event.getDescription());
		}

		if (!TextUtils.isEmpty(event.getLocation())) {
			addProperty(R.string.calendar_evt_prop_location, event.getLocation());
		}

		if (!TextUtils.isEmpty(event.getLink())) {
			addProperty(R.string.calendar_evt_prop_link, event.getLink());
		}

		// The duration is read as an instant after the epoch, so 5400000 ms yields hour 1 and
		// minute 30, kept as the text "1-30".
		calendar.setTimeInMillis(event.getDuration());
		final String duration = calendar.get(Calendar.HOUR_OF_DAY) + "-" + calendar.get(Calendar.MINUTE);

		addProperty(R.string.calendar_evt_prop_duration, new EventInfoPropertyValue(duration) {
			@Override
			public String format(Context context, String duration, int note) {
				// Splits the "1-30" form back into hours and minutes and appends the localized
				// unit strings: 1, the hours suffix, 30, then the minutes suffix.
				String[] parts = duration.split("-");
				return parts[0] + context.getString(R.string.calendar_hours_shorten_with_spaces) + parts[1]
						+ context.getString(R.string.calendar_minutes_shorten_with_space);
			}
		});
	}

	@Override
	public void handle(EventHandler handler) {
		handler.apply(this);
	}

	/*
	 * Parcelable writing and creator
	 */

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);

		CalendarData.CustomEvent modelEvent = getEvent();
		CustomEventTO event = modelEvent.base;

		// Time goes first because readEvent reads it before building the transfer object.
		parcel.writeLong(modelEvent.time);

		parcel.writeByte((byte)(event.isAllDay()? 1 : 0));
		parcel.writeLong(event.getDuration());
		parcel.writeString(event.getName());
		parcel.writeString(event.getDescription());
		parcel.writeString(event.getLink());
		parcel.writeString(event.getLocation());
	}

	public static final Creator<CustomEventInfo> CREATOR = new Creator<CustomEventInfo>() {
		@Override
		public CustomEventInfo createFromParcel(Parcel parcel) {
			return new CustomEventInfo(parcel);
		}

		@Override
		public CustomEventInfo[] newArray(int size) {
			return new CustomEventInfo[size];
		}
	};

}
