/*
 * Implements Dagger's Factory for ClickstreamDispatcherImpl by constructing a new instance from a
 * Context and a ClickstreamReporter. get() routes through provideInstance, which pulls a value
 * from each provider, so each call builds a separate dispatcher.
 */
package com.fenvetro.tdmobile.analytics.clickstream;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClickstreamDispatcherImpl_Factory implements Factory<ClickstreamDispatcherImpl> {
    public final Provider<Context> contextProvider;
    public final Provider<ClickstreamReporter> reporterProvider;

    public ClickstreamDispatcherImpl_Factory(Provider<Context> contextProvider, Provider<ClickstreamReporter> reporterProvider) {
        this.contextProvider = contextProvider;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public ClickstreamDispatcherImpl get() {
        return provideInstance(this.contextProvider, this.reporterProvider);
    }

    public static ClickstreamDispatcherImpl_Factory create(Provider<Context> contextProvider, Provider<ClickstreamReporter> reporterProvider) {
        return new ClickstreamDispatcherImpl_Factory(contextProvider, reporterProvider);
    }

    /**
     * Builds the dispatcher straight from the given values, with no providers involved.
     */
    public static ClickstreamDispatcherImpl newClickstreamDispatcherImpl(Context context, ClickstreamReporter reporter) {
        return new ClickstreamDispatcherImpl(context, reporter);
    }

    public static ClickstreamDispatcherImpl provideInstance(Provider<Context> contextProvider, Provider<ClickstreamReporter> reporterProvider) {
        // The context provider is read before the reporter provider, following Java's
        // left-to-right argument evaluation.
        return new ClickstreamDispatcherImpl(contextProvider.get(), reporterProvider.get());
    }
}
