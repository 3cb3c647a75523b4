/*
 * Describes an earnings announcement: the estimated date with its before-, during- or after-market
 * timing, an optional actual date, and a confirmation status. These fields follow the shared
 * corporate fields in the parcel, with the timing enum carried as a Serializable. fillProperties
 * turns them into display properties, pairing the estimated date with a note resource that the
 * anonymous value appends.
 */
package com.fenvetro.tdmobile.calendar.data.info;

import android.content.Context;
import android.os.Parcel;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.calendar.data.EventType;
import com.fenvetro.tosmobile.api.EarningsTO;
import com.fenvetro.tosmobile.api.enums.EarningsAnnoncementTimeEnum;

import java.util.Date;

public class EarningsInfo extends CorporateEventInfo<EarningsTO> {

	/*
	 * Constructors
	 */

	public EarningsInfo(EarningsTO event) {
		super(EventType.EARNINGS, event);
	}

	public EarningsInfo(Parcel parcel) {
		super(parcel);
	}

	/*
	 * Functions
	 */

	@Override
	public EarningsTO readEvent(Parcel parcel) {
		EarningsTO event = new EarningsTO();
		readFields(parcel, event);

		return event;
	}

	@Override
	public void readFields(Parcel parcel, EarningsTO event) {
		super.readFields(parcel, event);

		event.setEstimatedDate(parcel.readLong());
		// The cast works only because writeFields stored the enum with writeSerializable at this
		// same position.
		event.setEstimatedTime((EarningsAnnoncementTimeEnum) parcel.readSerializable());
		event.setActualDate(parcel.readLong());
		event.setConfirmed(parcel.readByte() == 1);
	}

	@Override
	public void writeFields(Parcel parcel, EarningsTO event) {
		super.writeFields(parcel, event);

		parcel.writeLong(event.getEstimatedDate());
		parcel.writeSerializable(event.getEstimatedTime());
		parcel.writeLong(event.getActualDate());
		parcel.writeByte((byte) (event.isConfirmed() ? 1 : 0));
	}

	public final int getAnnouncementTimeResId(EarningsAnnoncementTimeEnum announcementTime) {
		// equals on the constant accepts a null argument, so a null timing, or any timing not
		// matched below, falls through to the unspecified string.
		if (EarningsAnnoncementTimeEnum.BEFORE_MARKET.equals(announcementTime))
			return R.string.calendar_event_earnings_before_market;
		if (EarningsAnnoncementTimeEnum.AFTER_MARKET.equals(announcementTime))
			return R.string.calendar_event_earnings_after_market;
		if (EarningsAnnoncementTimeEnum.DURING_MARKET.equals(announcementTime))
			return R.string.calendar_event_earnings_during_market;
		return R.string.calendar_event_earnings_unspecified;
	}

	@Override
	public void fillProperties() {
		EarningsTO event = getEvent();

		addProperty(R.string.calendar_event_earnings_estimated_date,
				new EventInfoPropertyValue(getDateFormat().format(new Date(event.getEstimatedDate())),
						getAnnouncementTimeResId(event.getEstimatedTime())) {
					@Override
					public String format(Context context, String date, int note) {
						return date + context.getString(note);
					}
				});

		// A zero actual date is skipped, so only non-zero values get an actual-date row, formatted
		// with both date and time.
		if (event.getActualDate() != 0) {
			addProperty(R.string.calendar_event_earnings_actual_date, getDateTimeFormat().format(event.getActualDate()));
		}

		addProperty(R.string.calendar_event_earnings_status,
				event.isConfirmed() ? R.string.calendar_event_earnings_status_verified : R.string.calendar_event_earnings_status_unconfirmed);
	}

	/*
	 * Parcelable writing and creator
	 */

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);

		writeFields(parcel, getEvent());
	}

	public static final Creator<EarningsInfo> CREATOR = new Creator<EarningsInfo>() {
		@Override
		public EarningsInfo createFromParcel(Parcel parcel) {
			return new EarningsInfo(parcel);
		}

		@Override
		public EarningsInfo[] newArray(int size) {
			return new EarningsInfo[size];
		}
	};

}
