/*
 * Builds the component that injects an AuthConfigSessionResetService with the root authentication
 * component. The Builder requires both the root, through plus(), and the service, through
 * seedInstance(), before build() will succeed. The resulting implementation keeps only the root
 * and, on inject(), passes it to the service through its members injector. No other dependencies
 * are supplied, and inject() accepts any service instance, so one component can serve several
 * services with the same root.
 */
package com.fenratia.mobile.auth.presentation.configuration;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.domain.services.AuthConfigSessionResetService;
import com.fenratia.mobile.auth.domain.services.AuthConfigSessionResetService_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
	"unchecked",
	"rawtypes",
	"KotlinInternal",
	"KotlinInternalInJava",
	"cast"
})
public final class DaggerAuthConfigSessionResetComponent {
	private DaggerAuthConfigSessionResetComponent() {
	}

	public static AuthConfigSessionResetComponent.Builder builder() {
		return new Builder();
	}

	public static final class Builder extends AuthConfigSessionResetComponent.Builder {
		private AuthenticationRootComponent authenticationRootComponent;

		private AuthConfigSessionResetService seedInstance;

		private Builder() {
		}

		@Override
		public Builder plus(AuthenticationRootComponent authenticationRootComponent) {
			this.authenticationRootComponent = Preconditions.checkNotNull(authenticationRootComponent);
			return this;
		}

		@Override
		public void seedInstance(AuthConfigSessionResetService instance) {
			this.seedInstance = Preconditions.checkNotNull(instance);
		}

		@Override
		public AuthConfigSessionResetComponent build() {
			// Both requirements are checked in order, service first, so a builder missing both
			// reports the service type.
			Preconditions.checkBuilderRequirement(seedInstance, AuthConfigSessionResetService.class);
			Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
			return new AuthConfigSessionResetComponentImpl(authenticationRootComponent, seedInstance);
		}
	}

	public static final class AuthConfigSessionResetComponentImpl implements AuthConfigSessionResetComponent {
		private final AuthenticationRootComponent authenticationRootComponent;

		private final AuthConfigSessionResetComponentImpl authConfigSessionResetComponentImpl = this;

		private AuthConfigSessionResetComponentImpl(AuthenticationRootComponent authenticationRootComponent,
				AuthConfigSessionResetService service) {
			this.authenticationRootComponent = authenticationRootComponent;
		}

		@Override
		public void inject(AuthConfigSessionResetService service) {
			injectAuthConfigSessionResetService(service);
		}

		@CanIgnoreReturnValue
		private AuthConfigSessionResetService injectAuthConfigSessionResetService(
				AuthConfigSessionResetService instance) {
			// Hands the kept root to the service's members injector; calling inject() again on the
			// same service repeats the same hand-off with the same root.
			AuthConfigSessionResetService_MembersInjector.injectRootComponent(instance, authenticationRootComponent);
			return instance;
		}
	}
}
