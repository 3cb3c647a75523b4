/*
 * Builds the dependency graph for AuthClweActivity from an AuthenticationRootComponent and injects
 * the activity. A Builder from builder() must receive both the root component, through plus, and
 * the activity, through seedInstance, before build creates AuthClweComponentImpl. The
 * constructor's initialize step links a ServiceProvider to AuthClweViewModel_Factory. Each inject
 * call then wraps that factory in a single-entry ViewModelFactoryImpl and sets it, the root
 * component and the analytics utilities on the activity.
 */
package com.fenratia.mobile.auth.presentation.activities.clwe;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.domain.services.AuthenticationService;
import com.fenratia.mobile.commoninterface.presentation.ViewModelFactoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

@DaggerGenerated
public final class DaggerAuthClweComponent {
    private DaggerAuthClweComponent() {
    }

    public static AuthClweComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The two setters may run in any order, and a later call overwrites an earlier one. Only build
     * checks that both happened.
     */
    public static final class Builder extends AuthClweComponent.Builder {
        private AuthenticationRootComponent authenticationRootComponent;
        private AuthClweActivity seedInstance;

        private Builder() {
        }

        @Override
        public AuthClweComponent build() {
            // Throws IllegalStateException naming AuthClweActivity or AuthenticationRootComponent
            // when that input is missing.
            Preconditions.checkBuilderRequirement(this.seedInstance, AuthClweActivity.class);
            Preconditions.checkBuilderRequirement(this.authenticationRootComponent, AuthenticationRootComponent.class);
            return new AuthClweComponentImpl(this.authenticationRootComponent, this.seedInstance);
        }

        @Override
        public Builder plus(AuthenticationRootComponent authenticationRootComponent) {
            // A null root component fails here with NullPointerException and is never stored.
            this.authenticationRootComponent = Preconditions.checkNotNull(authenticationRootComponent);
            return this;
        }

        @Override
        public void seedInstance(AuthClweActivity authClweActivity) {
            this.seedInstance = Preconditions.checkNotNull(authClweActivity);
        }
    }

    /**
     * Keeps the root component for injection and the provider chain built in initialize. Both are
     * fixed once the constructor returns.
     */
    public static final class AuthClweComponentImpl implements AuthClweComponent {
        private Provider<AuthClweViewModel> authClweViewModelProvider;
        private final AuthenticationRootComponent authenticationRootComponent;
        private final AuthClweComponentImpl authClweComponentImpl = this;
        private Provider<AuthenticationService> serviceProvider;

        @Override
        public void inject(AuthClweActivity authClweActivity) {
            injectAuthClweActivity(authClweActivity);
        }

        private AuthClweComponentImpl(AuthenticationRootComponent authenticationRootComponent, AuthClweActivity authClweActivity) {
            this.authenticationRootComponent = authenticationRootComponent;
            // The root component must be assigned before or alongside initialize, because inject
            // later reads it directly for the root component and analytics fields.
            initialize(authenticationRootComponent, authClweActivity);
        }

        /**
         * A new ViewModelFactoryImpl is created for each injected activity, but all of them share
         * the same authClweViewModelProvider.
         */
        private ViewModelFactoryImpl viewModelFactoryImpl() {
            return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // Only AuthClweViewModel is registered. The raw cast fits the typed factory into the
            // map's Provider<ViewModel> value type.
            return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(AuthClweViewModel.class, (javax.inject.Provider) this.authClweViewModelProvider);
        }

        private void initialize(AuthenticationRootComponent authenticationRootComponent, AuthClweActivity authClweActivity) {
            ServiceProvider serviceProvider = new ServiceProvider(authenticationRootComponent);
            this.serviceProvider = serviceProvider;
            // AuthClweViewModel_Factory.get builds a new view model and pulls the service anew on
            // every request, so no view model instance is shared between requests.
            this.authClweViewModelProvider = AuthClweViewModel_Factory.create(serviceProvider);
        }

        @CanIgnoreReturnValue
        private AuthClweActivity injectAuthClweActivity(AuthClweActivity authClweActivity) {
            // The three assignments are independent field writes, so their order is not
            // significant. The order matches AuthClweActivity_MembersInjector.injectMembers.
            AuthClweActivity_MembersInjector.injectMViewModelFactory(authClweActivity, viewModelFactoryImpl());
            AuthClweActivity_MembersInjector.injectRootComponent(authClweActivity, this.authenticationRootComponent);
            AuthClweActivity_MembersInjector.injectAnalyticsUtils(authClweActivity, Preconditions.checkNotNullFromComponent(this.authenticationRootComponent.getAnalyticsUtils()));
            return authClweActivity;
        }

        public static final class ServiceProvider implements Provider<AuthenticationService> {
            private final AuthenticationRootComponent authenticationRootComponent;

            public ServiceProvider(AuthenticationRootComponent authenticationRootComponent) {
                this.authenticationRootComponent = authenticationRootComponent;
            }

            @Override
            public AuthenticationService get() {
                // The root component's service() is called on each get. A null result throws
                // NullPointerException.
                return Preconditions.checkNotNullFromComponent(this.authenticationRootComponent.service());
            }
        }
    }
}
