/*
 * Builds the dependency component for ProvideVerificationInstructionDialogFragment on top of an
 * AuthenticationRootComponent. A caller gets an empty Builder from builder(), hands it the root
 * component through plus and the fragment through seedInstance, and then calls build, which
 * refuses to proceed if either value is missing. The resulting component's inject method fills two
 * fields on the fragment: a reference to the root component and the analytics helper that the root
 * component exposes. It writes these through the static setters of the fragment's members
 * injector.
 */
package com.fenratia.mobile.auth.presentation.instruction;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenratia.mobile.auth.AuthenticationRootComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerProvideVerificationInstructionDialogComponent {
  /**
   * Never instantiated; the class only holds builder() and the nested types.
   */
  private DaggerProvideVerificationInstructionDialogComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so separate builds never share state.
   */
  public static ProvideVerificationInstructionDialogComponent.Builder builder() {
    return new Builder();
  }

  public static final class ProvideVerificationInstructionDialogComponentImpl implements ProvideVerificationInstructionDialogComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final ProvideVerificationInstructionDialogComponentImpl provideVerificationInstructionDialogComponentImpl = this;

    /**
     * Reached only from Builder.build, which has already confirmed that both arguments are
     * non-null.
     */
    private ProvideVerificationInstructionDialogComponentImpl(AuthenticationRootComponent authenticationRootComponentParam, ProvideVerificationInstructionDialogFragment providerVerificationInstructionDialogFragmentParam) {
      this.authenticationRootComponent = authenticationRootComponentParam;


    }

    @Override
    public void inject(ProvideVerificationInstructionDialogFragment fragment) {
      injectProvideVerificationInstructionDialogFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ProvideVerificationInstructionDialogFragment injectProvideVerificationInstructionDialogFragment(
        ProvideVerificationInstructionDialogFragment instance) {
      // The component field is written first and the analytics helper second; the helper is looked
      // up on the root component on every injection, not cached.
      ProvideVerificationInstructionDialogFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // checkNotNullFromComponent throws NullPointerException if the root component returns null
      // for getAnalyticsUtils.
      ProvideVerificationInstructionDialogFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }
  }

  public static final class Builder extends ProvideVerificationInstructionDialogComponent.Builder {
    private AuthenticationRootComponent authenticationRootComponent;

    private ProvideVerificationInstructionDialogFragment seedInstance;

    private Builder() {
    }

    @Override
    public Builder plus(AuthenticationRootComponent component) {
      this.authenticationRootComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public void seedInstance(ProvideVerificationInstructionDialogFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ProvideVerificationInstructionDialogComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ProvideVerificationInstructionDialogFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new ProvideVerificationInstructionDialogComponentImpl(authenticationRootComponent, seedInstance);
    }
  }
}
