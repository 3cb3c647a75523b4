/*
 * Turns clickstream event values into strings. valueToString checks the value's runtime type in a
 * fixed order, and the first match wins: named items use their name, NamedValue uses a string
 * resource resolved through the application, enums use name(), calendars use their date text, and
 * spinner values use toText(). A STRIKE_SELECTED event treats the value as an int formatted by
 * Decimal. Anything else falls back to String.valueOf.
 */
package com.fenvetro.tdmobile.analytics.clickstream.events;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tdmobile.android.ui.misc.spinners.SpinnerValue;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;
import com.fenratia.thinkorswim.analytics.clickstream.events.EventValueConverter;

import java.util.Calendar;

/**
 * The Event value converter from objects to strings.
 * Uses for create valid clickstream event string.
 */
public class TypesValueConverter implements EventValueConverter {

    public final String getLocalizedString(@StringRes int stringId) {
        // Resolves the resource through the app-wide DI component, so that component must be set
        // up before any NamedValue is converted.
        return DI.getAppComponent().getApplication().getString(stringId);
    }

    /**
     * Convert event value to string.
     *
     * @param event the event
     * @param value the value
     * @return the string
     */
    @Override
    public String valueToString(@NonNull AnalyticsTapEvent event, @NonNull Object value) {
        String stringValue;
        // Order decides the result when a value fits several types; for example, a value that is
        // both a NamedItem and a BaseEnum uses getName(), not name().
        if (NamedItem.class.isAssignableFrom(value.getClass())) {
            stringValue = ((NamedItem) value).getName();
        } else if (NamedValue.class.isAssignableFrom(value.getClass())) {
            stringValue = getLocalizedString(((NamedValue) value).getName());
        } else if (BaseEnum.class.isAssignableFrom(value.getClass())) {
            stringValue = ((BaseEnum) value).name();
        } else if (Calendar.class.isAssignableFrom(value.getClass())) {
            stringValue = ((Calendar) value).getTime().toString();
        } else if (SpinnerValue.class.isAssignableFrom(value.getClass())) {
            stringValue = ((SpinnerValue) value).toText();
        } else if (event == AnalyticsTapEvent.STRIKE_SELECTED) {
            // Reached only when no earlier type matched. The cast from Object needs an Integer
            // value, or it throws ClassCastException.
            stringValue = Decimal.toString((int) value);
        } else {
            stringValue = String.valueOf(value);
        }
        return stringValue;
    }
}
