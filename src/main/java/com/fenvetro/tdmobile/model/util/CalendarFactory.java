/*
 * Hands out Calendar instances, a general one and one from getCstInstance.
 */
package com.fenvetro.tdmobile.model.util;

import java.util.Calendar;

public interface CalendarFactory {

    Calendar getInstance();

    Calendar getCstInstance();

}
