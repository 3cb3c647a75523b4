/*
 * Defines the analytics hooks the app calls for breadcrumbs, error reports, metrics and named
 * timers, with default bodies that make no agent calls, so an implementation overrides only what
 * it sends. The convenience methods funnel into the core ones: breadcrumbSession and
 * breadcrumbCrashes call leaveBreadcrumb with type 1 and 0, and the named reportError wraps its
 * cause in a new Throwable. The timers return the current time from the app's DI time utilities.
 */
package com.fenvetro.tdmobile.analytics.appDynamics;

import com.fenvetro.tdmobile.dagger.DI;

public interface AppDynamics {
    String LOG_TAG = "AppDynamics";

    default void leaveBreadcrumb(String breadcrumb, int type) {
    }

    default void reportError(Throwable e) {
        StringBuilder sb = new StringBuilder();
        sb.append("reportError ");
        sb.append(e);
    }

    default void reportError(Throwable throwable, int errorLevel) {
        StringBuilder sb = new StringBuilder();
        sb.append("reportError ");
        sb.append(throwable);
        sb.append(" ");
        sb.append(errorLevel);
    }

    default void reportError(String errorName, Throwable e) {
        // The name becomes the wrapper's message and e becomes its cause, so a caller can tag a
        // caught exception with a label.
        reportError(new Throwable(errorName, e));
    }

    default void breadcrumbSession(String breadcrumb) {
        leaveBreadcrumb(breadcrumb, 1);
    }

    default void breadcrumbCrashes(String breadcrumb) {
        leaveBreadcrumb(breadcrumb, 0);
    }

    default void reportMetric(String metricName, long metricValue) {
        StringBuilder sb = new StringBuilder();
        sb.append("reportMetric ");
        sb.append(metricName);
        sb.append(" ");
        sb.append(metricValue);
    }

    default long startTimer(String timerName) {
        long time = DI.getAppComponent().getTimeUtils().getCurrentTime();
        StringBuilder sb = new StringBuilder();
        sb.append("startTimer ");
        sb.append(timerName);
        sb.append(" time=");
        sb.append(time);
        return time;
    }

    default long stopTimer(String timerName) {
        long time = DI.getAppComponent().getTimeUtils().getCurrentTime();
        StringBuilder sb = new StringBuilder();
        sb.append("stopTimer ");
        sb.append(timerName);
        sb.append(" time=");
        sb.append(time);
        return time;
    }

    default void start() {
    }
}
