/*
 * Shared time constants for stepping through dates; lengths are in seconds, with a month taken as
 * 30 days and a year as 365.
 */
package com.fenvetro.tdmobile.model.util;

import java.util.Calendar;

public interface CalendarHelper {
    int HOUR_LENGTH = 3600;
    int MINUTE_LENGTH = 60;
    int DAY_LENGTH = HOUR_LENGTH * 24;
    int WEEK_LENGTH = DAY_LENGTH * 7;
    int MONTH_LENGTH = DAY_LENGTH * 30;
    int YEAR_LENGTH = DAY_LENGTH * 365;

    /**
     * STEPS, STEP_LENGTHS and STEP_ZEROES are parallel by index, so each Calendar field lines up
     * with its length and its lowest value.
     */
    int[] STEPS = new int[]{
            Calendar.MINUTE,
            Calendar.HOUR_OF_DAY,
            Calendar.DAY_OF_MONTH,
            Calendar.MONTH,
            Calendar.YEAR
    };
    int[] STEP_LENGTHS = new int[]{
            MINUTE_LENGTH,
            HOUR_LENGTH,
            DAY_LENGTH,
            MONTH_LENGTH,
            YEAR_LENGTH
    };
    int[] STEP_ZEROES = new int[]{
            0,
            0,
            1,
            /* Calendar.JANUARY */ 0,
            1970
    };

    void setTimeInMillis(Calendar action, long aLong);
}
