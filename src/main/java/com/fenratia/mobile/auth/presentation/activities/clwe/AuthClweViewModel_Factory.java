/*
 * Produces AuthClweViewModel instances from an AuthenticationService provider.
 * DaggerAuthClweComponent registers this factory under AuthClweViewModel.class.
 */
package com.fenratia.mobile.auth.presentation.activities.clwe;

import com.fenratia.mobile.auth.domain.services.AuthenticationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthClweViewModel_Factory implements Factory<AuthClweViewModel> {
    private final Provider<AuthenticationService> serviceProvider;

    public AuthClweViewModel_Factory(Provider<AuthenticationService> provider) {
        this.serviceProvider = provider;
    }

    @Override
    public AuthClweViewModel get() {
        // No caching here: every get asks the provider for a service and constructs a new view
        // model.
        return newInstance(this.serviceProvider.get());
    }

    public static AuthClweViewModel_Factory create(Provider<AuthenticationService> provider) {
        return new AuthClweViewModel_Factory(provider);
    }

    /**
     * Lets a caller that already holds a service build the view model without a provider.
     */
    public static AuthClweViewModel newInstance(AuthenticationService authenticationService) {
        return new AuthClweViewModel(authenticationService);
    }
}
