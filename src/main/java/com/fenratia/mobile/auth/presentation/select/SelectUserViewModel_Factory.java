/*
 * Creates SelectUserViewModel instances from three providers: log events, the authentication
 * service and the root component. Every get() pulls a fresh value from each provider and calls
 * newInstance, so no view model is cached. create() and the constructor take the providers in the
 * same order as the view model's constructor parameters.
 */
package com.fenratia.mobile.auth.presentation.select;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.LogEvents;
import com.fenratia.mobile.auth.domain.services.AuthenticationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SelectUserViewModel_Factory implements Factory<SelectUserViewModel> {
    private final Provider<AuthenticationRootComponent> componentProvider;
    private final Provider<LogEvents> logEventsProvider;
    private final Provider<AuthenticationService> serviceProvider;

    public SelectUserViewModel_Factory(Provider<LogEvents> logEventsProvider, Provider<AuthenticationService> serviceProvider, Provider<AuthenticationRootComponent> componentProvider) {
        this.logEventsProvider = logEventsProvider;
        this.serviceProvider = serviceProvider;
        this.componentProvider = componentProvider;
    }

    @Override
    public SelectUserViewModel get() {
        // Providers are queried in argument order; if any throws, no view model is created.
        return newInstance(this.logEventsProvider.get(), this.serviceProvider.get(), this.componentProvider.get());
    }

    public static SelectUserViewModel_Factory create(Provider<LogEvents> logEventsProvider, Provider<AuthenticationService> serviceProvider, Provider<AuthenticationRootComponent> componentProvider) {
        return new SelectUserViewModel_Factory(logEventsProvider, serviceProvider, componentProvider);
    }

    /**
     * Builds a view model directly from ready values, without going through the providers.
     */
    public static SelectUserViewModel newInstance(LogEvents logEvents, AuthenticationService service, AuthenticationRootComponent component) {
        return new SelectUserViewModel(logEvents, service, component);
    }
}
