package com.fenvetro.tdmobile.calendar;

import android.os.Bundle;

import com.fenvetro.tdmobile.calendar.data.DMYDate;

/**
 * A util class for marshalling a calendar date to {android.os.Bundle} and reading it back.
 */
public class CalendarParamsMarshaller {

    /**
     * Same key string as CalendarMonthFragment.PARAM_DATE, so both read the same bundle entry.
     */
    public static final String PARAM_DATE = "date";
    public static final String PARAM_SORT_NAME = "sortName";

    /**
     * Stores the date to a new Bundle.
     */
    public static Bundle toBundle(DMYDate date) {
        return toBundle(new Bundle(), date);
    }

    /**
     * Stores the date to the supplied Bundle.
     */
    public static Bundle toBundle(Bundle bundle, DMYDate date) {
        // Overwrites any date already stored in the bundle.
        bundle.putSerializable(PARAM_DATE, date);
        return bundle;
    }

    /**
     * Checks that the given arguments exist and hold the specified date.
     */
    public static boolean argsEqual(DMYDate date, Bundle args) {
        // The date must be non-null. A bundle with no date entry compares to null and gives false.
        if (args == null) {
            return false;
        }
        return date.equals(getDate(args));
    }

    /**
     * Null args and a missing key both give null.
     */
    public static DMYDate getDate(Bundle args) {
        if (args == null) {
            return null;
        }
        return  (DMYDate) args.getSerializable(CalendarParamsMarshaller.PARAM_DATE);
    }

}
