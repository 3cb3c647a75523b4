/*
 * Builds AuthConfigViewModel instances for Dagger: the factory holds two providers and, on each
 * get(), pulls a service and a component from them and hands both to the view-model constructor.
 * create() is the static entry that component code uses to wire the providers, and newInstance()
 * is the plain construction step that get() relies on.
 */
package com.fenratia.mobile.auth.presentation.configuration;

import com.fenratia.mobile.auth.AuthenticationComponent;
import com.fenratia.mobile.auth.domain.services.AuthenticationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthConfigViewModel_Factory implements Factory<AuthConfigViewModel> {
	private final Provider<AuthenticationService> serviceProvider;

	private final Provider<AuthenticationComponent> componentProvider;

	public AuthConfigViewModel_Factory(Provider<AuthenticationService> serviceProvider,
			Provider<AuthenticationComponent> componentProvider) {
		this.serviceProvider = serviceProvider;
		this.componentProvider = componentProvider;
	}

	@Override
	public AuthConfigViewModel get() {
		// No caching here: each call asks both providers again and builds a new view model, so any
		// sharing of instances must come from the providers themselves.
		return newInstance(serviceProvider.get(), componentProvider.get());
	}

	public static AuthConfigViewModel_Factory create(Provider<AuthenticationService> serviceProvider,
			Provider<AuthenticationComponent> componentProvider) {
		return new AuthConfigViewModel_Factory(serviceProvider, componentProvider);
	}

	public static AuthConfigViewModel newInstance(AuthenticationService service,
			AuthenticationComponent component) {
		return new AuthConfigViewModel(service, component);
	}
}
