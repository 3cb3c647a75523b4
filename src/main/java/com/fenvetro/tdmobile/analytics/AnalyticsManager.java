package com.fenvetro.tdmobile.analytics;

import com.fenvetro.tdmobile.dagger.scopes.AppScope;
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter;

import javax.inject.Inject;

/**
 * Manager class that allows enable/disable analytics tracking
 *
 */
@AppScope
public class AnalyticsManager {
    public final ClickstreamReporter reporter;

    /**
     * Mirrors the last value passed to setEnabled; it starts false until that is called.
     */
    public boolean enabled;

    @Inject
    public AnalyticsManager(ClickstreamReporter reporter) {
        this.reporter = reporter;
    }

    /**
     * Sets the status of analytics events tracking
     *
     * @param enabled True if enabled, False if disabled
     */
    public void setEnabled(boolean enabled) {
        // The flag and the reporter are updated together so they stay in step.
        this.enabled = enabled;
        reporter.setEnabled(enabled);
    }
}
