/*
 * Builds the dependency component for TrustDeviceInformationDialogFragment from an
 * AuthenticationRootComponent. Use builder() to get an empty Builder, pass the root component to
 * plus and the fragment to seedInstance, then call build, which fails if either is missing. The
 * component's inject method sets the fragment's component field to the root component and its
 * analyticsUtils field to the root component's analytics helper. Both assignments go through the
 * static setters of TrustDeviceInformationDialogFragment_MembersInjector.
 */
package com.fenratia.mobile.auth.presentation.instruction;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenratia.mobile.auth.AuthenticationRootComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerTrustDeviceInformationDialogComponent {
  /**
   * Never instantiated; the class exists only for builder() and its nested types.
   */
  private DaggerTrustDeviceInformationDialogComponent() {
  }

  /**
   * Returns a new, empty Builder each time, so no state carries over between builds.
   */
  public static TrustDeviceInformationDialogComponent.Builder builder() {
    return new Builder();
  }

  public static final class TrustDeviceInformationDialogComponentImpl implements TrustDeviceInformationDialogComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final TrustDeviceInformationDialogComponentImpl trustDeviceInformationDialogComponentImpl = this;

    /**
     * Called only by Builder.build, after both arguments have passed its non-null checks.
     */
    private TrustDeviceInformationDialogComponentImpl(AuthenticationRootComponent authenticationRootComponentParam, TrustDeviceInformationDialogFragment trustDeviceInformationDialogFragmentParam) {
      this.authenticationRootComponent = authenticationRootComponentParam;


    }

    @Override
    public void inject(TrustDeviceInformationDialogFragment fragment) {
      injectTrustDeviceInformationDialogFragment(fragment);
    }

    @CanIgnoreReturnValue
    private TrustDeviceInformationDialogFragment injectTrustDeviceInformationDialogFragment(
        TrustDeviceInformationDialogFragment instance) {
      // The root component is set first; the analytics helper is then read from it on every
      // injection.
      TrustDeviceInformationDialogFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // If getAnalyticsUtils returns null, checkNotNullFromComponent throws NullPointerException
      // instead of storing it.
      TrustDeviceInformationDialogFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }
  }

  public static final class Builder extends TrustDeviceInformationDialogComponent.Builder {
    private AuthenticationRootComponent authenticationRootComponent;

    private TrustDeviceInformationDialogFragment seedInstance;

    private Builder() {
    }

    @Override
    public Builder plus(AuthenticationRootComponent component) {
      this.authenticationRootComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public void seedInstance(TrustDeviceInformationDialogFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public TrustDeviceInformationDialogComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TrustDeviceInformationDialogFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new TrustDeviceInformationDialogComponentImpl(authenticationRootComponent, seedInstance);
    }
  }
}
