/*
 * Base for corporate events keyed by a ticker symbol and company name. It supplies the shared
 * parcel layout and lazily built US-locale date formats for subclasses. Subclasses extend
 * readFields and writeFields, calling super first so the common fields lead the parcel.
 */
package com.fenvetro.tdmobile.calendar.data.info;

import android.os.Parcel;

import com.fenvetro.tdmobile.calendar.data.EventHandler;
import com.fenvetro.tdmobile.calendar.data.EventType;
import com.fenvetro.tosmobile.api.CorporateEventTO;

import java.text.DateFormat;
import java.util.Locale;

public abstract class CorporateEventInfo<T extends CorporateEventTO> extends EventInfo<T> {

	/*
	 * Public variables
	 */

	public DateFormat dateFormat;

	public DateFormat dateTimeFormat;

	/*
	 * Constructors
	 */

	public CorporateEventInfo(EventType type, T event) {
		super(type, event);
	}

	public CorporateEventInfo(Parcel parcel) {
		super(parcel);
	}

	/*
	 * Getters
	 */

	public DateFormat getDateFormat() {
		// Built on first use and then reused; LONG style in the US locale whatever the device
		// locale is.
		if (dateFormat == null) {
			dateFormat = DateFormat.getDateInstance(DateFormat.LONG, Locale.US);
		}

		return dateFormat;
	}

	public DateFormat getDateTimeFormat() {
		if (dateTimeFormat == null) {
			dateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.MEDIUM, Locale.US);
		}

		return dateTimeFormat;
	}

	/*
	 * Functions
	 */

	@Override
	public void handle(EventHandler handler) {
		// The apply overload is chosen at compile time for CorporateEventInfo, so every corporate
		// subclass reaches the same handler entry unless it overrides handle.
		handler.apply(this);
	}

	@Override
	public String getName() {
		return getEvent().getSymbol();
	}

	@Override
	public String getTitle() {
		// Symbol ABC and company Abc Corp give the title ABC-Abc Corp.
		return getEvent().getSymbol() + "-" + getEvent().getCompanyName();
	}

	/**
	 * The read order must match writeFields: symbol, company name, website, the actual flag as a
	 * byte, then time.
	 */
	public void readFields(Parcel parcel, T event) {
		event.setSymbol(parcel.readString());
		event.setCompanyName(parcel.readString());
		event.setWebsite(parcel.readString());
		event.setActual(parcel.readByte() == (byte) 1);
		event.setTime(parcel.readLong());
	}

	public void writeFields(Parcel parcel, T event) {
		parcel.writeString(event.getSymbol());
		parcel.writeString(event.getCompanyName());
		parcel.writeString(event.getWebsite());
		parcel.writeByte((byte)(event.isActual()? 1 : 0));
		parcel.writeLong(event.getTime());
	}

}
