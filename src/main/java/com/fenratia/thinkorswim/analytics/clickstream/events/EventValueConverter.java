/*
 * Declares one method that renders a value from an AnalyticsTapEvent as text.
 */
package com.fenratia.thinkorswim.analytics.clickstream.events;

public interface EventValueConverter {
    String valueToString(AnalyticsTapEvent event, Object value);
}
