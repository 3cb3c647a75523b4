/*
 * Describes a dividend event. The payout amount and its announced, ex-dividend, record and payable
 * dates travel through the parcel after the shared corporate fields and are shown as display
 * properties. The amount is carried as a double, converted from its LongDecimalWide form on write
 * and rebuilt with compose on read.
 */
package com.fenvetro.tdmobile.calendar.data.info;

import android.os.Parcel;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.calendar.data.EventType;
import com.fenvetro.tosmobile.api.DividendTO;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class DividendsInfo extends CorporateEventInfo<DividendTO> {

	/*
	 * Constructors
	 */

	public DividendsInfo(DividendTO event) {
		super(EventType.DIVIDENDS, event);
	}

	public DividendsInfo(Parcel parcel) {
		super(parcel);
	}

	/*
	 * Functions
	 */

	@Override
	public DividendTO readEvent(Parcel parcel) {
		DividendTO event = new DividendTO();
		readFields(parcel, event);

		return event;
	}

	@Override
	public void readFields(Parcel parcel, DividendTO event) {
		super.readFields(parcel, event);

		// The order must match writeFields: amount, then the announced, ex-dividend, record and
		// payable dates as longs.
		event.setAmountDecimal(LongDecimalWide.compose(parcel.readDouble()));
		event.setAnnouncedDate(parcel.readLong());
		event.setExDividendDate(parcel.readLong());
		event.setRecordDate(parcel.readLong());
		event.setPayableDate(parcel.readLong());
	}

	@Override
	public void writeFields(Parcel parcel, DividendTO event) {
		super.writeFields(parcel, event);

		parcel.writeDouble(LongDecimalWide.toDouble(event.getAmountDecimal()));
		parcel.writeLong(event.getAnnouncedDate());
		parcel.writeLong(event.getExDividendDate());
		parcel.writeLong(event.getRecordDate());
		parcel.writeLong(event.getPayableDate());
	}

	@Override
	public void fillProperties() {
		DividendTO event = getEvent();

		// The currency instance follows the device's default locale for symbol placement and
		// separators, while the currency itself is fixed to US dollars.
		NumberFormat moneyFormat = NumberFormat.getCurrencyInstance();
		moneyFormat.setCurrency(Currency.getInstance(Locale.US));

		addProperty(R.string.calendar_evt_prop_amount, moneyFormat.format(LongDecimalWide.toDouble(event.getAmountDecimal())));
		// DateFormat.format accepts a Number and treats it as milliseconds since the epoch, so
		// these long dates need no Date wrapper; all four use the shared LONG US format.
		addProperty(R.string.calendar_evt_prop_announced, getDateFormat().format(event.getAnnouncedDate()));
		addProperty(R.string.calendar_evt_prop_ex_dividend, getDateFormat().format(event.getExDividendDate()));
		addProperty(R.string.calendar_evt_prop_record, getDateFormat().format(event.getRecordDate()));
		addProperty(R.string.calendar_evt_prop_payable, getDateFormat().format(event.getPayableDate()));
	}

	/*
	 * Parcelable writing and creator
	 */

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);

		writeFields(parcel, getEvent());
	}

	public static final Creator<DividendsInfo> CREATOR = new Creator<DividendsInfo>() {
		@Override
		public DividendsInfo createFromParcel(Parcel parcel) {
			return new DividendsInfo(parcel);
		}

		@Override
		public DividendsInfo[] newArray(int size) {
			return new DividendsInfo[size];
		}
	};

}
