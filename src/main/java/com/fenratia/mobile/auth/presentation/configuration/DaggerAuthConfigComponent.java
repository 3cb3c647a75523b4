/*
 * Assembles the dependency graph for the authentication configuration fragment from an
 * AuthenticationRootComponent. The Builder collects the root component and the fragment, checks
 * both were supplied, and creates AuthConfigComponentImpl. That implementation wraps the root's
 * service and authentication accessors in providers and feeds them to the view-model factory. On
 * inject() it fills the fragment's view-model factory, root component and analytics fields. The
 * view-model factory handed to the fragment maps only AuthConfigViewModel to its provider.
 */
package com.fenratia.mobile.auth.presentation.configuration;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenratia.mobile.auth.AuthenticationComponent;
import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.domain.services.AuthenticationService;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.commoninterface.presentation.ViewModelFactoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

@DaggerGenerated
@SuppressWarnings({
	"unchecked",
	"rawtypes",
	"KotlinInternal",
	"KotlinInternalInJava",
	"cast"
})
public final class DaggerAuthConfigComponent {
	private DaggerAuthConfigComponent() {
	}

	public static AuthConfigComponent.Builder builder() {
		return new Builder();
	}

	// Holds the two inputs until build(); plus() returns this for chaining, while seedInstance()
	// returns nothing, so callers set them as separate statements.
	public static final class Builder extends AuthConfigComponent.Builder {
		private AuthenticationRootComponent authenticationRootComponent;

		private AuthConfigFragment seedInstance;

		private Builder() {
		}

		@Override
		public Builder plus(AuthenticationRootComponent authenticationRootComponent) {
			this.authenticationRootComponent = Preconditions.checkNotNull(authenticationRootComponent);
			return this;
		}

		@Override
		public void seedInstance(AuthConfigFragment instance) {
			this.seedInstance = Preconditions.checkNotNull(instance);
		}

		@Override
		public AuthConfigComponent build() {
			// build() throws, naming the missing type, if either plus() or seedInstance() was
			// never called; a null passed to those setters is rejected earlier, at the point of
			// the call.
			Preconditions.checkBuilderRequirement(seedInstance, AuthConfigFragment.class);
			Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
			return new AuthConfigComponentImpl(authenticationRootComponent, seedInstance);
		}
	}

	public static final class AuthConfigComponentImpl implements AuthConfigComponent {
		private final AuthenticationRootComponent authenticationRootComponent;

		private final AuthConfigComponentImpl authConfigComponentImpl = this;

		private Provider<AuthConfigViewModel> authConfigViewModelProvider;

		private Provider<AuthenticationService> serviceProvider;

		private Provider<AuthenticationComponent> authenticationProvider;

		private AuthConfigComponentImpl(AuthenticationRootComponent authenticationRootComponent,
				AuthConfigFragment fragment) {
			this.authenticationRootComponent = authenticationRootComponent;

			initialize(authenticationRootComponent, fragment);
		}

		private void initialize(AuthenticationRootComponent authenticationRootComponent,
				AuthConfigFragment fragment) {
			// Providers are created once per component and read the root component lazily, so the
			// service and authentication objects are fetched only when a view model is built.
			this.serviceProvider = new ServiceProvider(authenticationRootComponent);
			this.authenticationProvider = new AuthenticationProvider(authenticationRootComponent);
			// Must run after the two providers above are assigned, since the factory captures them
			// at creation; reordering would hand it nulls.
			this.authConfigViewModelProvider = AuthConfigViewModel_Factory.create(serviceProvider, authenticationProvider);
		}

		@Override
		public void inject(AuthConfigFragment fragment) {
			injectAuthConfigFragment(fragment);
		}

		@CanIgnoreReturnValue
		private AuthConfigFragment injectAuthConfigFragment(AuthConfigFragment instance) {
			// A new ViewModelFactoryImpl is built on every injection, but each one wraps the same
			// view-model provider created in initialize().
			BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
			BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
			// The root's analytics accessor must not return null; checkNotNullFromComponent throws
			// if it does, stopping injection part way with the two earlier fields already set.
			BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
			return instance;
		}

		private ViewModelFactoryImpl viewModelFactoryImpl() {
			return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
		}

		private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
			// The raw cast lets the typed provider stand as a Provider<ViewModel> map value; the
			// map is immutable and holds this single entry, so a lookup for any other view-model
			// class finds nothing here.
			return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(AuthConfigViewModel.class, ((Provider) authConfigViewModelProvider));
		}

		/**
		 * Fetches from the root on each get() and rejects a null result, so a missing binding
		 * surfaces when a view model is first created rather than at build time.
		 */
		public static final class ServiceProvider implements Provider<AuthenticationService> {
			private final AuthenticationRootComponent authenticationRootComponent;

			public ServiceProvider(AuthenticationRootComponent authenticationRootComponent) {
				this.authenticationRootComponent = authenticationRootComponent;
			}

			@Override
			public AuthenticationService get() {
				return Preconditions.checkNotNullFromComponent(authenticationRootComponent.service());
			}
		}

		/**
		 * Same pattern as ServiceProvider, applied to the root's authentication() accessor.
		 */
		public static final class AuthenticationProvider implements Provider<AuthenticationComponent> {
			private final AuthenticationRootComponent authenticationRootComponent;

			public AuthenticationProvider(AuthenticationRootComponent authenticationRootComponent) {
				this.authenticationRootComponent = authenticationRootComponent;
			}

			@Override
			public AuthenticationComponent get() {
				return Preconditions.checkNotNullFromComponent(authenticationRootComponent.authentication());
			}
		}
	}
}
