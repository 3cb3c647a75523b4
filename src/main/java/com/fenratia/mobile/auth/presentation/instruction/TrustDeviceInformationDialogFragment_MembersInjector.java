/*
 * Assigns the component and analyticsUtils fields of a TrustDeviceInformationDialogFragment.
 * injectMembers obtains each value from its Provider at call time. The static injectComponent and
 * injectAnalyticsUtils set the fields from values the caller passes in, and
 * DaggerTrustDeviceInformationDialogComponent uses those static setters.
 */
package com.fenratia.mobile.auth.presentation.instruction;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TrustDeviceInformationDialogFragment_MembersInjector implements MembersInjector<TrustDeviceInformationDialogFragment> {
  /**
   * Read on every injectMembers call, so the value is fixed per injection, not at construction.
   */
  private final Provider<AuthenticationRootComponent> componentProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  public TrustDeviceInformationDialogFragment_MembersInjector(
      Provider<AuthenticationRootComponent> componentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.componentProvider = componentProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  /**
   * Behaves like the constructor and performs no null checks on the providers.
   */
  public static MembersInjector<TrustDeviceInformationDialogFragment> create(
      Provider<AuthenticationRootComponent> componentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new TrustDeviceInformationDialogFragment_MembersInjector(componentProvider, analyticsUtilsProvider);
  }

  @Override
  public void injectMembers(TrustDeviceInformationDialogFragment instance) {
    // Sets the component first, then the analytics helper, with no null checks on what the
    // providers return.
    injectComponent(instance, componentProvider.get());
    injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
  }

  /**
   * Names the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.fenratia.mobile.auth.presentation.instruction.TrustDeviceInformationDialogFragment.component")
  public static void injectComponent(TrustDeviceInformationDialogFragment instance,
      AuthenticationRootComponent component) {
    // Direct field access requires the fragment's field to be at least package-private.
    instance.component = component;
  }

  @InjectedFieldSignature("com.fenratia.mobile.auth.presentation.instruction.TrustDeviceInformationDialogFragment.analyticsUtils")
  public static void injectAnalyticsUtils(TrustDeviceInformationDialogFragment instance,
      AnalyticsUtils analyticsUtils) {
    instance.analyticsUtils = analyticsUtils;
  }
}
