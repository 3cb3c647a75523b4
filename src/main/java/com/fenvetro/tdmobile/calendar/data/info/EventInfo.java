/*
 * Base of all calendar event wrappers. It holds the event type and the typed event object, parcels
 * them, and exposes a lazily built list of labelled display properties. The type is written as its
 * name and looked up again through CalendarDataModel on read, after which the subclass's readEvent
 * restores the rest of the parcel. Property getters first check validity, then call
 * ensurePropertiesLoaded, which creates two parallel lists and lets the subclass's fillProperties
 * fill them once.
 */
package com.fenvetro.tdmobile.calendar.data.info;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.calendar.CalendarDataModel;
import com.fenvetro.tdmobile.calendar.data.EventHandler;
import com.fenvetro.tdmobile.calendar.data.EventType;
import com.fenvetro.tdmobile.utils.L10nUtils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class EventInfo<T> implements Parcelable {

	/*
	 * Public variables
	 */

	public EventType type;

	public T event;

	public String shortDescription;

	/*
	 * Property list
	 */

	public List propertyIds;
	public List propertyValues;

	/*
	 * Constructors
	 */

	public EventInfo(EventType type, T event) {
		this.type = type;
		this.event = event;
	}

	public EventInfo(Parcel parcel) {
		this.type = CalendarDataModel.getInstance().findType(parcel.readString());
		// readEvent is a virtual call from this constructor, so subclass field initializers have
		// not run yet when it executes.
		this.event = readEvent(parcel);
	}

	/*
	 * Funcions
	 */

	public abstract T readEvent(Parcel parcel);

	public void fillProperties() {}

	public void addProperty(int stringId, EventInfoPropertyValue value) {
		// Works only after ensurePropertiesLoaded has created the lists; fillProperties is called
		// from there, so the lists exist at that point.
		propertyIds.add(stringId);
		propertyValues.add(value);
	}

	public void addProperty(int stringId, String value) {
		addProperty(stringId, new EventInfoPropertyValue(value));
	}

	public void addProperty(int stringId, int resId) {
		addProperty(stringId, new EventInfoPropertyValue(resId));
	}

	public final void ensureValid() {
		if (!isValid()) {
			// A type name that findType could not resolve leaves type null, and every guarded
			// getter then throws here.
			throw new IllegalStateException("Cannot find type, object state is broken");
		}
	}

	public final void ensurePropertiesLoaded() {
		if (propertyIds == null) {
			propertyIds = new ArrayList();
			propertyValues = new ArrayList();

			fillProperties();
		}
	}

	public final String buildPropertiesText(Context context) {
		StringBuilder builder = new StringBuilder();

		// Each entry renders as "label: value; ", so two properties give "A: x; B: y; " with a
		// trailing separator.
		for (int i = 0; i < propertyIds.size(); i++) {
			builder.append(context.getString((Integer) propertyIds.get(i))).append(": ")
					.append(((EventInfoPropertyValue) propertyValues.get(i)).getFormattedValue(context)).append("; ");
		}

		return builder.toString();
	}

	/*
	 * Public functions
	 */

	public abstract void handle(EventHandler handler);

	/*
	 * Getters
	 */

	public boolean isValid() {
		return type != null;
	}

	public EventType getType() {
		ensureValid();
		return type;
	}

	public T getEvent() {
		ensureValid();
		return event;
	}

	public String getName() {
		ensureValid();
		return type.extractEventName(event);
	}

	public String getTitle() {
		ensureValid();
		return type.extractEventName(event);
	}

	public long getTime() {
		ensureValid();
		return type.extractEventTime(event);
	}

	public long getDuration() {
		ensureValid();
		return type.extractEventDuration(event);
	}

	public String getKey(Context context, int position) {
		ensureValid();
		ensurePropertiesLoaded();

		return context.getString((Integer) propertyIds.get(position));
	}

	public String getValue(Context context, int position) {
		ensureValid();
		ensurePropertiesLoaded();

		return ((EventInfoPropertyValue) propertyValues.get(position)).getFormattedValue(context);
	}

	public int getPropertyCount() {
		ensureValid();
		ensurePropertiesLoaded();

		return propertyIds.size();
	}

	public String getShortDescription(Context context) {
		ensureValid();

		// Cached on the first call, so later calls return the text built with the first context.
		if (shortDescription == null) {
			ensurePropertiesLoaded();
			shortDescription = buildPropertiesText(context);
		}

		return shortDescription;
	}

	public String getUserDescription(Context context) {
		ensureValid();
		ensurePropertiesLoaded();

		return getType().getName(context) + ": " + String.format(context.getString(R.string.event_on_date_title_pattern),
				DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, L10nUtils.getCurrentLocale()).format(new Date(getTime())));
	}

	/*
	 * Parcelable writing
	 */

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(type.getName());
	}

}
