/*
 * Carries one ping statistics notification and, through fire, calls the matching TimeStatsListener
 * method; the two static factories build the two kinds the model emits.
 */
package com.fenvetro.tdmobile.model.statistics;

import com.fenvetro.tdmobile.model.ModelEvent;

public class TimeStatsEvent implements ModelEvent<TimeStatsListener> {
    public final long type; // 1 => ping sent, 0 => periodic pinging started
    public final long pingPeriod;

    @Override
    public void fire(TimeStatsListener listener) {
        // Any type other than 1 falls through to the start-pinging callback, not only 0.
        if (type == 1) {
            listener.onPingSent();
        } else {
            listener.onStartPinging(pingPeriod);
        }
    }

    public TimeStatsEvent(long pingPeriod, long type) {
        this.pingPeriod = pingPeriod;
        this.type = type;
    }

    public static TimeStatsEvent onStartPinging(long pingPeriod) {
        return new TimeStatsEvent(pingPeriod, 0);
    }

    public static TimeStatsEvent onPingSent() {
        return new TimeStatsEvent(0, 1);
    }
}
