/*
 * Builds the component that injects the confirmation dialog fragment with the root authentication
 * component. Its Builder gathers the root through plus() and the fragment through seedInstance(),
 * rejecting null in each, and build() refuses to proceed until both are set. The implementation
 * stores just the root and, on every inject() call, passes it to the fragment's members injector,
 * which writes it straight into the fragment's component field.
 */
package com.fenratia.mobile.auth.presentation.confirmation;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenratia.mobile.auth.AuthenticationRootComponent;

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
public final class DaggerSymantecConfirmationDialogComponent {
	private DaggerSymantecConfirmationDialogComponent() {
	}

	public static SymantecConfirmationDialogComponent.Builder builder() {
		return new Builder();
	}

	public static final class Builder extends SymantecConfirmationDialogComponent.Builder {
		private AuthenticationRootComponent authenticationRootComponent;

		private SymantecConfirmationDialogFragment seedInstance;

		private Builder() {
		}

		@Override
		public Builder plus(AuthenticationRootComponent authenticationRootComponent) {
			this.authenticationRootComponent = Preconditions.checkNotNull(authenticationRootComponent);
			return this;
		}

		@Override
		public void seedInstance(SymantecConfirmationDialogFragment instance) {
			this.seedInstance = Preconditions.checkNotNull(instance);
		}

		@Override
		public SymantecConfirmationDialogComponent build() {
			// The order of checks decides which type the error names when several inputs are
			// missing: the fragment is reported before the root.
			Preconditions.checkBuilderRequirement(seedInstance, SymantecConfirmationDialogFragment.class);
			Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
			return new SymantecConfirmationDialogComponentImpl(authenticationRootComponent, seedInstance);
		}
	}

	public static final class SymantecConfirmationDialogComponentImpl implements SymantecConfirmationDialogComponent {
		private final AuthenticationRootComponent authenticationRootComponent;

		private final SymantecConfirmationDialogComponentImpl symantecConfirmationDialogComponentImpl = this;

		private SymantecConfirmationDialogComponentImpl(AuthenticationRootComponent authenticationRootComponent,
				SymantecConfirmationDialogFragment fragment) {
			this.authenticationRootComponent = authenticationRootComponent;
		}

		@Override
		public void inject(SymantecConfirmationDialogFragment fragment) {
			injectSymantecConfirmationDialogFragment(fragment);
		}

		@CanIgnoreReturnValue
		private SymantecConfirmationDialogFragment injectSymantecConfirmationDialogFragment(
				SymantecConfirmationDialogFragment instance) {
			// Uses the static injector method rather than an injector instance, so no provider is
			// involved; the same root object goes to every fragment injected by this component.
			SymantecConfirmationDialogFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
			return instance;
		}
	}
}
