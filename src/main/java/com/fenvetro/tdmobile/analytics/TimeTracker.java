/*
 * Measures connection timings with the monotonic elapsedRealtime clock and reports them through
 * the app component's reporter. A zero field means nothing is pending. onFirstConnect starts the
 * login timer, and onFirstLogin reports it once. The reconnect calls time each reconnect span and
 * the gap since the previous reconnect ended.
 */
package com.fenvetro.tdmobile.analytics;

import android.os.SystemClock;

import com.fenvetro.tdmobile.dagger.DI;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

public class TimeTracker {
	public static TimeTracker instance = new TimeTracker();

	public long firstConnectTime;
	public long reconnectStartTime;
	public long lastReconnectTime;

	public static TimeTracker get() {
		return instance;
	}

	public void onFirstConnect() {
		firstConnectTime = android.os.SystemClock.elapsedRealtime();
		reconnectStartTime = 0;
		lastReconnectTime = 0;
	}

	public void onFirstLogin() {
		long now = SystemClock.elapsedRealtime();
		if (firstConnectTime != 0) {
			DI.getAppComponent()
					.getClickstreamReporter()
					.trackEvent(AnalyticsTapEvent.FIRST_LOGIN, now - firstConnectTime, null, null);
			firstConnectTime = 0;
		}
	}

	public void onStartReconnect() {
		long now = SystemClock.elapsedRealtime();
		// Repeated start calls keep the earliest start, so the reported span runs from the first
		// start to the next stop.
		if (reconnectStartTime == 0) {
			reconnectStartTime = now;
		}
		if (lastReconnectTime != 0) {
			DI.getAppComponent()
					.getClickstreamReporter()
					.trackEvent(AnalyticsTapEvent.FROM_LAST_RECONNECT, now - lastReconnectTime, null, null);
			lastReconnectTime = 0;
		}
	}

	public void onStopReconnect() {
		long now = SystemClock.elapsedRealtime();
		if (reconnectStartTime != 0) {
			DI.getAppComponent()
					.getClickstreamReporter()
					.trackEvent(AnalyticsTapEvent.RECONNECT, now - reconnectStartTime, null, null);
			reconnectStartTime = 0;
		}
		// Set even when no reconnect was pending, so the next start reports the time elapsed since
		// this stop.
		lastReconnectTime = now;
	}
}
