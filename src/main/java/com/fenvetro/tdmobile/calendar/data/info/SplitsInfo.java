/*
 * Wraps a stock split record as a calendar event of type SPLITS, carries it across a Parcel and
 * turns it into display properties. The ratio's numerator and denominator travel as doubles and
 * are rebuilt with LongDecimalWide.compose. The split, record and announced dates travel as longs.
 * In both directions these values come after the superclass's own fields.
 */
package com.fenvetro.tdmobile.calendar.data.info;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.calendar.data.EventType;
import com.fenvetro.tosmobile.api.SplitDataTO;

import java.text.NumberFormat;

public class SplitsInfo extends CorporateEventInfo<SplitDataTO> {

    public SplitsInfo(SplitDataTO event) {
        super(EventType.SPLITS, event);
    }

    public SplitsInfo(Parcel in) {
        super(in);
    }

    @Override
    public SplitDataTO readEvent(Parcel parcel) {
        SplitDataTO res = new SplitDataTO();
        // Fills a fresh SplitDataTO from the parcel, so the read order in readFields decides which
        // value lands in which field.
        readFields(parcel, res);
        return res;
    }

    @Override
    public void readFields(Parcel parcel, SplitDataTO event) {
        super.readFields(parcel, event);
        // Read order must match writeFields exactly: superclass fields, numerator, denominator,
        // split date, record date, announced date. The ratio parts pass through double, so they
        // keep only double precision.
        event.setDecimalNumerator(LongDecimalWide.compose(parcel.readDouble()));
        event.setDecimalDenominator(LongDecimalWide.compose(parcel.readDouble()));
        event.setSplitDate(parcel.readLong());
        event.setRecordDate(parcel.readLong());
        event.setAnnouncedDate(parcel.readLong());
    }

    @Override
    public void writeFields(Parcel parcel, SplitDataTO event) {
        super.writeFields(parcel, event);
        parcel.writeDouble(LongDecimalWide.toDouble(event.getDecimalNumerator()));
        parcel.writeDouble(LongDecimalWide.toDouble(event.getDecimalDenominator()));
        parcel.writeLong(event.getSplitDate());
        parcel.writeLong(event.getRecordDate());
        parcel.writeLong(event.getAnnouncedDate());
    }

    @Override
    public void fillProperties() {
        SplitDataTO event = getEvent();
        NumberFormat format = NumberFormat.getNumberInstance();
        String numerator = format.format(LongDecimalWide.toDouble(event.getDecimalNumerator()));
        String denominator = format.format(LongDecimalWide.toDouble(event.getDecimalDenominator()));
        // Both parts are formatted with the default-locale number format and joined with a colon,
        // so numerator 3 and denominator 2 show as 3:2.
        addProperty(R.string.calendar_evt_prop_ratio, numerator + ":" + denominator);
        addProperty(R.string.calendar_evt_prop_split_date, getDateFormat().format(event.getSplitDate()));
        addProperty(R.string.calendar_evt_prop_record_date, getDateFormat().format(event.getRecordDate()));
        addProperty(R.string.calendar_evt_prop_announced, getDateFormat().format(event.getAnnouncedDate()));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The event's own fields follow what the superclass wrote, in the same order readFields
        // reads them.
        writeFields(dest, getEvent());
    }

    public static final Parcelable.Creator<SplitsInfo> CREATOR = new Parcelable.Creator<SplitsInfo>() {
        public SplitsInfo createFromParcel(Parcel in) {
            return new SplitsInfo(in);
        }
        public SplitsInfo[] newArray(int size) {
            return new SplitsInfo[size];
        }
    };

}
