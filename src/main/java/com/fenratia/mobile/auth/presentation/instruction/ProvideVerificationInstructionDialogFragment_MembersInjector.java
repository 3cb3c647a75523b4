/*
 * Writes the component and analyticsUtils fields of a
 * ProvideVerificationInstructionDialogFragment. There are two entry points. injectMembers pulls
 * each value from its Provider at the moment of injection, while the static injectComponent and
 * injectAnalyticsUtils write a value the caller already holds.
 * DaggerProvideVerificationInstructionDialogComponent uses the static pair.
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
public final class ProvideVerificationInstructionDialogFragment_MembersInjector implements MembersInjector<ProvideVerificationInstructionDialogFragment> {
  /**
   * Queried once per injectMembers call, not at construction, so each fragment gets whatever the
   * provider returns at that time.
   */
  private final Provider<AuthenticationRootComponent> componentProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  public ProvideVerificationInstructionDialogFragment_MembersInjector(
      Provider<AuthenticationRootComponent> componentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.componentProvider = componentProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  /**
   * Equivalent to calling the constructor; neither argument is checked for null.
   */
  public static MembersInjector<ProvideVerificationInstructionDialogFragment> create(
      Provider<AuthenticationRootComponent> componentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new ProvideVerificationInstructionDialogFragment_MembersInjector(componentProvider, analyticsUtilsProvider);
  }

  @Override
  public void injectMembers(ProvideVerificationInstructionDialogFragment instance) {
    // The component is assigned before the analytics helper. A null from either provider is stored
    // without any check.
    injectComponent(instance, componentProvider.get());
    injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
  }

  /**
   * The annotation names the fully qualified field that this method assigns.
   */
  @InjectedFieldSignature("com.fenratia.mobile.auth.presentation.instruction.ProvideVerificationInstructionDialogFragment.component")
  public static void injectComponent(ProvideVerificationInstructionDialogFragment instance,
      AuthenticationRootComponent component) {
    // This direct assignment only compiles because the fragment's field is not private; making it
    // private would break this class.
    instance.component = component;
  }

  @InjectedFieldSignature("com.fenratia.mobile.auth.presentation.instruction.ProvideVerificationInstructionDialogFragment.analyticsUtils")
  public static void injectAnalyticsUtils(ProvideVerificationInstructionDialogFragment instance,
      AnalyticsUtils analyticsUtils) {
    instance.analyticsUtils = analyticsUtils;
  }
}
