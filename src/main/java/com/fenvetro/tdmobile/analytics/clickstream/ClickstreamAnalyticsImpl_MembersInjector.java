/*
 * Implements Dagger's MembersInjector for ClickstreamAnalyticsImpl and fills its
 * clickstreamDispatcher field from a Provider. Each injectMembers call fetches a dispatcher from
 * the provider and hands it to the static setter. That setter assigns the field directly, so the
 * field must be non-private and reachable from this package.
 */
package com.fenvetro.tdmobile.analytics.clickstream;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClickstreamAnalyticsImpl_MembersInjector implements MembersInjector<ClickstreamAnalyticsImpl> {
    public final Provider<ClickstreamDispatcherImpl> clickstreamDispatcherProvider;

    public ClickstreamAnalyticsImpl_MembersInjector(Provider<ClickstreamDispatcherImpl> clickstreamDispatcherProvider) {
        this.clickstreamDispatcherProvider = clickstreamDispatcherProvider;
    }

    public static MembersInjector<ClickstreamAnalyticsImpl> create(Provider<ClickstreamDispatcherImpl> clickstreamDispatcherProvider) {
        return new ClickstreamAnalyticsImpl_MembersInjector(clickstreamDispatcherProvider);
    }

    @Override
    public void injectMembers(ClickstreamAnalyticsImpl instance) {
        injectClickstreamDispatcher(instance, this.clickstreamDispatcherProvider.get());
    }

    /**
     * Static, so other code can set a chosen dispatcher without going through a provider.
     */
    public static void injectClickstreamDispatcher(ClickstreamAnalyticsImpl instance, ClickstreamDispatcherImpl clickstreamDispatcher) {
        instance.clickstreamDispatcher = clickstreamDispatcher;
    }
}
