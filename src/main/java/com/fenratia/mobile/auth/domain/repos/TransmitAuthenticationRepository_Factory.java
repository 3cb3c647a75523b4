/*
 * Creates TransmitAuthenticationRepository objects for Dagger from three providers: a LogEvents
 * logger, the Android Application and an AuthenticationRootComponent. The constructor and create()
 * only keep the providers. get() draws one value from each, in that order, and passes them to
 * newInstance, which calls the repository constructor.
 */
package com.fenratia.mobile.auth.domain.repos;

import android.app.Application;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.LogEvents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TransmitAuthenticationRepository_Factory implements Factory<TransmitAuthenticationRepository> {
    private final Provider<LogEvents> loggerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AuthenticationRootComponent> componentProvider;

    public TransmitAuthenticationRepository_Factory(Provider<LogEvents> loggerProvider,
            Provider<Application> applicationProvider,
            Provider<AuthenticationRootComponent> componentProvider) {
        this.loggerProvider = loggerProvider;
        this.applicationProvider = applicationProvider;
        this.componentProvider = componentProvider;
    }

    @Override
    public TransmitAuthenticationRepository get() {
        // Every call yields a new repository. The Application is taken from its provider on each
        // call rather than held by this factory, so the factory keeps no context of its own.
        return newInstance(loggerProvider.get(), applicationProvider.get(), componentProvider.get());
    }

    public static TransmitAuthenticationRepository_Factory create(Provider<LogEvents> loggerProvider,
            Provider<Application> applicationProvider,
            Provider<AuthenticationRootComponent> componentProvider) {
        // Same effect as calling the constructor directly; both keep the providers without
        // querying them.
        return new TransmitAuthenticationRepository_Factory(loggerProvider, applicationProvider, componentProvider);
    }

    public static TransmitAuthenticationRepository newInstance(LogEvents logger, Application application,
            AuthenticationRootComponent component) {
        return new TransmitAuthenticationRepository(logger, application, component);
    }
}
