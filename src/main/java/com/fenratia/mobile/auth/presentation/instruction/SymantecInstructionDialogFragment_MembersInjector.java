/*
 * Sets the component and analyticsUtils fields on a SymantecInstructionDialogFragment.
 * injectMembers reads both values from the stored Providers each time it runs. The static
 * injectComponent and injectAnalyticsUtils instead assign values supplied by the caller, and
 * DaggerSymantecInstructionDialogComponent takes that route.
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
public final class SymantecInstructionDialogFragment_MembersInjector implements MembersInjector<SymantecInstructionDialogFragment> {
  /**
   * Each injectMembers call asks the provider again; nothing is cached here.
   */
  private final Provider<AuthenticationRootComponent> componentProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  public SymantecInstructionDialogFragment_MembersInjector(
      Provider<AuthenticationRootComponent> componentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.componentProvider = componentProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  /**
   * Same as the constructor; null providers are accepted and fail only when injectMembers calls
   * get.
   */
  public static MembersInjector<SymantecInstructionDialogFragment> create(
      Provider<AuthenticationRootComponent> componentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new SymantecInstructionDialogFragment_MembersInjector(componentProvider, analyticsUtilsProvider);
  }

  @Override
  public void injectMembers(SymantecInstructionDialogFragment instance) {
    // Assigns the component before the analytics helper, and passes through any null a provider
    // returns.
    injectComponent(instance, componentProvider.get());
    injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
  }

  /**
   * Records the fully qualified name of the field assigned below.
   */
  @InjectedFieldSignature("com.fenratia.mobile.auth.presentation.instruction.SymantecInstructionDialogFragment.component")
  public static void injectComponent(SymantecInstructionDialogFragment instance,
      AuthenticationRootComponent component) {
    // Needs the field to be visible within this package; a private field would not compile.
    instance.component = component;
  }

  @InjectedFieldSignature("com.fenratia.mobile.auth.presentation.instruction.SymantecInstructionDialogFragment.analyticsUtils")
  public static void injectAnalyticsUtils(SymantecInstructionDialogFragment instance,
      AnalyticsUtils analyticsUtils) {
    instance.analyticsUtils = analyticsUtils;
  }
}
