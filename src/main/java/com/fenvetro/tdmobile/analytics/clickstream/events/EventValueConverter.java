/*
 * Contract that renders a non-null value as a string, with its non-null tap event available.
 */
package com.fenvetro.tdmobile.analytics.clickstream.events;

import androidx.annotation.NonNull;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

public interface EventValueConverter {
    String valueToString(@NonNull AnalyticsTapEvent event, @NonNull Object value);
}
