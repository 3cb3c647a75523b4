/*
 * Reads the "time" URI parameter as a date with a minute and a time-zone offset, and defaults to
 * local midnight of the day the parameter is constructed.
 */
package com.fenvetro.tdmobile.android.schema.parameters;

import android.content.Context;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateParameter extends ParcelableSchemaParameter<Date> {
    /**
     * The format is month.day.year.hour:minute followed by an RFC 822 offset such as +0100, read
     * with US locale rules.
     */
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("MM.dd.yyyy.HH:mmZ", Locale.US);

    public DateParameter() {
        super("time", startOfDay());
    }

    @Override
    public Date parseParameterValue(Context context, String value) throws SchemaParameterParseException {
        try {
            // Query decoding can turn the "+" of an offset into a space, so spaces are turned back
            // into "+" before parsing.
            return DATE_FORMAT.parse(value.replace(" ", "+"));
        } catch (ParseException e) {
            throw new SchemaParameterParseException(getName(), value);
        }
    }

    /**
     * Zeroes the hour, minute, second and millisecond of the current time in the default time zone
     * and calendar.
     */
    public static Date startOfDay() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.set(Calendar.HOUR_OF_DAY, cal.getMinimum(Calendar.HOUR_OF_DAY));
        cal.set(Calendar.MINUTE, cal.getMinimum(Calendar.MINUTE));
        cal.set(Calendar.SECOND, cal.getMinimum(Calendar.SECOND));
        cal.set(Calendar.MILLISECOND, cal.getMinimum(Calendar.MILLISECOND));
        return cal.getTime();
    }
}
