/*
 * Builds the dependency component for SymantecInstructionDialogFragment from an
 * AuthenticationRootComponent. The caller takes a Builder from builder(), sets the root component
 * with plus and the fragment with seedInstance, then calls build, which stops if either value is
 * absent. Calling inject on the resulting component stores the root component and its analytics
 * helper in the fragment's fields. It does this through the static setters of
 * SymantecInstructionDialogFragment_MembersInjector.
 */
package com.fenratia.mobile.auth.presentation.instruction;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenratia.mobile.auth.AuthenticationRootComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerSymantecInstructionDialogComponent {
  /**
   * Not instantiable; only the static builder() and the nested classes are used.
   */
  private DaggerSymantecInstructionDialogComponent() {
  }

  /**
   * A fresh Builder is returned on every call, so builds never share values.
   */
  public static SymantecInstructionDialogComponent.Builder builder() {
    return new Builder();
  }

  public static final class SymantecInstructionDialogComponentImpl implements SymantecInstructionDialogComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final SymantecInstructionDialogComponentImpl symantecInstructionDialogComponentImpl = this;

    /**
     * Only Builder.build calls this, after checking that both arguments are non-null.
     */
    private SymantecInstructionDialogComponentImpl(AuthenticationRootComponent authenticationRootComponentParam, SymantecInstructionDialogFragment symantecInstructionDialogFragmentParam) {
      this.authenticationRootComponent = authenticationRootComponentParam;


    }

    @Override
    public void inject(SymantecInstructionDialogFragment fragment) {
      injectSymantecInstructionDialogFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SymantecInstructionDialogFragment injectSymantecInstructionDialogFragment(
        SymantecInstructionDialogFragment instance) {
      // The root component is assigned before the analytics helper, and the helper is fetched from
      // the root component anew on every call.
      SymantecInstructionDialogFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // A null from getAnalyticsUtils raises NullPointerException here and is never stored.
      SymantecInstructionDialogFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }
  }

  public static final class Builder extends SymantecInstructionDialogComponent.Builder {
    private AuthenticationRootComponent authenticationRootComponent;

    private SymantecInstructionDialogFragment seedInstance;

    private Builder() {
    }

    @Override
    public Builder plus(AuthenticationRootComponent component) {
      this.authenticationRootComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public void seedInstance(SymantecInstructionDialogFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public SymantecInstructionDialogComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SymantecInstructionDialogFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new SymantecInstructionDialogComponentImpl(authenticationRootComponent, seedInstance);
    }
  }
}
