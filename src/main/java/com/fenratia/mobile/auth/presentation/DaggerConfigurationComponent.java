/*
 * Builds the dependency graph for AuthConfigurationActivity from an AuthenticationRootComponent
 * and fills the activity's injected fields. A caller gets a Builder from builder(), passes the
 * root component through plus and the activity through seedInstance, and then calls build, which
 * stops unless both are set. The resulting ConfigurationComponentImpl connects a ServiceProvider,
 * which reads AuthenticationService from the root component, to the ConfigNavigationViewModel
 * factory. inject then writes the root component, a view model factory keyed by
 * ConfigNavigationViewModel, and the root component's analytics utilities into the activity.
 */
package com.fenratia.mobile.auth.presentation;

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
public final class DaggerConfigurationComponent {
    /**
     * Private, so the class acts only as a holder for the static builder() entry point.
     */
    private DaggerConfigurationComponent() {
    }

    public static ConfigurationComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Collects the two required inputs. plus and seedInstance may be called in either order, and a
     * repeated call replaces the earlier value.
     */
    public static final class Builder extends ConfigurationComponent.Builder {
        private AuthenticationRootComponent authenticationRootComponent;
        private AuthConfigurationActivity seedInstance;

        private Builder() {
        }

        @Override
        public ConfigurationComponent build() {
            // Each check throws IllegalStateException naming the missing type when plus or
            // seedInstance was never called, so a half-configured builder fails here and not later
            // during injection.
            Preconditions.checkBuilderRequirement(this.seedInstance, AuthConfigurationActivity.class);
            Preconditions.checkBuilderRequirement(this.authenticationRootComponent, AuthenticationRootComponent.class);
            return new ConfigurationComponentImpl(this.authenticationRootComponent, this.seedInstance);
        }

        @Override
        public Builder plus(AuthenticationRootComponent authenticationRootComponent) {
            // Null is rejected at once with a NullPointerException. Returning this lets the call
            // be chained before build.
            this.authenticationRootComponent = Preconditions.checkNotNull(authenticationRootComponent);
            return this;
        }

        @Override
        public void seedInstance(AuthConfigurationActivity authConfigurationActivity) {
            this.seedInstance = Preconditions.checkNotNull(authConfigurationActivity);
        }
    }

    /**
     * The provider chain is created once in the constructor and reused by every inject call.
     * ServiceProvider asks the root component on each get and does not cache the service.
     */
    public static final class ConfigurationComponentImpl implements ConfigurationComponent {
        private final ConfigurationComponentImpl configurationComponentImpl;
        private Provider<ConfigNavigationViewModel> configNavigationViewModelProvider;
        private final AuthenticationRootComponent authenticationRootComponent;
        private Provider<AuthenticationService> serviceProvider;

        @Override
        public void inject(AuthConfigurationActivity authConfigurationActivity) {
            injectAuthConfigurationActivity(authConfigurationActivity);
        }

        private ConfigurationComponentImpl(AuthenticationRootComponent authenticationRootComponent, AuthConfigurationActivity authConfigurationActivity) {
            this.configurationComponentImpl = this;
            this.authenticationRootComponent = authenticationRootComponent;
            // initialize runs inside the constructor, so the view model provider exists before any
            // inject call reads it through the map.
            initialize(authenticationRootComponent, authConfigurationActivity);
        }

        /**
         * Each call makes a new factory object, but every one of them wraps the same
         * configNavigationViewModelProvider.
         */
        private ViewModelFactoryImpl viewModelFactoryImpl() {
            return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // The map has one entry, so only ConfigNavigationViewModel can be resolved through it.
            // The raw cast widens the typed provider to the map's Provider<ViewModel> value type.
            return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ConfigNavigationViewModel.class, (javax.inject.Provider) this.configNavigationViewModelProvider);
        }

        private void initialize(AuthenticationRootComponent authenticationRootComponent, AuthConfigurationActivity authConfigurationActivity) {
            // The view model factory gets the provider, not a service instance, so the service is
            // fetched when a view model is requested and not when the component is built.
            ServiceProvider serviceProvider = new ServiceProvider(authenticationRootComponent);
            this.serviceProvider = serviceProvider;
            this.configNavigationViewModelProvider = ConfigNavigationViewModel_Factory.create(serviceProvider);
        }

        @CanIgnoreReturnValue
        private AuthConfigurationActivity injectAuthConfigurationActivity(AuthConfigurationActivity authConfigurationActivity) {
            AuthConfigurationActivity_MembersInjector.injectRootComponent(authConfigurationActivity, this.authenticationRootComponent);
            AuthConfigurationActivity_MembersInjector.injectMViewModelFactory(authConfigurationActivity, viewModelFactoryImpl());
            // checkNotNullFromComponent throws NullPointerException if getAnalyticsUtils returns
            // null, so a misconfigured root component fails during injection.
            AuthConfigurationActivity_MembersInjector.injectAnalyticsUtils(authConfigurationActivity, Preconditions.checkNotNullFromComponent(this.authenticationRootComponent.getAnalyticsUtils()));
            return authConfigurationActivity;
        }

        public static final class ServiceProvider implements Provider<AuthenticationService> {
            private final AuthenticationRootComponent authenticationRootComponent;

            public ServiceProvider(AuthenticationRootComponent authenticationRootComponent) {
                this.authenticationRootComponent = authenticationRootComponent;
            }

            @Override
            public AuthenticationService get() {
                // service() is called on every get. A null result throws NullPointerException
                // before it can reach a view model.
                return Preconditions.checkNotNullFromComponent(this.authenticationRootComponent.service());
            }
        }
    }
}
