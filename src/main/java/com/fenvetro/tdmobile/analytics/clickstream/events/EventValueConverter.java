package com.fenvetro.tdmobile.analytics.clickstream.events;

import androidx.annotation.NonNull;

/**
 * Turns an event's raw value into the string that gets reported.
 */
public interface EventValueConverter {
    String valueToString(@NonNull AnalyticsTapEvent event, @NonNull Object value);
}
