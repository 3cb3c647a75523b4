/*
 * Receivers of ping statistics events: pinging started with a period, and a ping sent.
 */
package com.fenvetro.tdmobile.model.statistics;

public interface TimeStatsListener {
    void onStartPinging(long pingPeriod);
    void onPingSent();
}
