/*
 * Builds the dependency graph for the select-user fragment from an authentication root component.
 * The Builder collects the root component and the fragment, and build() refuses to proceed unless
 * both are set. It then creates SelectUserComponentImpl, which wires providers once in
 * initialize(). Log events and the authentication service are read from the root component on each
 * request. The root itself is wrapped as a fixed-value provider. Each inject() call hands the
 * fragment a fresh view-model factory that can create only SelectUserViewModel, along with the
 * root component and its analytics utils.
 */
package com.fenratia.mobile.auth.presentation.select;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.LogEvents;
import com.fenratia.mobile.auth.domain.services.AuthenticationService;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.commoninterface.presentation.ViewModelFactoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import unnamed.DefaultConstructorMarker;
import unnamed.SyntheticConstructorMarker;

@DaggerGenerated
public final class DaggerSelectUserComponent {
    /**
     * Not instantiable; builder() is the only entry point.
     */
    private DaggerSelectUserComponent() {
    }

    /**
     * Returns a new, empty Builder; plus() and seedInstance() must both be called before build(),
     * or build() throws.
     */
    public static SelectUserComponent.Builder builder() {
        return new Builder(null);
    }

    /**
     * Holds providers that are created once per component and shared by every fragment it injects;
     * none of them caches, so each lookup through them yields a new object.
     */
    public static final class SelectUserComponentImpl implements SelectUserComponent {
        /**
         * Kept directly because inject also passes the component itself and its analytics utils to
         * the fragment.
         */
        private final AuthenticationRootComponent authenticationRootComponent;
        private Provider<AuthenticationRootComponent> authenticationRootComponentProvider;
        private Provider<LogEvents> eventsProvider;
        private Provider<SelectUserViewModel> selectUserViewModelProvider;
        private Provider<AuthenticationService> serviceProvider;
        private final SelectUserComponentImpl selectUserComponentImpl = this;

        /**
         * The marker argument is ignored; build() passes null for it.
         */
        public SelectUserComponentImpl(AuthenticationRootComponent authenticationRootComponent, SelectUserFragment selectUserFragment, SyntheticConstructorMarker syntheticConstructorMarker) {
            this(authenticationRootComponent, selectUserFragment);
        }

        /**
         * May be called for more than one fragment; each gets its own factory object built over
         * the same shared providers.
         */
        @Override
        public void inject(SelectUserFragment instance) {
            injectSelectUserFragment(instance);
        }

        private SelectUserComponentImpl(AuthenticationRootComponent authenticationRootComponentParam, SelectUserFragment selectUserFragmentParam) {
            this.authenticationRootComponent = authenticationRootComponentParam;
            // The root must be stored before initialize runs, because the providers created there
            // capture the same instance.
            initialize(authenticationRootComponentParam, selectUserFragmentParam);
        }

        /**
         * Order matters: the events and service providers must exist before
         * SelectUserViewModel_Factory.create captures them, or the factory would hold null
         * providers.
         */
        private void initialize(AuthenticationRootComponent authenticationRootComponentParam, SelectUserFragment selectUserFragmentParam) {
            this.eventsProvider = new EventsProvider(authenticationRootComponentParam);
            this.serviceProvider = new ServiceProvider(authenticationRootComponentParam);
            // Wraps the already-known root so it can be supplied where a provider is expected;
            // get() returns this same instance every time.
            Provider<AuthenticationRootComponent> create = InstanceFactory.create(authenticationRootComponentParam);
            this.authenticationRootComponentProvider = create;
            this.selectUserViewModelProvider = SelectUserViewModel_Factory.create(this.eventsProvider, this.serviceProvider, create);
        }

        @CanIgnoreReturnValue
        private SelectUserFragment injectSelectUserFragment(SelectUserFragment instance) {
            // A new ViewModelFactoryImpl and map are built on every injection, not reused.
            BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
            BaseAuthFragment_MembersInjector.injectComponent(instance, this.authenticationRootComponent);
            // checkNotNullFromComponent throws NullPointerException if the root component returns
            // null analytics utils, so injection fails instead of leaving the field empty.
            BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(this.authenticationRootComponent.getAnalyticsUtils()));
            return instance;
        }

        /**
         * The map has exactly one entry, so a lookup for any other ViewModel class finds nothing
         * here.
         */
        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // raw cast: the map holds providers typed to the ViewModel base class
            return ImmutableMap.of(SelectUserViewModel.class, (javax.inject.Provider) this.selectUserViewModelProvider);
        }

        private ViewModelFactoryImpl viewModelFactoryImpl() {
            return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Does not cache: every get() asks the root component again and rejects a null result with
         * NullPointerException.
         */
        public static final class EventsProvider implements Provider<LogEvents> {
            private final AuthenticationRootComponent authenticationRootComponent;

            public EventsProvider(AuthenticationRootComponent authenticationRootComponentParam) {
                this.authenticationRootComponent = authenticationRootComponentParam;
            }

            @Override
            public LogEvents get() {
                return Preconditions.checkNotNullFromComponent(this.authenticationRootComponent.events());
            }
        }

        /**
         * Same pattern as EventsProvider, applied to the authentication service.
         */
        public static final class ServiceProvider implements Provider<AuthenticationService> {
            private final AuthenticationRootComponent authenticationRootComponent;

            public ServiceProvider(AuthenticationRootComponent authenticationRootComponentParam) {
                this.authenticationRootComponent = authenticationRootComponentParam;
            }

            @Override
            public AuthenticationService get() {
                return Preconditions.checkNotNullFromComponent(this.authenticationRootComponent.service());
            }
        }
    }

    /**
     * Both setters reject null at once, may be called in any order and repeated, and the last
     * value wins.
     */
    public static final class Builder extends SelectUserComponent.Builder {
        private AuthenticationRootComponent authenticationRootComponent;
        private SelectUserFragment seedInstance;

        private Builder() {
        }

        public Builder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public Builder plus(AuthenticationRootComponent injectedComponent) {
            this.authenticationRootComponent = Preconditions.checkNotNull(injectedComponent);
            return this;
        }

        @Override
        public void seedInstance(SelectUserFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public SelectUserComponent build() {
            // The fragment is checked first, so if both are missing the error names
            // SelectUserFragment; either failure throws IllegalStateException.
            Preconditions.checkBuilderRequirement(this.seedInstance, SelectUserFragment.class);
            Preconditions.checkBuilderRequirement(this.authenticationRootComponent, AuthenticationRootComponent.class);
            return new SelectUserComponentImpl(this.authenticationRootComponent, this.seedInstance, null);
        }
    }
}
